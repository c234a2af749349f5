/*
 * Blurs pager pages according to the fractional part of their position. Pages close to a
 * whole-number position stay sharp. A middle band gets a blur whose radius grows along an easing
 * curve. Everything further out gets the maximum blur. Only pages that implement
 * BackgroundViewProvider are affected, and each call sets the chosen effect on the page.
 */
package com.dordedor.zigzag.presentation.util

import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import animation.EasingInterpolator
import com.dordedor.zigzag.ui.widgets.banner.BackgroundViewProvider
import kotlin.math.abs
import kotlin.ranges.coerceAtLeast

/**
 * RenderEffect and per-view render effects exist only from this API level on.
 */
@RequiresApi(Build.VERSION_CODES.S)
internal class BlurPageTransformer : ViewPager.PageTransformer, ViewPager2.PageTransformer {

    private val interpolator = EasingInterpolator.EaseInOut
    /**
     * Built once and reused for every fully blurred page, while intermediate radii need a new
     * effect on each call.
     */
    private val blurEffect = RenderEffect.createBlurEffect(
        MAX_BLUR_RADIUS,
        MAX_BLUR_RADIUS,
        Shader.TileMode.MIRROR
    )

    override fun transformPage(view: View, position: Float) {
        if (view !is BackgroundViewProvider)
            return

        // 현재 인덱스를 기준으로 얼마나 차이가 나는지 확인
        val diff = abs(position - position.toInt())
        val effect: RenderEffect? = when {
            // 현재 인덱스를 기준으로 어느정도 가까운 뷰라면, 원래의 색을 유지한다.
            diff in PAGE_TRANSFORM_RANGE_CLEAR ->
                null

            // 일정 거리 이상 넘어가면 거리에 따라 Blur 반경을 키운다. (최소 반경 1)
            diff in PAGE_TRANSFORM_RANGE_BLUR -> {
                // The interpolator input rises from 0 at diff 0.3 to 1 at diff 0.6; for diff 0.45
                // it is 1 - (0.15 / 0.3) = 0.5. A diff of exactly 0.3 already matched the clear
                // branch above.
                var radius = MAX_BLUR_RADIUS * interpolator.getInterpolation(
                    abs(1 - ((PAGE_TRANSFORM_RANGE_BLUR.endInclusive - diff) / PAGE_TRANSFORM_RANGE_CLEAR.endInclusive))
                )
                // Keeps the radius at least 1 where the eased value is near 0.
                radius = radius.coerceAtLeast(1f)
                RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.MIRROR)
            }

            // 그 외에는 최대 Blur 처리한다.
            else ->
                blurEffect
        }
        view.setRenderEffect(effect)
    }

    companion object {
        private const val MAX_BLUR_RADIUS = 75f

        private const val NO_BLUR_START = 0f
        private const val CLEAR_RANGE_END = 0.3f
        private val PAGE_TRANSFORM_RANGE_CLEAR = NO_BLUR_START..CLEAR_RANGE_END
        private const val BLUR_RANGE_START = 0.3f
        private const val BLUR_RANGE_END = 0.6f
        private val PAGE_TRANSFORM_RANGE_BLUR = BLUR_RANGE_START..BLUR_RANGE_END
    }
}
