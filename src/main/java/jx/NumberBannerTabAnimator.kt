package jx

import android.view.animation.Interpolator
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

/**
 * Shared motion of the number banner pagination: its width, slide and fade animations all ease
 * with [AnimationInterpolator] so they stay in step.
 */
object NumberBannerTabAnimator {

    /** Standard ease-in-out curve: a quick start and a long, soft landing. */
    val AnimationInterpolator: Interpolator = FastOutSlowInInterpolator()
}
