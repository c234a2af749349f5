package mx

import kotlin.math.roundToInt

/**
 * The design system's opacity tokens in steps of ten percent: [opacity] runs from 0 (transparent)
 * to 1 (opaque), as View.alpha takes it; [toAlpha] gives the same as a 0-255 alpha
 * (Drawable.alpha, Paint.alpha), e.g. OPACITY_50 gives 128.
 */
enum class Opacity(val opacity: Float) {
    OPACITY_0(0f),
    OPACITY_10(0.1f),
    OPACITY_20(0.2f),
    OPACITY_30(0.3f),
    OPACITY_40(0.4f),
    OPACITY_50(0.5f),
    OPACITY_60(0.6f),
    OPACITY_70(0.7f),
    OPACITY_80(0.8f),
    OPACITY_90(0.9f),
    OPACITY_100(1f),
    ;

    fun toAlpha(): Int = (opacity * 255).roundToInt()
}
