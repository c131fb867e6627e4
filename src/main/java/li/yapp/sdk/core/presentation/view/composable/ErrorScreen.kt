/*
 * Renders a centered error message over a translucent black layer. ErrorScreen resolves the title
 * and message string resources from the ErrorType and passes them to InnerErrorScreen with a white
 * content color. InnerErrorScreen stacks the title, the message and, when an action is given, a
 * button with an icon and a label. The button's click handler comes straight from the
 * ErrorActionType, so tapping it runs whatever callback the caller put in that action.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType

@Composable
fun ErrorScreen(
    modifier: Modifier,
    errorType: ErrorType,
    actionType: ErrorActionType?,
) {
    // Black at alpha 0.4 lets the screen beneath show through. The background is chained after the
    // caller's modifier, so it is drawn inside whatever size and padding the caller set.
    InnerErrorScreen(
        modifier = modifier
            .background(Color.Black.copy(alpha = 0.4f)),
        contentColor = Color.White,
        title = stringResource(errorType.titleResId),
        message = stringResource(errorType.messageResId),
        actionType = actionType,
    )
}

@Composable
private fun InnerErrorScreen(
    modifier: Modifier,
    contentColor: Color,
    title: String,
    message: String,
    actionType: ErrorActionType? = null,
    content: (@Composable ColumnScope.() -> Unit)? = null,
){
    // The Box gets a fresh Modifier, so the caller's modifier, including the dim background, goes
    // on the Column instead. The Column's 40 dp side padding is chained after that background, so
    // it sits inside it.
    Box(modifier = Modifier) {
        Column(
            modifier = modifier.padding(horizontal = 40f.dp, vertical = 0f.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                color = contentColor,
                fontSize = 17f.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.height(20.dp))

            Text(
                text = message,
                modifier = Modifier.fillMaxWidth(),
                color = contentColor,
                fontSize = 13f.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )

            // With a null action the screen shows only the title and message, with no 40 dp gap
            // and no button.
            if (actionType != null) {
                Spacer(modifier = Modifier.height(40.dp))

                TextButton(
                    onClick = actionType.onAction,
                ) {
                    // The icon is tinted with the same content color as the label, so both match
                    // whatever color ErrorScreen passes in.
                    Icon(
                        painter = painterResource(actionType.icon),
                        contentDescription = "",
                        tint = contentColor
                    )
                    Spacer(modifier = Modifier.width(12.dp))

                    Text(
                        text = stringResource(actionType.text),
                        color = contentColor,
                        fontSize = 15f.sp,
                    )
                }
            }
        }
    }
}

@Preview
@Composable
internal fun PreviewErrorScreen() {
    ErrorScreen(
        modifier = Modifier.fillMaxSize(),
        errorType = ErrorType.NetworkError,
        actionType = ErrorActionType.Reload {},
    )
}
