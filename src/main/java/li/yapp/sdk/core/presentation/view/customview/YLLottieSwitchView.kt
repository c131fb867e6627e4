package li.yapp.sdk.core.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import cyvinex.SwitchHideListener
import cyvinex.SwitchShowListener

/**
 * A switch drawn by the Lottie animation its layout names (e.g. a favourite's heart): switched on,
 * it plays the animation; switched off, it shows the animation's first frame.
 */
class YLLottieSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LottieAnimationView(context, attrs) {
    /** Whether the switch is on; the animation follows once it has loaded. */
    var isOn = false
        set(value) {
            field = value
            removeAllLottieOnCompositionLoadedListener()
            addLottieOnCompositionLoadedListener(if (value) SwitchShowListener(this) else SwitchHideListener(this))
        }

    companion object {
        /** Plays the animation of [view], which was switched on. */
        @JvmStatic
        fun onShowCompositionLoaded(view: YLLottieSwitchView) {
            view.playAnimation()
        }

        /** Shows the first frame of [view], which was switched off. */
        @JvmStatic
        fun onHideCompositionLoaded(view: YLLottieSwitchView) {
            view.cancelAnimation()
            view.progress = 0f
        }
    }
}
