/*
 * Abstract FrameLayout base for loader animation views; each subclass decides how startAnimation
 * and stopAnimation drive its animation.
 */
package loading

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Loader 애니메이션 View
 */
abstract class BaseLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    abstract fun startAnimation()

    abstract fun stopAnimation()
}
