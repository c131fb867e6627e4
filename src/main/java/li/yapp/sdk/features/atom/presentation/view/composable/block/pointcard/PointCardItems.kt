/*
 * Draws the three point card states (not signed in, barcode and QR code), each inside the same
 * rounded card. All three append CardModifier after the caller's modifier, so spacing, background
 * and inner padding match across states. A sign-in tap goes out as a LinkAction event. The code
 * states draw the member's code and an optional line of accessory text beneath it.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.zxing.BarcodeFormat
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomButton
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Outer padding, then background, then inner padding. The first padding stays bare around the
 * card, and the last 16 dp lies inside the coloured area around the content.
 */
private val CardModifier = Modifier
    .fillMaxWidth()
    .padding(horizontal = 16.dp, vertical = 8.dp)
    .background(Color(0xFFF2F2F2), RoundedCornerShape(8.dp))
    .padding(16.dp)

/**
 * The card to one not signed in: its message and a button that follows its sign-in link.
 */
@Composable
fun PointCardNoLogin(modifier: Modifier, item: PointCardBlockViewBlueprint.Item.NoLogin, atomInterface: AtomInterface) {
    // then() appends CardModifier after the caller's modifier, so whatever the caller sets applies
    // outside the card's own spacing and background.
    Column(modifier.then(CardModifier), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(item.message, textAlign = TextAlign.Center)
        // The button carries the item's sign-in action and tracking data in a LinkAction event;
        // nothing is opened here.
        AtomButton(Modifier, item.buttonText) {
            atomInterface.event(AtomInterface.Event.LinkAction(item.action, item.eventTracking))
        }
    }
}

/**
 * The member's code as a barcode, with its accessory text under it.
 */
@Composable
fun PointCardBarcode(modifier: Modifier, item: PointCardBlockViewBlueprint.Item.Barcode, atomInterface: AtomInterface) {
    Column(modifier.then(CardModifier), horizontalAlignment = Alignment.CenterHorizontally) {
        // Size and the hidden-text flag are passed to Barcode unchanged.
        Barcode(Modifier, item.code, item.codeType, item.size, item.codeTextHidden)
        // accessoryText is optional; when it is null, nothing is drawn below the code.
        item.accessoryText?.let { AccessoryText(it) }
    }
}

/**
 * The member's code as a QR code, with its accessory text under it.
 */
@Composable
fun PointCardQRCode(modifier: Modifier, item: PointCardBlockViewBlueprint.Item.QRCode, atomInterface: AtomInterface) {
    Column(modifier.then(CardModifier), horizontalAlignment = Alignment.CenterHorizontally) {
        // The bitmap is encoded at the pixel size of 160 dp on this screen, so it matches the 160
        // dp it is shown at. For example, at density 3 it is 480 × 480 px.
        val side = with(LocalDensity.current) { 160.dp.toPx().toInt() }
        Image(encodeBitmap(item.code, BarcodeFormat.QR_CODE, side, side).asImageBitmap(), null, Modifier.size(160.dp))
        item.accessoryText?.let { AccessoryText(it) }
    }
}
