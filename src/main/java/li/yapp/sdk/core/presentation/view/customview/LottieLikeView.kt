package li.yapp.sdk.core.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.model.KeyPath
import cyvinex.BorderFilterListener
import cyvinex.BorderViewListener
import cyvinex.TintFilterListener
import cyvinex.TintViewListener
import li.yapp.sdk.R

/**
 * The like button: a Lottie animation whose fill and border take the liked colour, and pop, when it
 * is liked, and show the unliked colours when it is not.
 */
class LottieLikeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    private val animationView = LottieAnimationView(context).apply {
        setAnimation(R.raw.lottie_like)
    }

    /** Whether the button shows as liked. */
    var isLiked = false
        private set

    init {
        addView(animationView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        setLiked(liked = false, animate = false)
    }

    /**
     * Shows the button as [liked]; with [animate] the animation plays, else it shows its last frame.
     * The colours are applied once the animation has loaded.
     */
    fun setLiked(liked: Boolean, animate: Boolean) {
        isLiked = liked
        animationView.apply {
            removeAllLottieOnCompositionLoadedListener()
            if (liked) {
                val color = ContextCompat.getColor(context, R.color.like_liked)
                addLottieOnCompositionLoadedListener(TintViewListener(this, tintKeyPath, color))
                addLottieOnCompositionLoadedListener(BorderViewListener(this, borderKeyPath, color))
            } else {
                addLottieOnCompositionLoadedListener(
                    TintFilterListener(this, tintKeyPath, ContextCompat.getColor(context, R.color.like_unliked_fill)),
                )
                addLottieOnCompositionLoadedListener(
                    BorderFilterListener(this, borderKeyPath, ContextCompat.getColor(context, R.color.like_unliked_border)),
                )
            }
            if (animate) {
                playAnimation()
            } else {
                cancelAnimation()
                progress = 1f
            }
        }
    }

    private companion object {
        /** The fill of the animation's shape. */
        val tintKeyPath = KeyPath("**", "tint")

        /** The border of the animation's shape. */
        val borderKeyPath = KeyPath("**", "border")
    }
}
