package li.yapp.sdk.features.point2.presentation.view

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import li.yapp.sdk.R
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout

/**
 * Lays the card's content out in [container] each time the layout comes: the layout of its kind,
 * a column in it for each group, and the barcode.
 */
class InflatedLayoutHandler(
    private val inflater: LayoutInflater,
    private val container: FrameLayout,
    private val fragment: YLPointCardContentFragment,
) : Observer<PointCardLayout> {
    override fun onChanged(value: PointCardLayout) {
        container.removeAllViews()
        val layoutId = when (value.type) {
            PointCardLayout.Type.PORTRAIT -> R.layout.fragment_point_card_portrait
            PointCardLayout.Type.LANDSCAPE -> R.layout.fragment_point_card_landscape
        }
        val view = inflater.inflate(layoutId, container, true)
        val groups = view.findViewById<LinearLayout>(R.id.groups)
        value.groups.forEach { liveData ->
            val group = LinearLayout(container.context).apply { orientation = LinearLayout.VERTICAL }
            groups.addView(group)
            fragment.setupGroupView(group, liveData)
        }
        fragment.setupBarcodeView(view.findViewById<ImageView>(R.id.barcode), value.barcode)
    }
}
