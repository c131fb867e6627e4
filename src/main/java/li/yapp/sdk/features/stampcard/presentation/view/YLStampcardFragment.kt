/*
 * Shows a stamp card feed as a grid with an optional header and footer, loads it through
 * apiService, and adds stamps from a scanned code or from a query passed in the arguments. The
 * footer opens the code reader, onActivityResult checks the scanned URL and asks for confirmation,
 * and requestPutStamp sends it; on success launchReload(true) runs after a 1 second wait. That
 * animated reload compares the new entries with previousEntries, queues changed entries that have
 * links in waitDialogEntries, and opens them one at a time. Each time a queued screen is closed,
 * the closedTelreTorDialog collector or onResume calls handleBackPressed, which drops the head and
 * opens the next entry, fires the bonus reload, or reloads. The lastUpdated, previousEntries,
 * waitDialogEntries, pendingBonusEvent and waitDialogRedirected fields carry this state between
 * loads.
 */
package li.yapp.sdk.features.stampcard.presentation.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import com.newrelic.agent.android.instrumentation.Instrumented

import dagger.hilt.android.AndroidEntryPoint

import java.io.IOException

import javax.inject.Inject

import kotlin.coroutines.resume

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import org.joda.time.DateTime

import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.extension.showConfirmErrorMessageDialog
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.YLGsonFeedAdapter
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.rx.Gsonizer
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.core.util.YLNetworkUtil
import li.yapp.sdk.core.util.YLUri
import li.yapp.sdk.databinding.FragmentStampcardBinding
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.event.YLReloadFragmentEvent
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity
import li.yapp.sdk.features.stampcard.data.api.YLStampcardJSON
import li.yapp.sdk.features.stampcard.data.api.YLStampcardResultJSON
import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLAppearance
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.support.YLGlideSupport

@Instrumented
@AndroidEntryPoint(YLBaseFragment::class)
class YLStampcardFragment : Hilt_YLStampcardFragment() {
    /**
     * Exists only between onCreateView and onDestroyView; updateViews returns early while it is
     * null.
     */
    private var binding: FragmentStampcardBinding? = null
    /**
     * Made in onCreateView only when null and dropped in onDestroyView, so each new view gets a
     * fresh adapter.
     */
    private var adapter: MyAdapter? = null
    /**
     * Set in onActivityResult so the onResume that follows the return from the code reader does
     * not reload or advance the queue; it is cleared by the first onResume that sees it.
     */
    var skipNextResume: Boolean = false
    var feedTitle: String? = null
    private var feedId: String? = null
    /**
     * String form of feed.updated from the last applied load. launchReload updates the grid and
     * the queue only when this changes, and clearing it in onDestroyView forces a recreated view
     * to refresh the grid.
     */
    var lastUpdated: String? = null
    /**
     * Entries of the last applied load, compared index by index in setWaitDialogEntry. It starts
     * empty, so an animated first load treats every entry with an image stamp as new.
     */
    var previousEntries: List<YLStampcardJSON.Entry> = ArrayList()
    /**
     * Queue of entries to open one after another; index 0 is the entry currently open, and it is
     * removed only when that screen is closed.
     */
    var waitDialogEntries: ArrayList<YLStampcardJSON.Entry> = ArrayList()
    /**
     * Set when the last entry of the card was queued; after the queue is empty, handleBackPressed
     * fires one reloadFragment event instead of a local reload.
     */
    private var pendingBonusEvent: Boolean = false
    /**
     * True from openWaitDialogEntry until the closedTelreTorDialog collector clears it; while it
     * is true, onResume does nothing.
     */
    var waitDialogRedirected: Boolean = false
    /**
     * Read from the arguments in onCreate and used only once: updateAdapter sets it to null before
     * sending it, so later loads do not send it again.
     */
    var stampEventQuery: String? = null

    @Inject
    lateinit var apiService: YLService

