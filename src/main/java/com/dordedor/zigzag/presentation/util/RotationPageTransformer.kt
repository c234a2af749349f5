/*
 * Tilts pages around their vertical axis in proportion to their distance from the current
 * position, and keeps a small dead zone flat.
 */
package com.dordedor.zigzag.presentation.util

import android.view.View
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.sign

internal class RotationPageTransformer : ViewPager.PageTransformer, ViewPager2.PageTransformer {

    override fun transformPage(view: View, position: Float) {
        when {
            abs(position) < DEAD_ZONE ->
                view.rotationY = 0f

            // Subtracting the dead zone makes rotation start from 0 at its edge; position 1 gives
            // -15 * 0.95 = -14.25 degrees. Pages beyond 1.5 keep whatever rotation they last had.
            position in -ROTATION_RANGE..ROTATION_RANGE ->
                view.rotationY = -MAX_ROTATION_DEGREES * (position - DEAD_ZONE * sign(position))
        }
    }

    companion object {
        private const val MAX_ROTATION_DEGREES = 15f
        private const val ROTATION_RANGE = 1.5f
        private const val DEAD_ZONE = 0.05f
    }
}
