/*
 * Usable as a plain () -> Unit retry callback; it hides the error view before it triggers the
 * reload.
 */
package li.yapp.sdk.features.ebook.presentation.view

import li.yapp.sdk.core.presentation.extension.hideErrorView

/**
 * [YLBookFragment]のエラービューを非表示にしてデータを再読み込みする
 */
class BookReloadAction(private val fragment: YLBookFragment) : () -> Unit {
    override fun invoke() {
        fragment.hideErrorView()
        fragment.reloadData()
    }

}
