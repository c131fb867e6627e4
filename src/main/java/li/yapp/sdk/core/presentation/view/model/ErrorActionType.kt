package li.yapp.sdk.core.presentation.view.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import li.yapp.sdk.R

/**
 * The action an error screen offers: what it does, and the icon and text of its button.
 */
sealed class ErrorActionType(
    val onAction: () -> Unit,
    @DrawableRes val icon: Int,
    @StringRes val text: Int,
) {
    /** Loads again. */
    class Reload(onAction: () -> Unit) : ErrorActionType(onAction, R.drawable.ic_reload, R.string.common_text_reload)

    /** Leaves the screen. */
    class Close(onAction: () -> Unit) : ErrorActionType(onAction, R.drawable.ic_close, R.string.common_text_close)

    companion object {
        /**
         * The action for [type]: a reload after a network or server error; otherwise leaving the
         * screen when [closeAction] is given, and none when it is not.
         */
        fun fromErrorType(
            type: ErrorType,
            reloadAction: () -> Unit,
            closeAction: (() -> Unit)? = null,
        ): ErrorActionType? = when (type) {
            ErrorType.NetworkError, ErrorType.ServerError -> Reload(reloadAction)
            ErrorType.UnknownError -> closeAction?.let { Close(it) }
        }
    }
}
