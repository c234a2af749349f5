/*
 * Wraps Android interpolators as a fixed set of singleton easing curves that can be passed
 * anywhere an Interpolator is expected. Each object builds one interpolator when it is first
 * accessed, and every later call on that object delegates to it. Apart from Linear, each object is
 * a cubic Bézier path interpolator.
 */
package animation

import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import androidx.core.view.animation.PathInterpolatorCompat

/**
 * The sealed hierarchy limits the available curves to the objects nested below, so a `when` over
 * EasingInterpolator can be exhaustive. The wrapped interpolator stays public for callers that
 * need the underlying instance.
 */
sealed class EasingInterpolator(
    val interpolator: Interpolator
) : Interpolator {

    /**
     * The curve's value for an animation fraction, normally between 0 and 1, is passed through
     * unchanged.
     */
    override fun getInterpolation(input: Float) = interpolator.getInterpolation(input)

    /**
     * Returns its input unchanged: 0.25 maps to 0.25.
     */
    object Linear : EasingInterpolator(LinearInterpolator())
    /**
     * The four arguments are the control points (x1, y1) and (x2, y2) of a Bézier curve from (0,0)
     * to (1,1). Here y2 is −0.56, so the output drops below 0 before rising to 1.
     */
    object EaseInBack : EasingInterpolator(PathInterpolatorCompat.create(0.36f, 0.0f, 0.66f, -0.56f))
    object EaseInCirc : EasingInterpolator(PathInterpolatorCompat.create(0.55f, 0.0f, 1f, 0.45f))
    object EaseInCubic : EasingInterpolator(PathInterpolatorCompat.create(0.32f, 0.0f, 0.67f, 0f))
    object EaseInExpo : EasingInterpolator(PathInterpolatorCompat.create(0.7f, 0.0f, 0.84f, 0.0f))
    object EaseInOut : EasingInterpolator(PathInterpolatorCompat.create(0.42f, 0.0f, 0.58f, 1.0f))
    /**
     * Both y values lie outside 0..1 (−0.6 and 1.6), so the output first goes below 0, then above
     * 1, and finally settles at 1.
     */
    object EaseInOutBack : EasingInterpolator(PathInterpolatorCompat.create(0.68f, -0.6f, 0.32f, 1.6f))
    object EaseInOutCubic : EasingInterpolator(PathInterpolatorCompat.create(0.65f, 0.0f, 0.35f, 1f))
    object EaseInOutExpo : EasingInterpolator(PathInterpolatorCompat.create(0.76f, 0.0f, 0.24f, 1.0f))
    object EaseInOutQuad : EasingInterpolator(PathInterpolatorCompat.create(0.45f, 0.0f, 0.55f, 1f))
    object EaseInOutQuart : EasingInterpolator(PathInterpolatorCompat.create(0.85f, 0.0f, 0.15f, 1f))
    object EaseInOutQuint : EasingInterpolator(PathInterpolatorCompat.create(0.87f, 0.0f, 0.13f, 1.0f))
    object EaseInOutSine : EasingInterpolator(PathInterpolatorCompat.create(0.37f, 0.0f, 0.63f, 1f))
    object EaseInQuad : EasingInterpolator(PathInterpolatorCompat.create(0.11f, 0.0f, 0.5f, 0.0f))
    object EaseInQuart : EasingInterpolator(PathInterpolatorCompat.create(0.12f, 0.0f, 0.39f, 0.0f))
    object EaseInQuint : EasingInterpolator(PathInterpolatorCompat.create(0.64f, 0.0f, 0.78f, 0.0f))
    object EaseInSine : EasingInterpolator(PathInterpolatorCompat.create(0.5f, 0.0f, 0.75f, 0.0f))
    object EaseOut : EasingInterpolator(PathInterpolatorCompat.create(0.0f, 0.0f, 0.58f, 1.0f))
    /**
     * y1 is 1.56, so the output rises above 1 and then eases back down to 1 at the end.
     */
    object EaseOutBack : EasingInterpolator(PathInterpolatorCompat.create(0.34f, 1.56f, 0.64f, 1f))
    object EaseOutCubic : EasingInterpolator(PathInterpolatorCompat.create(0.33f, 1.0f, 0.68f, 1f))
    object EaseOutExpo : EasingInterpolator(PathInterpolatorCompat.create(0.16f, 1.0f, 0.3f, 1f))
    object EaseOutQuad : EasingInterpolator(PathInterpolatorCompat.create(0.25f, 1.0f, 0.5f, 1f))
    object EaseOutQuart : EasingInterpolator(PathInterpolatorCompat.create(0.61f, 1.0f, 0.88f, 1f))
    object EaseOutQuint : EasingInterpolator(PathInterpolatorCompat.create(0.22f, 1.0f, 0.36f, 1f))
    object EaseOutSine : EasingInterpolator(PathInterpolatorCompat.create(0.5f, 1.0f, 0.89f, 1.0f))
    object EaseInOutQuartAlt : EasingInterpolator(PathInterpolatorCompat.create(0.83f, 0.0f, 0.17f, 1f))
    object EaseInOutQuadAlt : EasingInterpolator(PathInterpolatorCompat.create(0.0f, 0.55f, 0.45f, 1f))

}
