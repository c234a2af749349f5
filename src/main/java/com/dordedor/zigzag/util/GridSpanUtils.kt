package com.dordedor.zigzag.util

import android.animation.ValueAnimator
import android.content.res.Resources

/**
 * The product grid's defaults: two columns, a product image 1.2 times as tall as it is wide (the
 * ratio ProductCardImage2 uses) and 2dp between cards. Default answers the same values for callers
 * that read them through it.
 */
object GridSpanUtils {
    private const val COLUMN_COUNT = 2
    private const val IMAGE_RATIO = 120 / 100f
    private const val SPACING_DP = 2.0f
    private const val TABLET_MIN_WIDTH_DP = 600
    private const val MULTI_SLOT_ENABLED = true

    @JvmStatic
    fun getColumnCount(): Int = COLUMN_COUNT

    @JvmStatic
    fun getSpanCount(): Int = COLUMN_COUNT

    @JvmStatic
    fun columnCountNormal(): Int = COLUMN_COUNT

    @JvmStatic
    fun defaultRatio(): Float = IMAGE_RATIO

    @JvmStatic
    fun defaultSpan(): Float = IMAGE_RATIO

    @JvmStatic
    fun ratioPhoto(): Float = IMAGE_RATIO

    @JvmStatic
    fun defaultSpacingDp(): Float = SPACING_DP

    @JvmStatic
    fun isEnabled(): Boolean = MULTI_SLOT_ENABLED

    /**
     * A screen whose smallest width is 600dp or more counts as a tablet.
     */
    @JvmStatic
    fun isTablet(): Boolean = Resources.getSystem().configuration.smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP

    /**
     * False when the system animator duration scale is 0 (animations turned off).
     */
    @JvmStatic
    fun isAnimationEnabled(): Boolean = ValueAnimator.areAnimatorsEnabled()

    object Default {
        val columnCount: Int
            get() = COLUMN_COUNT

        @JvmStatic
        fun getDefaultColumnCount(): Int = COLUMN_COUNT

        @JvmStatic
        fun defaultColumnCount(): Int = COLUMN_COUNT

        @JvmStatic
        fun spanCount(): Int = COLUMN_COUNT

        @JvmStatic
        fun getSpanCount(): Int = COLUMN_COUNT

        @JvmStatic
        fun defaultImageRatio(): Float = IMAGE_RATIO

        @JvmStatic
        fun productImageRatio(): Float = IMAGE_RATIO

        @JvmStatic
        fun heightRatio(): Float = IMAGE_RATIO

        @JvmStatic
        fun spacingDp(): Float = SPACING_DP

        @JvmStatic
        fun enabled(): Boolean = MULTI_SLOT_ENABLED
    }
}
