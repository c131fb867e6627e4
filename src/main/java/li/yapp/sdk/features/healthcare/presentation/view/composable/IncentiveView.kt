/*
 * Renders one incentive as a bordered card that shows only its non-empty texts. When it has a
 * button label, it also shows a full-width button that reports the link and the incentive's title
 * to onClick. The previews below cover the disabled, linkless and empty-text combinations.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import li.yapp.sdk.features.healthcare.domain.entity.HealthData

/**
 * An incentive: its title, its body and the button that follows its link. A disabled incentive is
 * greyed and its button can't be tapped, nor can a button with no link. Empty texts are left out.
 */
@Composable
fun IncentiveView(
    modifier: Modifier,
    incentive: HealthData.Incentive,
    onClick: (HealthData.Incentive.Link, String) -> Unit,
) {
    // A disabled incentive dims the whole card to 40% opacity, texts and button alike, on top of
    // the button's own disabled look.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .alpha(if (incentive.enabled) 1f else 0.4f)
            .border(1.dp, Color(0xFFDDDDDD), RoundedCornerShape(8.dp))
            .padding(12.dp)
    ) {
        if (incentive.title.isNotEmpty()) {
            Text(text = incentive.title, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        }
        if (incentive.body.isNotEmpty()) {
            Text(text = incentive.body, fontSize = 13.sp)
        }
        // With an empty button label no button is drawn, even when a link is set.
        if (incentive.buttonTitle.isNotEmpty()) {
            // The callback gets the title, not the button label, as its second argument, and it is
            // skipped when the link is null; the enabled flag already blocks taps in that case.
            Button(
                onClick = { incentive.link?.let { onClick(it, incentive.title) } },
                enabled = incentive.enabled && incentive.link != null,
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            ) {
                Text(text = incentive.buttonTitle)
            }
        }
    }
}

/**
 * A sample link shared by the previews that need one.
 */
private val previewLink = HealthData.Incentive.Link("popup/reward", "application/x-popup")

@Composable
private fun PreviewIncentive(title: String, body: String, button: String, link: HealthData.Incentive.Link?, enabled: Boolean) {
    IncentiveView(Modifier, HealthData.Incentive(title, body, button, link, enabled)) { _, _ -> }
}

@Preview
@Composable
internal fun PreviewIncentiveView() = PreviewIncentive("Walk 8,000 steps", "A free drink.", "Get it", previewLink, true)

/**
 * Enabled but with no link, so the button shows but is disabled.
 */
@Preview
@Composable
internal fun PreviewIncentiveViewDisableButton() = PreviewIncentive("Walk 8,000 steps", "A free drink.", "Get it", null, true)

@Preview
@Composable
internal fun PreviewIncentiveDisableView() = PreviewIncentive("Walk 8,000 steps", "A free drink.", "Get it", previewLink, false)

@Preview
@Composable
internal fun PreviewIncentiveTitleEmpty() = PreviewIncentive("", "A free drink.", "Get it", previewLink, true)

@Preview
@Composable
internal fun PreviewIncentiveContentEmpty() = PreviewIncentive("", "", "Get it", previewLink, true)

/**
 * With an empty body and button label, only the title is drawn and the null link goes unused.
 */
@Preview
@Composable
internal fun PreviewIncentiveContentBodyEmpty() = PreviewIncentive("Walk 8,000 steps", "", "", null, true)

@Preview
@Composable
internal fun PreviewIncentiveContentBodyEmptyWithButton() = PreviewIncentive("Walk 8,000 steps", "", "Get it", previewLink, true)
