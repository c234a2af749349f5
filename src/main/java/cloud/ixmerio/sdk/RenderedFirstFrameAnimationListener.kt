/*
 * Animation listener that acts only when the animation ends: it hides the transition image in a
 * coroutine launched on the activity's lifecycle scope.
 */
package cloud.ixmerio.sdk

import android.view.View
import android.view.animation.Animation
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class RenderedFirstFrameAnimationListener(
    private val activity: IxmeRioPlayerActivity
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}
    override fun onAnimationRepeat(animation: Animation?) {}
    override fun onAnimationEnd(animation: Animation?) {
        activity.lifecycleScope.launch {
            activity.transitionImageView.visibility = View.INVISIBLE
        }
    }
}