    companion object {
        /**
         * The link is stored as JSON under "link"; the query key is written only when it is
         * non-null, so onCreate reads null otherwise.
         */
        fun newInstance(link: YLLink, stampEventQuery: String?): YLStampcardFragment {
            val fragment = YLStampcardFragment()
            return fragment.apply {
                arguments = Bundle().apply {
                    putString("link", gson.toJson(link))
                    stampEventQuery?.let { putString("BUNDLE_KEY_STAMP_EVENT_QUERY", it) }
                }
            }
        }

        private val gson = YLGsonUtil.gson()
        const val TAG = "YLStampcardFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collected in the fragment's own lifecycleScope, not the view's, so it keeps listening
        // from onCreate to onDestroy even while the view is recreated.
        lifecycleScope.launch {
            EventSingleton.closedTelreTorDialog.events.collect {
                // A close event that arrives while the fragment is not resumed only clears the flag.
                // onResume then takes care of advancing or reloading.
                waitDialogRedirected = false
                // Example: if the detail screen closes while another screen covers this fragment,
                // only the flag is cleared, and the next onResume calls handleBackPressed.
                if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                    withContext(Dispatchers.Main) {
                        // 詳細画面が閉じられたら次の待機ダイアログか再読み込みへ進む
                        if (!handleBackPressed()) {
                            launchReload(false)
                        }
                    }
                }
            }
        }

