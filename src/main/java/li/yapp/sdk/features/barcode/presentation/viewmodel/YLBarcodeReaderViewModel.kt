package li.yapp.sdk.features.barcode.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.common.Barcode
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import li.yapp.sdk.R
import li.yapp.sdk.features.barcode.domain.entity.LightButtonInfo

/**
 * The barcode reader's state: whether the camera may be used yet, whether its light is on, which
 * barcodes it reads, and the codes read before (its history, kept on the device).
 */
@HiltViewModel
class YLBarcodeReaderViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
) : ViewModel() {

    /** The reader's steps: getting the camera ready, then reading. */
    enum class State { Setting, BarcodeReaderReady, SettingCompleted }

    private val _state = MutableStateFlow(State.Setting)

    /** [State.Setting] until the camera may be used, then [State.BarcodeReaderReady]. */
    val state: StateFlow<State> = _state

    private val _isOnLightButton = MutableStateFlow(false)

    /** Whether the camera's light is on. */
    val isOnLightButton: StateFlow<Boolean> = _isOnLightButton

    private val preferences = context.getSharedPreferences(HISTORY, Context.MODE_PRIVATE)

    /** The codes read before, newest first. */
    val history: List<String>
        get() = preferences.getString(HISTORY, null)?.let { Gson().fromJson(it, Array<String>::class.java).toList() }.orEmpty()

    /** The camera may be used: the reader starts reading. */
    fun setReady() {
        _state.value = State.BarcodeReaderReady
    }

    /** Records whether the camera's light is on. */
    fun setOnLight(isOnLight: Boolean) {
        _isOnLightButton.value = isOnLight
    }

    /** The light button's colours: light on [isOnLight], it shows the off colours swapped. */
    fun getLightButtonInfo(isOnLight: Boolean): LightButtonInfo {
        val iconColor = context.getColor(R.color.barcode_reader_light_off_icon_color)
        val backColor = context.getColor(R.color.barcode_reader_light_off_icon_back_color)
        return if (isOnLight) LightButtonInfo(backColor, iconColor, 1f) else LightButtonInfo(iconColor, backColor, 0.5f)
    }

    /** The scanner's options: it looks for the formats of [barcodeFormats] (ML Kit's format bits). */
    fun createBarcodeScannerOptions(barcodeFormats: Int): BarcodeScannerOptions =
        BarcodeScannerOptions.Builder().setBarcodeFormats(barcodeFormats).build()

    /**
     * The code of the first of [barcodes] whose format is in [barcodeFormats] (ML Kit's format bits),
     * or "" when there is none, so that the reader goes on reading.
     */
    fun detectRequiredBarcode(barcodeFormats: Int, barcodes: List<Barcode>): String =
        barcodes.firstOrNull { it.format and barcodeFormats != 0 && !it.rawValue.isNullOrEmpty() }?.rawValue.orEmpty()

    /** Puts [code] first in the history. */
    fun addHistory(code: String) {
        preferences.edit().putString(HISTORY, Gson().toJson(listOf(code) + (history - code))).apply()
    }

    private companion object {
        const val HISTORY = "barcode_reader_history"
    }
}
