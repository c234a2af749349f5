/*
 * Turns ViewPager2 scrolling into a turn of pages about the edge they share, and hides pages more
 * than one width away.
 */
package com.dordedor.zigzag.presentation.ui.story

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.viewpager2.widget.ViewPager2

@StabilityInferred(parameters = 1)
class StoryPageTransformer(private val isArchiveMode: Boolean = false) : ViewPager2.PageTransformer {
    companion object {
        const val ROTATION_ANGLE_NORMAL = 25f
        const val ROTATION_ANGLE_ARCHIVE = 10f

        const val PIVOT_Y_RATIO = 0.5f

        const val TRANSLATION_FACTOR_ARCHIVE = -2f
        const val TRANSLATION_FACTOR_NORMAL = 0f

        const val TRANSLATION_DIVISOR = 3f
    }

    override fun transformPage(page: View, position: Float) {
        when {
            position < -1f -> page.alpha = 0f
            position <= 1f -> {
                page.alpha = 1f

                // At exactly 1 the page is only made visible; its rotation and shift keep their
                // last values.
                if (position < 1f) {
                    // Pages left of centre pivot on their right edge, and pages to the right pivot
                    // on their left. Example at -0.5: normal mode rotates -12.5 degrees with no
                    // shift. Archive mode rotates -5 degrees and shifts by -0.5 × width × (-2/3),
                    // a third of the width to the right.
                    page.pivotX = if (position < 0f) page.width.toFloat() else 0f
                    page.pivotY = page.height * PIVOT_Y_RATIO

                    page.rotationY = (if (isArchiveMode) ROTATION_ANGLE_ARCHIVE else ROTATION_ANGLE_NORMAL) * position

                    page.translationX = position * page.width *
                            ((if (isArchiveMode) TRANSLATION_FACTOR_ARCHIVE else TRANSLATION_FACTOR_NORMAL) / TRANSLATION_DIVISOR)
                }
            }
            else -> page.alpha = 0f
        }
    }
}
