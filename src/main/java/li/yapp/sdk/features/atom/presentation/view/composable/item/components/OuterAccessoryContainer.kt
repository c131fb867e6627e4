/*
 * Has the same row shape as InnerAccessoryContainer, but wraps a whole item, so the Accessory
 * lands after the item's padding. The item layouts use it for the Contents indicator.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import li.yapp.sdk.features.atom.presentation.view.composable.element.Accessory

/**
 * A whole item, with the disclosure indicator at its end when [showAccessory].
 */
@Composable
fun OuterAccessoryContainer(showAccessory: Boolean, content: @Composable () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) lets the content take every pixel the Accessory does not need.
        Box(Modifier.weight(1f)) { content() }
        if (showAccessory) Accessory()
    }
}

@Preview
@Composable
internal fun PreviewOuterAccessoryContainer() {
    OuterAccessoryContainer(showAccessory = true) { Text("Text") }
}
