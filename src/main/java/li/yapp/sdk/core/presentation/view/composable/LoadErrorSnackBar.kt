/*
 * Shows a load-error snackbar chosen by ErrorType and, for network errors only, runs a callback
 * when the user taps the reload action.
 */
package li.yapp.sdk.core.presentation.view.composable

import android.content.Context

import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.model.ErrorType

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult

/**
 * [type]に応じたメッセージのSnackBarを表示する
 * ネットワークエラーの際は再読み込み処理のアクションを設定できる
 *
 * @param context SnackBarの表示に利用するContext
 * @param snackbarHostState SnackBarの表示制御に利用するステート
 * @param type エラーの種類
 * @param userDuration SnackBarを表示する時間。デフォルトではインターネット接続に関するメッセージの場合、indefinite、その他の場合はlongが使用される
 * @param onActionPerformed メッセージに対してのアクションが実行された際に呼ばれる処理
 */
suspend fun showComposableLoadErrorSnackBar(
    context: Context,
    snackbarHostState: SnackbarHostState,
    type: ErrorType,
    userDuration: SnackbarDuration? = null,
    onActionPerformed: () -> Unit
) {
    // Only NetworkError gets an action; every other type falls through to the plain unknown-error
    // message.
    when (type) {
        ErrorType.NetworkError -> {
            val message = context.getString(R.string.snackbar_load_data_offline_warning_message)
            val actionLabel = context.getString(R.string.common_text_reload)
            // Unless the caller passes a duration, the offline message stays up until it is tapped
            // or dismissed.
            val duration = userDuration ?: SnackbarDuration.Indefinite

            // showSnackbar suspends until the snackbar leaves the screen, so onActionPerformed
            // runs only after the user taps reload.
            when(snackbarHostState.showSnackbar(
                message,
                actionLabel,
                duration
            )){
                SnackbarResult.Dismissed -> Unit
                SnackbarResult.ActionPerformed -> { onActionPerformed.invoke() }
            }
        }
        else -> {
            val message = context.getString(R.string.snackbar_load_data_unknown_error_message)
            val duration = userDuration ?: SnackbarDuration.Long

            // No action label is passed, so the result is ignored and onActionPerformed is never
            // called here.
            snackbarHostState.showSnackbar(
                message,
                duration = duration
            )
        }
    }
}
