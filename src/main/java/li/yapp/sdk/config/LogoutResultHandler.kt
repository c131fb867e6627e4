/*
 * Serves as a Boolean callback for the logout result. true restarts the app through YLRouter, and
 * false shows a confirm dialog with the logout-error title and message.
 */
package li.yapp.sdk.config

import android.content.Context
import li.yapp.sdk.R
import li.yapp.sdk.core.extension.showConfirmMessageDialog

/**
 * ログアウト処理結果の受信とアプリ再起動/エラーダイアログ表示
 */
class LogoutResultHandler(
    private val context: Context
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            // ログアウト処理が完了した場合にメイン画面へ
            YLRouter.restartApp(context)
        } else {
            val title = R.string.auth_title_logout_error
            val message = R.string.auth_message_logout_error
            context.showConfirmMessageDialog(title, message)
        }
    }
}
