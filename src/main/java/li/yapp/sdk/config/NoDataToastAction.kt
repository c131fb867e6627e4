/*
 * Shows the no-data message as a long Toast. VideoRedirectAction switches to Dispatchers.Main
 * before calling run.
 */
package li.yapp.sdk.config

import android.content.Context
import android.widget.Toast
import li.yapp.sdk.R

/**
 * データなしToastアクション
 */
class NoDataToastAction(
    private val context: Context
) {
    /**
     * データが存在しない旨のToastを表示します。
     */
    fun run() {
        Toast.makeText(context, R.string.no_data_found, Toast.LENGTH_LONG).show()
    }
}
