package li.yapp.sdk.features.webview.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * A web page in a WebView that fills the screen; links on it open in the same WebView.
 */
class TabWebViewFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(inflater.context).apply {
            webViewClient = WebViewClient()
            settings.javaScriptEnabled = true
            loadUrl(requireArguments().getString(ARG_URL).orEmpty())
        }

    companion object {
        private const val ARG_URL = "url"

        /**
         * The page at [url].
         */
        fun newInstance(url: String): TabWebViewFragment =
            TabWebViewFragment().apply { arguments = bundleOf(ARG_URL to url) }
    }
}
