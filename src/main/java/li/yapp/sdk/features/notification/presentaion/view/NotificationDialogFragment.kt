package li.yapp.sdk.features.notification.presentaion.view

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import li.yapp.sdk.features.notification.domain.usecase.ReadNotificationUseCase

/**
 * The in-app notification dialog: shows a notification's message over the screen in front. A
 * notification shown here is read.
 */
@AndroidEntryPoint(DialogFragment::class)
class NotificationDialogFragment : Hilt_NotificationDialogFragment() {
    @Inject
    lateinit var readNotificationUseCase: ReadNotificationUseCase

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val item = YLGsonUtil.gson().fromJson(requireArguments().getString(ARGUMENT_ITEM), NotificationItem::class.java)
        // Marked once, when first shown; the read time also holds a geo-push back for its frequency.
        if (savedInstanceState == null) {
            lifecycleScope.launch { readNotificationUseCase.setReadItem(item) }
        }
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.notification_dialog_title)
            .setMessage(item.body)
            .setPositiveButton(R.string.common_text_close, null)
            .create()
    }

    companion object {
        const val TAG = "NotificationDialog"

        private const val ARGUMENT_ITEM = "item"

        /**
         * The dialog that shows [item].
         */
        fun newInstance(item: NotificationItem) = NotificationDialogFragment().apply {
            arguments = bundleOf(ARGUMENT_ITEM to YLGsonUtil.gson().toJson(item))
        }
    }
}
