package li.yapp.sdk.features.notification.presentaion.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryScreenLayoutUseCase
import li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryUseCase
import li.yapp.sdk.features.notification.domain.usecase.ReadNotificationUseCase
import li.yapp.sdk.features.notification.presentaion.view.composable.NotificationHistoryScreen

/**
 * The notification history: the notifications sent to the app, newest first, each marked while it
 * is unread, under the name of the tab that shows the screen. A failed load covers it with the error
 * screen, whose button loads again.
 */
@AndroidEntryPoint(YLBaseFragment::class)
class YLNotificationFragment : Hilt_YLNotificationFragment() {
    @Inject
    lateinit var notificationHistoryScreenLayoutUseCase: NotificationHistoryScreenLayoutUseCase

    @Inject
    lateinit var notificationHistoryUseCase: NotificationHistoryUseCase

    @Inject
    lateinit var readNotificationUseCase: ReadNotificationUseCase

    private var tabName by mutableStateOf<String?>(null)

    private var history by mutableStateOf<List<Pair<NotificationItem, Boolean>>>(emptyList())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        // A frame, so the error screen can cover the list.
        FrameLayout(inflater.context).apply {
            addView(ComposeView(context).apply { setContent { NotificationHistoryScreen(tabName, history) } })
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // The read state is looked up again each time the screen comes back.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                notificationHistoryUseCase.observe().collect { items ->
                    history = items.map { it to (readNotificationUseCase.isReadItem(it).getOrNull() == true) }
                }
            }
        }
        reloadData()
    }

    /**
     * Syncs the history from the API and looks up the tab's name.
     */
    override fun reloadData() {
        hideErrorView()
        viewLifecycleOwner.lifecycleScope.launch {
            notificationHistoryScreenLayoutUseCase.fetchLayout(tabbarEntry?.id.orEmpty())
                .onSuccess { tabName = it.get().tabName }
                .onFailure { showErrorView(ErrorType.fromNetWorkError(it), ErrorActionType.Reload(::reloadData)) }
        }
    }
}
