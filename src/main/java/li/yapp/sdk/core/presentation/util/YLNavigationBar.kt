package li.yapp.sdk.core.presentation.util

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import li.yapp.sdk.databinding.NavigationBarBinding

/**
 * Draws the main screen's navigation bar: the screen's title and the buttons on its right.
 */
class YLNavigationBar(private val activity: Activity) {

    /**
     * A button on the right of the navigation bar.
     */
    data class NavigationBarButtonData(val title: String, val onClick: () -> Unit)

    /**
     * A row of [buttons], or null when there are none.
     */
    fun createRightNavigationButtonsView(buttons: List<NavigationBarButtonData>): View? {
        if (buttons.isEmpty()) return null
        return LinearLayout(activity).apply {
            buttons.forEach { button ->
                addView(TextView(activity).apply {
                    text = button.title
                    setOnClickListener { button.onClick() }
                })
            }
        }
    }

    /**
     * Shows the activity's title and [rightNavigationButtons] in [binding].
     */
    fun draw(binding: NavigationBarBinding, rightNavigationButtons: View?) {
        binding.navigationBarTitle.text = activity.title
        binding.navigationBarRightButtons.removeAllViews()
        rightNavigationButtons?.let { binding.navigationBarRightButtons.addView(it) }
    }
}