        stampEventQuery = arguments?.getString("BUNDLE_KEY_STAMP_EVENT_QUERY")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The grid gets the same adapter instance across calls until onDestroyView clears it.
        binding = FragmentStampcardBinding.inflate(inflater, container, false)
        if (adapter == null) {
            adapter = MyAdapter(this)
        }
        binding!!.gridView.adapter = adapter
        Handler()
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
        adapter = null
        // Clearing this makes the next load after the view is recreated rebuild the grid even when
        // feed.updated is unchanged.
        lastUpdated = null
    }

    override fun onResume() {
        super.onResume()

        if (skipNextResume) {
            skipNextResume = false
            return
        }

        // While a queued detail screen is open, resuming does nothing. The closedTelreTorDialog
        // collector clears the flag and moves on to the next entry.
        if (waitDialogRedirected) return
        // Pops a finished queue entry if there is one, and reloads without animation only when
        // nothing new was opened and no bonus reload was sent.
        if (!handleBackPressed()) {
            launchReload(false)
        }
    }

    override fun reloadData() {
        // Outside reload requests always refresh without the stamp animation or queue building.
        launchReload(false)
    }

    // 待機ダイアログがある場合は次の詳細画面を開く
    // 無い場合は再読み込みイベントを発行
    fun handleBackPressed(): Boolean {
        if (existsWaitDialog()) {
            waitDialogEntries.removeAt(0)
            if (existsWaitDialog()) {
                openWaitDialogEntry()
                return true
            }
        }
        if (pendingBonusEvent) {
            pendingBonusEvent = false
            runBlocking {
                EventSingleton.reloadFragment.produceEvent(YLReloadFragmentEvent())
            }
            return true
        }
        return false
    }

    fun existsWaitDialog(): Boolean {
        return waitDialogEntries.size > 0
    }

    /**
     * The online check is taken before the coroutine starts, and a null context counts as offline.
     * A failed fetch shows the error snackbar and stops. The title, tracking and header/footer
     * views are refreshed on every successful fetch, but the adapter, queue and toast only change
     * when feed.updated differs from lastUpdated. Example: two reloads of a feed with the same
     * updated value redraw the header twice but leave the grid as it is.
     */
    fun launchReload(startAnimation: Boolean) {
        val isOnline = context?.let { ctx -> YLNetworkUtil.isOnline(ctx) } == true
        viewLifecycleOwner.lifecycleScope.launch {
            val stampcardJson = try {
                apiService.getStampCard(tabbarLink.href)
            } catch (e: Exception) {
                showReloadDataErrorSnackbar()
                return@launch
            }

            try {
                if (!isOnline) {
                    // Shown after a successful fetch, whenever the device looked offline when the
                    // reload began.
                    showNetworkWarningSnackbar(SnackbarWarningTarget.CHILD_FRAGMENT)
                }
                feedTitle = stampcardJson.feed.title
                feedId = stampcardJson.feed.id
                sendScreenTracking()
                updateViews(requireContext(), stampcardJson)

                if (lastUpdated != "${stampcardJson.feed.updated}") {
                    try {
                        if (startAnimation) {
                            // Child coroutines of the view's lifecycle scope, so the toast and the
                            // queued screen are dropped if the view is destroyed during the delay.
                            launch {
                                delay(1000)
                                // スタンプを押しました
                                activity?.let {
                                    Toast.makeText(
                                        it,
                                        R.string.message_stampcard_added_stamp,
                                        Toast.LENGTH_SHORT
                                    )
                                        .show()
                                }
                            }

                            // Must run before previousEntries is replaced below, because it
                            // compares the fresh entries with those of the previous load.
                            setWaitDialogEntry(stampcardJson.feed.entry, previousEntries)

                            // 待機ダイアログを表示
                            if (existsWaitDialog()) {
                                launch {
                                    delay(1500)
                                    openWaitDialogEntry()
                                }
                            }
                        }
                        // スタンプ設定更新
                        updateAdapter(stampcardJson, startAnimation)
                        // 比較用
                        previousEntries = stampcardJson.feed.entry
                    } catch (e: Exception) {
                        showReloadDataErrorSnackbar()
                    }
                }
            } catch (e: Exception) {
                showReloadDataErrorSnackbar()
            }
        }
    }

    /**
     * Turns OkHttp's asynchronous enqueue into a suspend call. Either callback resumes with a
     * Result, and an exception thrown by enqueue itself resumes with a failure, so callers never
     * see an exception from this method.
     */
    suspend fun requestNewCall(client: OkHttpClient, request: Request): Result<Response> =
        suspendCancellableCoroutine { cont ->
            val call = client.newCall(request)
            runCatching {
                call.enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        cont.resume(Result.failure(e))
                    }

                    override fun onResponse(call: Call, response: Response) {
                        cont.resume(Result.success(response))
                    }
                })
            }.onFailure {
                cont.resume(Result.failure(it))
            }
        }

    /**
     * With no activity it returns silently, with no dialog. A non-success status has its body
     * parsed as a result JSON, and each notice with a non-empty summary is shown as a snackbar.
     * hasNotice becomes true for any notice, even one with no usable summary, so the generic
     * UnknownError dialog appears only when the notice list is null or empty. A parse failure or a
     * transport failure shows the error dialog for that exception.
     */
    private suspend fun requestPutStamp(activity: Activity?, urlLink: String?) {
        if (activity == null) return
        val client = YLNetworkUtil.noCacheClient(activity)
        val request = YLNetworkUtil.requestOnlyBuilder(urlLink ?: "").build()
        requestNewCall(client, request)
            .onSuccess { response ->
                if (!response.isSuccessful) {
                    try {
                        val result = Gsonizer(YLStampcardResultJSON::class.java).apply(response)
                        var hasNotice = false
                        result.feed.notice?.forEach { notice ->
                            hasNotice = true
                            val view = view ?: return@forEach
                            val message = notice.summary ?: return@forEach
                            if (message.isNotEmpty()) {
                                this@YLStampcardFragment.activity?.makeSnackbar(view, message)?.show()
                            }
                        }
                        if (!hasNotice) {
                            showErrorDialog(ErrorType.UnknownError)
                        }
                    } catch (e: Exception) {
                        showErrorDialog(ErrorType.fromNetWorkError(e))
                    }
                } else {
                    // After a successful stamp, the fragment waits 1 second and then reloads with
                    // animation, so the new stamp blinks and the toast is shown. The answer's body
                    // is not read.
                    response.close()
                    // The reload runs in the caller's scope after this delay, so it is dropped if
                    // the view is destroyed in the meantime.
                    delay(1000)
                    launchReload(true)
                }
            }
            .onFailure {
                showErrorDialog(ErrorType.fromNetWorkError(it))
            }
    }

    /**
     * Draws each entry as three layers (background, stamp, badge). stampedCount, animationFinished
     * and lastUpdateTime are set by updateAdapter and decide which stamps blink.
     */
    class MyAdapter(val fragment: YLBaseFragment) : YLGsonFeedAdapter<YLStampcardJSON.Entry>(
        fragment.requireActivity()
    ) {
        /**
         * Positions at or above this count that show a stamp image are treated as newly stamped
         * and may blink.
         */
        var stampedCount = 0
        /**
         * Shared by all cells: the first blink animation to end sets it, and every later bind of
         * any cell then shows stamps fully opaque.
         */
        var animationFinished = false
        /**
         * Time of the last updateAdapter call; about 2 seconds after it, newly stamped cells stop
         * starting the blink.
         */
        var lastUpdateTime: DateTime? = null

        /**
         * Reuses cells through a ViewHolder kept in the tag. Each layer is hidden and cleared when
         * the entry is null or its type does not start with "image/"; otherwise it is loaded at
         * its declared size.
         */
        override fun getView(i: Int, view: View?, viewGroup: ViewGroup?): View {
            var convertView: View? = view
            val holder: ViewHolder
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.grid_stampcard, viewGroup, false)
                holder = ViewHolder()
                holder.backgroundImage = convertView.findViewById(R.id.backgroundImage)
                holder.stampImage = convertView.findViewById(R.id.stampImage)
                holder.badgeImage = convertView.findViewById(R.id.badgeImage)
                convertView.tag = holder
            } else {
                holder = convertView.tag as ViewHolder
            }

            val entry: YLStampcardJSON.Entry? = getItem(i)

            // 背景表示
            holder.backgroundImage?.let {
                if (entry == null || !entry.image.background.type.startsWith("image/")) {
                    it.visibility = GONE
                    it.setImageDrawable(null)
                } else {
                    it.visibility = VISIBLE
                    val backgroundSize = YLImageUtil.Size(
                        entry.image.background.size.width,
                        entry.image.background.size.height
                    )
                    YLGlideSupport
                        .with(activity)
                        .fitCenter(entry.image.background.src, it, backgroundSize, true)
                }
            }

            // アイコン表示
            holder.stampImage?.let {
                if (entry == null || !entry.image.stamp.type.startsWith("image/")) {
                    it.visibility = GONE
                    it.setImageDrawable(null)
                } else {
                    it.visibility = VISIBLE
                    val stampSize = YLImageUtil.Size(
                        entry.image.stamp.size.width,
                        entry.image.stamp.size.height
                    )
                    YLGlideSupport
                        .with(activity)
                        .fitCenter(entry.image.stamp.src, it, stampSize, true)

                    // 新しく押されたスタンプは、アニメーション済みか更新から2秒経つまで半透明で点滅させる
                    if (i >= stampedCount) {
                        val updateTime = lastUpdateTime
                        val animationDone = animationFinished ||
                            (updateTime != null && updateTime.plusMillis(2000).millis < DateTime().millis)
                        if (!animationDone) {
                            YLImageUtil.setImageAlpha(it, 0x80)

                            val animation =
                                AnimationUtils.loadAnimation(activity, R.anim.stamp_stamped_waiting)
                            animation.setAnimationListener(object : Animation.AnimationListener {
                                override fun onAnimationStart(animation: Animation) {}
                                override fun onAnimationEnd(animation: Animation) {
                                    YLImageUtil.setImageAlpha(it, 0xFF)
                                    it.clearAnimation()
                                    // Ends blinking for all cells, not just this one, on their
                                    // next bind.
                                    animationFinished = true
                                }

                                override fun onAnimationRepeat(animation: Animation) {}
                            })
                            it.animation = animation
                        } else {
                            YLImageUtil.setImageAlpha(it, 0xFF)
                            it.clearAnimation()
                        }
                    } else {
                        YLImageUtil.setImageAlpha(it, 0xFF)
                        it.clearAnimation()
                    }
                }
            }

            // タップイベント
            if (entry?.urlLink.isNullOrEmpty()) {
                convertView?.setOnClickListener(null)
            } else {
                convertView?.setOnClickListener {
                    entry?.let { item ->
                        YLRedirectConfig.from(fragment)
                            .entry(item)
                            .redirect()
                    }
                }
            }

            // バッジ表示
            holder.badgeImage?.let {
                if (entry == null || !entry.image.badge.type.startsWith("image/")) {
                    it.setImageDrawable(null)
                    it.visibility = GONE
                } else {
                    it.visibility = VISIBLE
                    val stampSize = YLImageUtil.Size(
                        entry.image.badge.size.width,
                        entry.image.badge.size.height
                    )
                    YLGlideSupport
                        .with(activity)
                        .fitCenter(entry.image.badge.src, it, stampSize, true)
                }
            }

            return convertView!!
        }

        /**
         * Caches the three image views of one cell so recycled cells skip findViewById.
         */
        inner class ViewHolder {
            var backgroundImage: ImageView? = null
            var stampImage: ImageView? = null
            var badgeImage: ImageView? = null
        }
    }

    /**
     * Sends screen tracking only when the arguments carry BUNDLE_IS_IN_SCROLL_MENU set to true; it
     * is called on every successful load.
     */
    private fun sendScreenTracking() {
        val bundle = arguments
        if (bundle != null && bundle.getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false)) {
            activity?.let {
                AnalyticsManager.sendScreenTrackingForStampCard(it, feedTitle, feedId)
            }
        }
    }

    /**
     * Replaces the queue rather than adding to it. Entries are paired by index with the previous
     * load. An index past the old list counts when it has an image stamp with a non-empty src, and
     * an existing index counts only when both the stamp type and the src changed. Example: old
     * stamp type "none" with src "a.png", new type "image/png" with src "b.png" counts; a change
     * of src alone does not. Only counted entries with a link are queued, and a counted last entry
     * also sends the completion event, with or without a link.
     */
    private fun setWaitDialogEntry(
        entries: List<YLStampcardJSON.Entry>,
        previousEntries: List<YLStampcardJSON.Entry>
    ) {
        // 加算されたスタンプ情報を非表示の詳細画面リストにコピー
        waitDialogEntries = ArrayList<YLStampcardJSON.Entry>()
        val totalSize = entries.size
        val previousEntrySize = previousEntries.size

        for (i in 0 until totalSize) {
            val entry = entries[i]
            val previousEntry = if (i < previousEntrySize) {
                previousEntries[i]
            } else {
                null
            }
            val newStampType = entry.image.stamp.type
            val newStampSrc = entry.image.stamp.src

            val isNewAdded =
                previousEntry == null && newStampType.startsWith("image/") && newStampSrc.isNotEmpty()
            val isUpdated =
                previousEntry != null && newStampType != previousEntry.image.stamp.type && newStampSrc != previousEntry.image.stamp.src

            // 加算されたか
            if (isNewAdded || isUpdated) {
                // 登録先が存在するか
                if (!entry.urlLink.isNullOrEmpty()) {
                    waitDialogEntries.add(entry)

                    if (i == totalSize - 1) {
                        // Marks that the card's last entry is in the queue, so that
                        // handleBackPressed sends one reload event after the queue is empty.
                        pendingBonusEvent = true
                    }
                }

                // 全て揃った
                if (i == totalSize - 1) {
                    // Falls back to an event that carries only the feed title as its screen name.
                    val analyticsEvent = entry.analytics ?: YLAnalyticsEvent().apply {
                        screenName = feedTitle
                    }
                    activity?.let { activity -> AnalyticsManager.sendEventStampCardComplete(activity, analyticsEvent) }
                }
            }
        }
    }

    /**
     * Opens the head of the queue without removing it; handleBackPressed removes it once the
     * screen is closed.
     */
    fun openWaitDialogEntry() {
        if (!existsWaitDialog()) {
            return
        }

        val waitDialogEntry = waitDialogEntries[0]
        YLRedirectConfig.from(this)
            .entry(waitDialogEntry)
            .redirect()

        waitDialogRedirected = true
    }

    private fun updateAdapter(stampcardJSON: YLStampcardJSON, startAnimation: Boolean) {
        lastUpdated = "${stampcardJSON.feed.updated}"
        adapter?.apply {
            // For an animated load, the count comes from the old listItems before they are
            // replaced. Example: the old list has 3 image stamps and the new one has 4, so
            // stampedCount = 3 and position 3 blinks. A non-animated load counts the new entries,
            // so no filled position blinks.
            stampedCount = if (startAnimation) {
                this.listItems.filter { it.image.stamp.type.startsWith("image/") }.size
            } else {
                stampcardJSON.feed.entry.filter { it.image.stamp.type.startsWith("image/") }.size
            }
            // Resetting both values restarts the 2 second blink window for this load.
            animationFinished = false
            lastUpdateTime = DateTime()
            listItems = stampcardJSON.feed.entry
        }
        adapter?.notifyDataSetChanged()
        if (stampEventQuery != null) {
            // Runs after the first load applied by updateAdapter, so the stamp request is sent
            // once the grid is filled.
            viewLifecycleOwner.lifecycleScope.launch {
                val query = stampEventQuery
                stampEventQuery = null
                requestPutStamp(activity, query)
            }
        }
    }

    /**
     * The header is hidden when it is missing, or when its summary is empty and no link has an
     * href. The title row and the click target appear only when such a link exists, and the
     * summary is centred when they are absent. The grid's padding, columns and colour come from
     * the feed appearance.
     */
    private fun updateViews(context: Context, json: YLStampcardJSON) {
        // stampcard.json をもとに画面を更新する
        val binding = binding ?: return

        val header = json.feed.header

        run {
            if (header == null) {
                binding.headerContainer.visibility = GONE
                return@run
            }

            val text = header.summary

            // Only links with a non-empty href count; the first of them becomes the header's click
            // target.
            val link = header.link.filter { !it.href.isNullOrEmpty() }

            if (text.isEmpty() && link.isEmpty()) {
                binding.headerContainer.visibility = GONE
                return@run
            }

            // background
            header.appearance.let { appearance: YLAppearance ->
                binding.headerContainer.setBackgroundColor(appearance.backgroundColorAsAndroidColor)

                // text
                val layoutParams: RelativeLayout.LayoutParams? =
                    binding.summaryText.layoutParams as RelativeLayout.LayoutParams?

                // タイトル表示
                if (link.isNotEmpty()) {
                    binding.titleText.setTextColor(appearance.textColorAsAndroidColor)
                    binding.titleText.textSize = appearance.textFontSize
                    binding.titleText.text = header.title
                    header.content.apply {
                        if (isImage) {
                            // Tints the title image with the header text colour so it matches the
                            // title text.
                            binding.titleImage.setColorFilter(
                                appearance.textColorAsAndroidColor,
                                PorterDuff.Mode.SRC_ATOP
                            )
                            YLGlideSupport
                                .with(context)
                                .fitCenter(src, binding.titleImage, null, true)
                        }
                    }
                    binding.headerContainer.setOnClickListener {
                        YLRedirectConfig.from(this)
                            .link(link.first())
                            .redirect()
                    }
                    binding.titleContainer.visibility = VISIBLE
                    binding.summaryText.layoutParams = layoutParams?.apply {
                        removeRule(RelativeLayout.CENTER_HORIZONTAL)
                        setMarginStart(resources.getDimension(R.dimen.stampcard_text_start_margin).toInt())
                    }
                } else {
                    binding.titleContainer.visibility = GONE
                    binding.summaryText.layoutParams = layoutParams?.apply {
                        addRule(RelativeLayout.CENTER_HORIZONTAL)
                    }
                }
                // テキスト表示
                if (text.length > 0) {
                    binding.summaryText.text = text
                    binding.summaryText.setTextColor(appearance.textColorAsAndroidColor)
                    binding.summaryText.textSize = appearance.textFontSize
                    binding.summaryText.visibility = VISIBLE
                } else {
                    binding.summaryText.visibility = GONE
                }
            }
            binding.headerContainer.visibility = VISIBLE
        }

        val footer = json.feed.footer

        run {
            if (footer == null) {
                binding.footerContainer.visibility = GONE
                return@run
            }

            footer.appearance.let { footerAppearance ->
                binding.footerText.setTextColor(footerAppearance.textColorAsAndroidColor)
                binding.footerText.text = footer.title
                binding.footerImage.imageTintList =
                    ColorStateList.valueOf(footerAppearance.textColorAsAndroidColor)
                binding.footerContainer.setBackgroundResource(R.drawable.bg_button_stampcard_camera)
                binding.footerContainer.backgroundTintList =
                    ColorStateList.valueOf(footerAppearance.backgroundColorAsAndroidColor)
                // コード読み取り画面を開き、結果は onActivityResult で受け取る
                binding.footerContainer.setOnClickListener {
                    // Request code 2 is the one onActivityResult checks for a scan result.
                    startActivityForResult(Intent(context, YLBarcodeReaderActivity::class.java), 2)
                }
                binding.footerContainer.visibility = VISIBLE
            }
        }

        val appearance = json.feed.appearance

        val margin = appearance.margin.withDensity(context)
        // Extra bottom padding is added only when a footer is shown; clipToPadding false lets rows
        // draw into that padding while scrolling.
        val bottomMargin =
            if (footer != null) resources.getDimension(R.dimen.stampcard_bottom_margin).toInt() else 0
        binding.gridView.setPadding(
            margin.left,
            margin.top,
            margin.right,
            margin.bottom + bottomMargin
        )
        binding.gridView.clipToPadding = false
        // Column count comes straight from the feed appearance.
        binding.gridView.numColumns = appearance.columnNumber
        binding.gridView.setBackgroundColor(appearance.backgroundColorAsAndroidColor)
    }

    fun showErrorDialog(errorType: ErrorType) {
        // Does nothing when the fragment has no context.
        context?.showConfirmErrorMessageDialog(errorType, R.string.error_stamped)
    }

    /**
     * Does nothing when there is no view or activity to anchor the snackbar.
     */
    fun showInvalidCodeSnackbar() {
        view?.let { v ->
            activity?.makeSnackbar(v, getString(R.string.invalid_code))?.show()
        }
    }

    /**
     * Handles only the reader's request code 2 with RESULT_OK, so a cancelled scan is ignored. A
     * result without the valid-barcode flag shows the invalid-code snackbar, while a valid result
     * missing the barcode extra does nothing. A stamp URL is a valid URL that is either on the API
     * host and contains "/qr/", or on the exception host. It is sent only after the user confirms
     * in the dialog.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            val extras = data?.extras
            if (data != null && data.getBooleanExtra(YLBarcodeReaderActivity.EX_IS_VALID_BARCODE, false)) {
                if (extras != null && extras.containsKey(YLBarcodeReaderActivity.INTENT_RESULT_BARCODE)) {
                    val result = extras.getString(YLBarcodeReaderActivity.INTENT_RESULT_BARCODE)
                    // Set before any dialog appears so the onResume that follows the reader does
                    // not reload or pop the queue.
                    skipNextResume = true
                    val isStamp = if (result != null && URLUtil.isValidUrl(result)) {
                        val uri = YLUri.from(requireContext(), result)
                        (uri.isApiHost && uri.toString().indexOf("/qr/") > -1) || uri.isExceptionHost
                    } else false
                    if (isStamp) {
                        // Captured before the dialog is shown, so the OK button sends the request
                        // with this activity.
                        val activity: Activity? = activity
                        val builder = AlertDialog.Builder(requireActivity())
                        builder.setTitle(R.string.dialog_stampcard_stamped_title)
                        builder.setPositiveButton(android.R.string.ok) { _, _ ->
                            viewLifecycleOwner.lifecycleScope.launch {
                                requestPutStamp(activity, result)
                            }
                        }
                        // The negative button only closes the dialog; the user can scan again from
                        // the footer.
                        builder.setNegativeButton(R.string.dialog_stampcard_stamped_try_again) { dialog, _ ->
                            dialog.dismiss()
                        }
                        builder.setCancelable(true)
                        val waitStampedDialog = builder.create()
                        waitStampedDialog.show()
                    } else {
                        showInvalidCodeSnackbar()
                    }
                }
            } else {
                showInvalidCodeSnackbar()
            }
        }
    }
}
