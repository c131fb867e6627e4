package li.yapp.sdk.features.legal.presentation

import android.content.Intent
import android.view.View
import android.widget.AdapterView
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.features.legal.data.api.YLLegalJSON

/**
 * Opens a row of the legal list: the entry's terms through the router, or the open-source licences
 * for the row after the entries. A link that can't be followed is told in a snackbar on [view].
 */
class LegalItemClickListener(
    private val fragment: YLLegalFragment,
    private val view: View,
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, item: View?, position: Int, id: Long) {
        val entry = parent.adapter.getItem(position) as? YLLegalJSON.Entry
        if (entry == null) {
            fragment.startActivity(Intent(fragment.requireContext(), OssLicensesMenuActivity::class.java))
            return
        }
        val result = YLRedirectConfig.from(fragment).entry(entry).redirect()
        if (result is Router.RedirectResult.Error) {
            fragment.requireActivity().makeSnackbar(view, result.errorMessage.get(view.context)).show()
        }
    }
}
