/*
 * Shows the reader's history in a plain ListView, taking the codes from the
 * YLBarcodeReaderViewModel it shares with the hosting activity. The list is read once when the
 * view is made.
 */
package li.yapp.sdk.features.barcode.presentation.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import li.yapp.sdk.R
import li.yapp.sdk.databinding.CellBarcodeReaderHistoryBinding
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel

/**
 * The barcode reader's history, opened over the reader by its footer: the codes read before,
 * newest first. Back returns to the reader.
 */
class YLBarcodeReaderHistoryFragment : Fragment(R.layout.fragment_barcode_reader_history) {
    /**
     * activityViewModels gives the same instance that YLBarcodeReaderActivity holds, so this list
     * is the one its finishWith adds to.
     */
    private val viewModel: YLBarcodeReaderViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter keeps this reference and serves its count and rows from it.
        val codes = viewModel.history
        view.findViewById<ListView>(R.id.list).adapter = object : BaseAdapter() {
            override fun getCount() = codes.size
            override fun getItem(position: Int) = codes[position]
            override fun getItemId(position: Int) = position.toLong()
            // convertView is not reused, so a new cell binding is inflated for every row.
            // executePendingBindings sets the text at once instead of on the next frame.
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
                CellBarcodeReaderHistoryBinding.inflate(layoutInflater, parent, false).apply {
                    text = codes[position]
                    executePendingBindings()
                }.root
        }
    }
}
