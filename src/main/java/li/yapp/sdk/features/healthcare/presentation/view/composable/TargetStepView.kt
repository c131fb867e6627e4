/*
 * Draws a bordered, tappable card with today's step count against the target, then a line that
 * either says the target is reached or gives the steps still to walk. Counts are always formatted
 * through formatSteps, which uses US grouping whatever the device locale, so 5735 shows as 5,735.
 * The two previews cover the two branches of the last line.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import li.yapp.sdk.R

/**
 * Today's [steps] against the daily [target]: what is left to walk, or that the target is reached.
 */
@Composable
fun TargetStepView(modifier: Modifier, steps: Int, target: Int, onClick: () -> Unit) {
    // Clickable comes before padding, so the padded area inside the border also takes taps.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, Color(0xFF00A9E0), RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .padding(12.dp)
    ) {
        Text(text = stringResource(R.string.healthcare_today), fontSize = 12.sp)
        Text(
            text = stringResource(R.string.healthcare_steps_of_target, formatSteps(steps), formatSteps(target)),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
        )
        // A count equal to the target already counts as reached, so the subtraction only runs when
        // steps is below target and never shows a negative number.
        Text(
            text = if (steps >= target) stringResource(R.string.healthcare_target_reached)
            else stringResource(R.string.healthcare_steps_to_go, formatSteps(target - steps)),
            fontSize = 12.sp,
        )
    }
}

/** [steps] with thousands separated by commas, e.g. 5,735. */
internal fun formatSteps(steps: Int): String = "%,d".format(java.util.Locale.US, steps)

@Preview
@Composable
internal fun PreviewTargetStepView() {
    // Below target: 8000 - 5735 gives "2,265" steps to go.
    TargetStepView(Modifier, 5735, 8000) {}
}

@Preview
@Composable
internal fun PreviewTargetStepViewCompleted() {
    // 8012 >= 8000, so this preview shows the reached text instead of a remaining count.
    TargetStepView(Modifier, 8012, 8000) {}
}
