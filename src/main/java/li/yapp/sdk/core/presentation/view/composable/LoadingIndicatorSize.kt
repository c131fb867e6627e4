/*
 * Fixed and custom sizes that LoadingIndicator reads through size.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Dialog and FullScreen are both 56 dp. Custom is a plain class, so two Custom values of equal
 * size are not equal.
 */
sealed class LoadingIndicatorSize(val size: Dp) {
    /**
     * ダイアログ表示時のサイズ
     */
    data object Dialog : LoadingIndicatorSize(56.dp)

    /**
     * 画面全体表示時のサイズ
     */
    data object FullScreen : LoadingIndicatorSize(56.dp)

    /**
     * ボトムナビと被らない画面表示時のサイズ
     */
    data object ScreenWithNavigationBar : LoadingIndicatorSize(36.dp)

    /**
     * 任意のサイズを指定時
     */
    class Custom(size: Dp) : LoadingIndicatorSize(size)
}
