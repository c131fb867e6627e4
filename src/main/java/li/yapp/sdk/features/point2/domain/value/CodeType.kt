package li.yapp.sdk.features.point2.domain.value

import com.google.zxing.BarcodeFormat

/**
 * The kinds of code a point card shows, each with the [format] it is drawn in.
 */
enum class CodeType(val format: BarcodeFormat) {
    EAN13(BarcodeFormat.EAN_13),
    CODE128(BarcodeFormat.CODE_128),
    QR(BarcodeFormat.QR_CODE),
}
