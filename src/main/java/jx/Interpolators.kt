package jx

import android.view.animation.Interpolator
import animation.EasingInterpolator

/**
 * Curves of a banner's CTA nudge: it slides out decelerating and slides back easing in and out.
 */
object Interpolators {
    /** Slides the CTA out: fast start, soft stop at the far end. */
    val TranslateIn: Interpolator = EasingInterpolator.EaseOutCubic

    /** Slides the CTA back to its place: slow start, slow end. */
    val TranslateOut: Interpolator = EasingInterpolator.EaseInOutCubic
}
