package li.yapp.sdk.features.form2.domain.entity.appearance

import android.graphics.Typeface
import android.view.View

/**
 * How a text of the form looks: [color], [size] in sp, [weight] and [align].
 */
data class TextAppearance(
    val color: Int,
    val size: Float,
    val weight: Weight = Weight.Normal,
    val align: Align = Align.Start,
) {
    enum class Weight(
        /** The Typeface style the view takes. */
        val viewStyle: Int,
    ) {
        Normal(Typeface.NORMAL),
        Bold(Typeface.BOLD),
    }

    enum class Align(
        /** The View text alignment the view takes. */
        val viewTextAlign: Int,
    ) {
        Start(View.TEXT_ALIGNMENT_VIEW_START),
        Center(View.TEXT_ALIGNMENT_CENTER),
        End(View.TEXT_ALIGNMENT_VIEW_END),
    }
}
