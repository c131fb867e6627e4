/*
 * Runs a page screen built from atom objects. It fetches the page through the use case, chooses a
 * mapper by the page's runtime class to build a view blueprint, and publishes that blueprint and a
 * network warning as flows. Lifecycle callbacks from the hosting fragment register an
 * intent-sender launcher and start reloads on resume. The launcher and the externally set
 * permission manager are read lazily by a shared location flow, which supplies runtime parameters
 * to async data blocks. View events and loads run on a lazily created supervisor scope that
 * onCleared cancels and discards.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel

import android.location.Location
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.presentation.LocationManager
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.SynchronousActivityResultLauncher
import li.yapp.sdk.core.presentation.extension.registerForSynchronousActivityResult
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.util.YLNetworkUtil
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import li.yapp.sdk.features.atom.domain.entity.block.AsyncDataBlock
import li.yapp.sdk.features.atom.domain.entity.space.MainSpace
import li.yapp.sdk.features.atom.domain.entity.space.Space
import li.yapp.sdk.features.atom.domain.exception.UnavailableCacheDataException
import li.yapp.sdk.features.atom.domain.usecase.FetchPageUseCase
import li.yapp.sdk.features.atom.presentation.entity.ErrorViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ProgressViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.AtomFragment
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper
import java.io.IOException
import javax.inject.Provider

/**
 * The assisted id is passed to the fetch use case on every load. Mappers are looked up by the
 * concrete class of the fetched page, not by AtomObject.
 */
