package li.yapp.sdk.features.barcode.presentation.view

import android.Manifest
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.google.mlkit.vision.barcode.common.Barcode
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.features.barcode.presentation.view.composable.BarcodeReaderScreen
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel

/**
 * The barcode reader, started for a result: once the camera may be used it reads QR codes inside
 * its frame, and finishes with RESULT_OK and the code read, in the extras [EX_IS_VALID_BARCODE]
 * (true) and [INTENT_RESULT_BARCODE]. Its close button finishes with RESULT_CANCELED and "" (not
 * valid). When codes were read before, its footer opens their history.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class YLBarcodeReaderActivity : Hilt_YLBarcodeReaderActivity() {
    private val viewModel: YLBarcodeReaderViewModel by viewModels()

    private val cameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) viewModel.setReady() else finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            BarcodeReaderScreen(
                barcodeFormats = Barcode.FORMAT_QR_CODE,
                showBarcodeHistoryFooter = viewModel.history.isNotEmpty(),
                onClickBarcodeHistory = ::openHistory,
                onFinish = ::finishWith,
                viewModel = viewModel,
            )
        }
        cameraPermission.launch(Manifest.permission.CAMERA)
    }

    private fun openHistory() {
        supportFragmentManager.beginTransaction()
            .add(android.R.id.content, YLBarcodeReaderHistoryFragment())
            .addToBackStack(null)
            .commit()
    }

    private fun finishWith(code: String) {
        if (code.isNotEmpty()) viewModel.addHistory(code)
        setResult(
            if (code.isEmpty()) RESULT_CANCELED else RESULT_OK,
            Intent().putExtra(EX_IS_VALID_BARCODE, code.isNotEmpty()).putExtra(INTENT_RESULT_BARCODE, code),
        )
        finish()
    }

    companion object {
        /** Result extra: whether a code was read (Boolean). */
        const val EX_IS_VALID_BARCODE = "EX_IS_VALID_BARCODE"

        /** Result extra: the code read, "" when the reader was closed (String). */
        const val INTENT_RESULT_BARCODE = "INTENT_RESULT_BARCODE"
    }
}
