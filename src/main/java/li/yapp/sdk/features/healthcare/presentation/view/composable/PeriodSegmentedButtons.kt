/*
 * Draws a period toggle as a rounded row in which each Period entry becomes an equal-width
 * selectable cell. The caller owns the selection: the period argument decides which cell is filled
 * and bordered, and a tap only reports the tapped option through onPeriodSelected, so the
 * highlight moves only when the caller passes the new period back. All colors come from a
 * SegmentedButtonsParams value, and the two previews render the control with WEEK and then MONTH
 * selected.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun PeriodSegmentedButtons(
    modifier: Modifier = Modifier,
    uiParams: SegmentedButtonsParams,
    period: Period = Period.WEEK,
    onPeriodSelected: (Period) -> Unit = { /*do nothing*/ },
) {
    // Cells follow the enum's declaration order; the when below lists only WEEK and MONTH with no
    // else, so a new Period entry will not compile until it gets its own shape branch there.
    val options = Period.entries
    // The row is clipped to the same 8dp shape as its background so the selected cell's fill
    // cannot spill past the rounded outer corners.
    Row(
        modifier = modifier
            .selectableGroup()
            .background(color = uiParams.backgroundColor, shape = RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        options.forEach { option ->
            val isSelected = option == period
            // weight(1f) splits the width evenly, e.g. a 300dp row gives each of the two cells
            // 150dp, and fillMaxSize then stretches each cell to the row's height.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .selectable(
                        selected = isSelected,
                        onClick = {
                            onPeriodSelected(option)
                        },
                    )
                    .background(
                        color = if (isSelected) uiParams.selectedColor
                        else Color.Transparent,
                    )
                    .then(
                        if (isSelected) {
                            // Only the selected cell gets a border, rounded on one side only, WEEK
                            // on its start edge and MONTH on its end edge, so the border follows
                            // the row's 8dp outline while its inner edge stays square.
                            Modifier.border(
                                width = 1.dp,
                                color = uiParams.borderColor,
                                shape = when (option) {
                                    Period.WEEK -> RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp)
                                    Period.MONTH -> RoundedCornerShape(topEnd = 8.dp, bottomEnd = 8.dp)
                                }
                            )
                        } else Modifier
                    )
                    .fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    modifier = Modifier,
                    text = stringResource(option.stringRes),
                    color = uiParams.textColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400),
                    lineHeight = 21.sp,
                )
            }
        }
    }
}


@PreviewLightDark
@Composable
internal fun PreviewPeriodSegmentedButtons_Week() {
    PeriodSegmentedButtons(
        modifier = Modifier.fillMaxWidth().height(40.dp).fillMaxHeight(),
        uiParams = SegmentedButtonsParams(),
    )
}

@PreviewLightDark
@Composable
internal fun PreviewPeriodSegmentedButtons_Month() {
    PeriodSegmentedButtons(
        modifier = Modifier.fillMaxWidth().height(40.dp).fillMaxHeight(),
        uiParams = SegmentedButtonsParams(),
        period = Period.MONTH,
    )
}