internal class AtomViewModel @AssistedInject constructor(
    @Assisted private val id: String,
    private val application: BaseApplication,
    private val router: Router,
    private val analytics: AnalyticsManager,
    private val atomUseCase: FetchPageUseCase,
    private val mappers: Map<Class<out AtomObject>, @JvmSuppressWildcards Provider<ViewBlueprintMapper>>,
    private val locationManagerFactory: LocationManager.Factory
) : ViewModel(), AtomInterface, DefaultLifecycleObserver, DataSourceAccessor {

    @AssistedFactory
    interface Factory {

        fun create(id: String): AtomViewModel
    }

    /**
     * Created on demand by getScope and set back to null in onCleared, so a later getScope call
     * builds a fresh scope.
     */
    private var scope: CoroutineScope? = null

    /**
     * Assigned from outside this class. It is read when location collection starts, and by
     * onResume to decide whether to skip a reload.
     */
    var permissionManager: PermissionManager? = null
    private var activityLauncher: SynchronousActivityResultLauncher<IntentSenderRequest, ActivityResult>? = null

    // MainSpace に設定された analytics 情報を保持しておく。
    private var screenAnalytics: Space.ScreenAnalytics? = null

    /**
     * The manager and launcher are read each time the upstream starts. If either is missing, a
     * single null is emitted, so blocks proceed without a location. shareIn keeps the upstream
     * alive for 3 seconds after the last subscriber leaves and replays the latest value to new
     * subscribers.
     */
    private val currentLocation = flow<Location?> {
        val permissionManager = permissionManager
        val launcher = activityLauncher
        if (permissionManager == null || launcher == null) {
            emit(null)
            return@flow
        }
        val locationManager = locationManagerFactory.create(permissionManager, launcher)
        // A denied permission and disabled location settings both end in one null emission, the
        // same as a missing launcher.
        when (val result = locationManager.requestLocationUpdates()) {
            is LocationManager.RequestLocationUpdatesResult.Success -> {
                emitAll(result.locationUpdates)
            }
            LocationManager.RequestLocationUpdatesResult.PermissionDenied -> {
                emit(null)
            }
            LocationManager.RequestLocationUpdatesResult.UseLocationSettingsDisabled -> {
                emit(null)
            }
        }
    }.shareIn(getScope(), SharingStarted.WhileSubscribed(3 * 1_000), 1)

    private val viewBlueprintState = MutableStateFlow<ViewBlueprint?>(null)

    private val networkWarningState = MutableStateFlow<ErrorType?>(null)

    /**
     * Non-null when a page was served even though the fetch reported an exception. Each load
     * resets it, and it is cleared when a block reports cache data.
     */
    val networkWarning: Flow<ErrorType?>
        get() = networkWarningState

    val viewHierarchy: Flow<ViewBlueprint?>
        get() = viewBlueprintState.asStateFlow()

    /**
     * Every event is handled on the view model scope. Back and link events need the current
     * activity and are dropped silently when there is none.
     */
    override fun event(event: AtomInterface.Event) {
        getScope().launch {
            when (event) {
                is AtomInterface.Event.ReloadContent -> {
                    loadViewHierarchy()
                }
                is AtomInterface.Event.Back -> {
                    val activity = application.currentActivity() ?: return@launch
                    (activity as? FragmentActivity)?.onBackPressedDispatcher?.onBackPressed()
                }
                is AtomInterface.Event.LinkAction -> {
                    // Links without an action do nothing. Otherwise the router redirects first,
                    // and then a "link" analytics event is sent with the tracking category and
                    // label.
                    if (event.action.hasAction) {
                        val activity = application.currentActivity() ?: return@launch
                        router.redirect(activity, event.action.uri, event.action.mimeType, event.action.rel)
                        analytics.sendEventForAtom(activity, event.eventTracking.category, "link", event.eventTracking.label)
                    }
                }
                else -> {
                    // Nop
                }
            }
        }
    }

    @JvmName("loadViewHierarchy")
    internal suspend fun loadViewHierarchy() {
        // The progress blueprint is shown and the old warning cleared before fetching, so a
        // warning from the previous load does not linger during the new one.
        viewBlueprintState.value = ProgressViewBlueprint
        networkWarningState.value = null
        // On success the Cacheable can still carry an exception alongside usable data. The warning
        // becomes that exception's error type, or null when there is none.
        val viewBlueprint = atomUseCase(id).fold(
            onSuccess = { pageCacheable ->
                pageCacheable.exception
                    ?.let { ErrorType.fromNetWorkError(it) }
                    .also { errorType ->
                        networkWarningState.value = errorType
                    }

                pageCacheable.get().let { page ->
                    screenAnalytics = page.spaces.filterIsInstance<MainSpace>().firstOrNull()?.screenAnalytics
                    // When no mapper is registered for the page class, or the mapper returns null,
                    // a server error blueprint is shown instead.
                    val mapper = mappers[page.javaClass]?.get()
                    mapper?.mapToBlueprint(page, this) ?: ErrorViewBlueprint(ErrorType.ServerError)
                }
            },
            onFailure = { error ->
                networkWarningState.value = null
                ErrorViewBlueprint(
                    when {
                        // IOException always maps to a network error. Any other failure maps to a
                        // server error when the device is online and a network error when it is
                        // offline; for example, a parse failure while connected becomes
                        // ServerError.
                        error is IOException -> {
                            ErrorType.NetworkError
                        }
                        YLNetworkUtil.isOnline(application) -> {
                            ErrorType.ServerError
                        }
                        else -> {
                            ErrorType.NetworkError
                        }
                    }
                )
            }
        )
        // MainSpaceに紐づくスクリーントラッキングが有効な場合に送信する。
        screenAnalytics?.let { screenAnalytics ->
            AnalyticsManager.sendScreenTrackingForAtom(
                application,
                screenAnalytics.screenName,
                screenAnalytics.screenNameId
            )
        }
        // The blueprint is published only after screen tracking. screenAnalytics is reassigned
        // only on success, so a failed reload still sends tracking for the last successfully
        // loaded page.
        viewBlueprintState.value = viewBlueprint
    }

    override fun <T> buildDataFlow(block: AsyncDataBlock<out T>): Flow<Result<Cacheable<T>>> {
        // A block with no optional parameters receives one empty set. Otherwise each supported
        // parameter class becomes a flow, and unsupported classes are dropped by mapNotNull.
        val runtimeParametersFlow = if (block.optionalParameters.isEmpty()) {
            flowOf(emptySet())
        } else {
            block.optionalParameters
                .mapNotNull { kClass ->
                    when (kClass) {
                        // Matches on the KClass itself, so only the exact CurrentLocation class
                        // requests location updates. A null location is filtered out of the
                        // combined set, leaving the block without that parameter.
                        RuntimeParameter.CurrentLocation::class -> {
                            currentLocation.map { location ->
                                location?.let {
                                    RuntimeParameter.CurrentLocation(it.latitude, it.longitude)
                                }
                            }
                        }
                        else -> null
                    }
                }
                .let { flows ->
                    combine(flows) { runtimeParameters ->
                        runtimeParameters.filterNotNull().toSet()
                    }
                }
        }
        // When a block reports cache data or UnavailableCacheDataException, the page-level network
        // warning is cleared. Fresh data and other errors leave the warning unchanged.
        return block.dataFlowBuilder(runtimeParametersFlow).onEach { dataResult ->
            val isCache = dataResult.getOrNull()?.isCache()
            if (isCache == true || dataResult.exceptionOrNull() is UnavailableCacheDataException) {
                networkWarningState.emit(null)
            }
        }
    }

    /**
     * Main.immediate runs launched work directly when the caller is already on the main thread,
     * instead of posting it.
     */
    fun getScope(): CoroutineScope {
        if (scope == null) {
            // Job() と違い、例外発生時に親のコルーチンもフェイルする挙動を抑制する。
            scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        }
        return scope!!
    }

    override fun onCleared() {
        super.onCleared()
        // The scope is cancelled first and then nulled, which stops running loads and event
        // handling before the reference is dropped.
        getScope().cancel()
        scope = null
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Only an AtomFragment owner gets a launcher. With any other owner the launcher stays
        // null, so the location flow emits null.
        if (owner is AtomFragment) {
            activityLauncher = owner.registerForSynchronousActivityResult(
                ActivityResultContracts.StartIntentSenderForResult(),
                owner.lifecycleScope
            )
        }
    }

    /**
     * Drops the fragment-bound permission manager and launcher, so this view model does not hold
     * them past the owner's lifetime.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        permissionManager = null
        activityLauncher = null
    }

    override fun onPause(owner: LifecycleOwner) {
        // no op
    }

    /**
     * A resume skips the reload only when content already exists and the resume comes back from a
     * permission request. Every other resume reloads, including the first one, when the state is
     * still null.
     */
    override fun onResume(owner: LifecycleOwner) {
        if (
            viewBlueprintState.value != null &&
            permissionManager?.resumeFromRequestPermission == true
        ) {
            return
        }
        // The load runs on the Default dispatcher; it only assigns to MutableStateFlow values,
        // which accept updates from any thread.
        getScope().launch(Dispatchers.Default) {
            loadViewHierarchy()
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        // no op
    }

    override fun onStop(owner: LifecycleOwner) {
        // no op
    }
}
