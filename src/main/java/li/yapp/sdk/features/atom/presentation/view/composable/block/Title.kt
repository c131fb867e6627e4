/*
 * Draws the two title blocks: a full-width text, and a text with a trailing button. The button
 * does not navigate by itself. It sends a LinkAction event, carrying the blueprint's action and
 * tracking data, to AtomInterface, and the receiver of that event decides what happens.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import li.yapp.sdk.features.atom.presentation.entity.block.TitleBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.TitleButtonBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomButton
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomText
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * A title block.
 */
@Composable
fun Title(modifier: Modifier, blueprint: TitleBlockViewBlueprint) {
    // The title block's spacing is fixed in code at 16 dp on the sides and 8 dp above and below,
    // not taken from the blueprint.
    AtomText(blueprint.appearance, blueprint.text, modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp))
}

/**
 * A title with a button at its end; a tap on the button follows its link.
 */
@Composable
fun TitleButton(modifier: Modifier, titleButtonBlueprint: TitleButtonBlockViewBlueprint, atomInterface: AtomInterface) {
    Row(
        modifier.fillMaxWidth().padding(start = 16.dp, end = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text all the width the button leaves, so a long title wraps instead
        // of pushing the button off the row.
        AtomText(titleButtonBlueprint.appearance, titleButtonBlueprint.text, Modifier.weight(1f))
        AtomButton(Modifier, titleButtonBlueprint.buttonText) {
            // The tap is passed on only as an event; what the action does is up to whoever handles
            // AtomInterface events.
            atomInterface.event(
                AtomInterface.Event.LinkAction(titleButtonBlueprint.action, titleButtonBlueprint.eventTracking)
            )
        }
    }
}
