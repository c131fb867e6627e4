package li.yapp.sdk.features.barcode.presentation.view

import androidx.appcompat.app.AppCompatActivity

/**
 * The barcode reader, started for a result: it finishes with RESULT_OK and the code it read, the
 * extras `EX_IS_VALID_BARCODE` (true) and `INTENT_RESULT_BARCODE` (the code). Its camera screen
 * is not in the app yet; until it is, the reader shows nothing and reads nothing.
 */
class YLBarcodeReaderActivity : AppCompatActivity()
