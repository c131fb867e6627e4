package li.yapp.sdk.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository
import li.yapp.sdk.features.webview.data.WebViewRepository

/**
 * The repositories that code outside Hilt's injection gets from the app's graph, with
 * `EntryPointAccessors.fromApplication(context, RepositoryEntryPoint::class.java)`.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
internal interface RepositoryEntryPoint {
    /** The web-form autocomplete store. */
    fun webFormAutoCompleteRepository(): WebFormAutoCompleteRepository

    /** The WebView settings fetch. */
    fun webViewRepository(): WebViewRepository
}
