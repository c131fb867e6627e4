package li.yapp.sdk.features.atom.presentation.view.composable.element

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A text button that runs [onClick].
 */
@Composable
fun AtomButton(modifier: Modifier, text: String, onClick: () -> Unit) {
    TextButton(onClick = onClick, modifier = modifier) {
        Text(text)
    }
}
