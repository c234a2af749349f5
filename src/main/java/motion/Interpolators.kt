package motion

import android.view.animation.Interpolator
import animation.EasingInterpolator

/**
 * Interpolators named by the motion they serve.
 */
object Interpolators {
    object Easing {
        /** Fades in and out: slow start, slow end. */
        val FADE: Interpolator = EasingInterpolator.EaseInOut
    }

    /** Shows and hides a banner (fade with a small scale pop): slow start, slow end. */
    val BannerInterpolator: Interpolator = EasingInterpolator.EaseInOut

    /** The default easing of small view animations (e.g. the PDP reward tooltip): slow start, slow end. */
    val Default: Interpolator = EasingInterpolator.EaseInOut
}
