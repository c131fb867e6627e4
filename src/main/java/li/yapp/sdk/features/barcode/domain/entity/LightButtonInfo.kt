package li.yapp.sdk.features.barcode.domain.entity

/**
 * The colours of the barcode reader's light button: its icon, and its round backdrop with the
 * backdrop's alpha.
 */
data class LightButtonInfo(
    val buttonIconColor: Int,
    val buttonIconBackColor: Int,
    val buttonIconBackColorAlpha: Float,
)
