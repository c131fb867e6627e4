/*
 * Builds the content area of a point card as a fragment nested in YLPointCardFragment, sharing
 * that parent's view model. The view is an empty FrameLayout handed, with the inflater and this
 * fragment, to InflatedLayoutHandler, which observes the view model's layout on the view
 * lifecycle. The internal helpers wire barcode and group LiveData to their observers, build
 * single-line text views and animate numeric text counting up from zero. All observers use
 * viewLifecycleOwner, so they stop when the view is destroyed.
 */
package li.yapp.sdk.features.point2.presentation.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.doOnLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.core.presentation.view.util.binding.loadImage
import li.yapp.sdk.core.presentation.view.util.binding.loadImageWithDisplaySizeBlur
import li.yapp.sdk.core.presentation.view.util.binding.setTextStyle
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout
import li.yapp.sdk.features.point2.domain.entity.TextAppearance
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel

@AndroidEntryPoint(Fragment::class)
class YLPointCardContentFragment : Hilt_YLPointCardContentFragment() {

    /**
     * The cast throws ClassCastException unless this fragment is nested directly in a
     * YLPointCardFragment.
     */
    val viewModel: YLPointCardViewModel by lazy {
        (requireParentFragment() as YLPointCardFragment).viewModel
    }

    private var binding: ViewDataBinding? = null

    // Observes the barcode only once the image view has been laid out.
    internal fun setupBarcodeView(view: ImageView, liveData: LiveData<PointCardLayout.Barcode?>) {
        view.doOnLayout {
            liveData.observe(viewLifecycleOwner, BarcodeImageHandler(view))
        }
    }

    /**
     * GroupViewObserver receives the fragment itself, so it can reach the helpers here.
     */
    internal fun setupGroupView(group: ViewGroup, liveData: LiveData<List<PointCardLayout.Component>>) {
        liveData.observe(viewLifecycleOwner, GroupViewObserver(group, this))
    }

    /**
     * TextView(context) needs the fragment to be attached; the size is read in sp and the text is
     * cut to one line.
     */
    internal fun createTextView(text: String, textAppearance: TextAppearance): TextView {
        return TextView(context).apply {
            setText(text)
            setTextColor(textAppearance.color)
            setTextStyle(this, textAppearance.style)
            maxLines = 1
            setTextSize(textAppearance.size.toFloat())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = FrameLayout(requireContext())

        viewModel.layout.observe(viewLifecycleOwner, InflatedLayoutHandler(inflater, view, this))

        return view
    }

    companion object {
        val TAG = YLPointCardContentFragment::class.simpleName

        fun newInstance(): YLPointCardContentFragment {
            return YLPointCardContentFragment()
        }

        @JvmStatic
        internal fun animateCount(textView: TextView, text: String): ValueAnimator {
            // Commas are stripped only for parsing, e.g. "1,234" animates from 0 to 1234 over one
            // second. Text that still isn't an Int, such as "" or "1.5", makes toInt throw.
            val isContainsComma = text.contains(",")
            val parsed = if (isContainsComma) {
               text.replace(",", "")
            } else text
            return ValueAnimator.ofInt(0, parsed.toInt()).apply {
                duration = 1_000
                addUpdateListener(CountUpdateListener(textView, isContainsComma))
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animator: Animator) {
                        super.onAnimationEnd(animator)
                        // At the end the original string replaces whatever the update listener
                        // last wrote, so the exact input text, commas included, is what remains
                        // shown.
                        textView.text = text
                    }
                })
            }
        }
    }
}

/**
 * With blur true the image is loaded through the display-size blur loader, otherwise through the
 * plain loader.
 */
fun ImageView.setBlur(blur: Boolean = false, blurUrl: String?) {
    if (blur) {
        loadImageWithDisplaySizeBlur(this, blurUrl)
    } else {
        loadImage(this, blurUrl)
    }
}
