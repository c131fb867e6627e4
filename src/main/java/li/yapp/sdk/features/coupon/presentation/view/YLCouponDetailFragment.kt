package li.yapp.sdk.features.coupon.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.model.api.YLService
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

/**
 * A coupon's details: the title of the coupon its link's feed holds and the date it runs until, or
 * a note that the coupon is gone when the feed holds none. Pulling the details down past
 * [dismissThreshold] closes the screen.
 */
@AndroidEntryPoint(YLBaseFragment::class)
class YLCouponDetailFragment : Hilt_YLCouponDetailFragment() {
    @Inject
    lateinit var service: YLService

    /** How far, in pixels, the details are pulled down before the screen closes. */
    @JvmField
    var dismissThreshold = 0f

    private var texts: LinearLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dismissThreshold = DISMISS_THRESHOLD_DP * resources.displayMetrics.density
        val scroll = ScrollView(inflater.context)
        texts = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        scroll.addView(texts)
        OverScrollDecoratorHelper.setUpOverScroll(scroll).setOverScrollUpdateListener { decor, _, offset ->
            if (offset > dismissThreshold) {
                decor.view.setOnTouchListener(null)
                decor.view.overScrollMode = View.OVER_SCROLL_ALWAYS
                finish()
            }
        }
        return scroll
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reloadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        texts = null
    }

    /**
     * Loads the coupon feed of the screen's link and shows its coupon.
     */
    override fun reloadData() {
        val href = tabbarLink.href ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            runCatching { service.requestCoupon(href).body()!! }
                .onSuccess { json ->
                    val coupon = json.feed.entry.firstOrNull()
                    show(
                        coupon?.title ?: getString(R.string.coupon_detail_gone),
                        coupon?.expiration?.let { getString(R.string.coupon_expiration_label) + " " + it },
                    )
                }
                .onFailure { showReloadDataErrorSnackbar() }
        }
    }

    private fun show(vararg lines: String?) {
        val texts = texts ?: return
        texts.removeAllViews()
        lines.filterNotNull().forEach { line -> texts.addView(TextView(texts.context).apply { text = line }) }
    }

    /**
     * Closes the screen, as the back key does.
     */
    fun finish() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    /** Holds the screen's constants. */
    companion object {
        private const val DISMISS_THRESHOLD_DP = 120f
    }
}
