/*
 * Places a closable, top-arrowed tooltip under a target view. showAtTarget measures the target and
 * a divider relative to the tooltip's parent. It then centers the tooltip on the target, clamps it
 * inside a 16dp screen margin, puts it 3dp below the divider's top, and slides the arrow back over
 * the target's center. onMeasure caps the width so the clamp has room. The view must have a View
 * parent and be laid out, since widths are read at call time.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.pelribex.design.extensions.dpToPx
import com.pelribex.design.z_components.tooltip.ZTooltip

class PDPTabTooltipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ZTooltip(context, attrs, defStyleAttr) {

    init {
        setArrowPosition(ZTooltip.ArrowPosition.TOP)
        setCloseIconVisible(true)
    }

    /**
     * 화살표 위치는 middleX에서 화살표 뷰 너비의 절반을 뺀 값이다.
     */
    fun setArrowPosition(middleX: Float) {
        // The width is read now, so before layout it is 0 and the arrow's left edge, not its
        // center, lands on middleX.
        binding.imageView4.translationX = middleX - binding.imageView4.width / 2f
    }

    /**
     * target view와 parent container 각각의 window 좌표를 이용해 parent 기준 offset을 구한다.
     */
    private fun horizontalOffsetBetween(targetView: View, container: View): Float {
        val targetLocation = IntArray(2)
        val containerLocation = IntArray(2)
        targetView.getLocationInWindow(targetLocation)
        container.getLocationInWindow(containerLocation)
        // Window coordinates cancel any nesting between the views. For example, a target at 240
        // and a container at 40 give 200.
        return (targetLocation[0] - containerLocation[0]).toFloat()
    }

    private fun verticalOffsetBetween(targetView: View, container: View): Float {
        val targetLocation = IntArray(2)
        val containerLocation = IntArray(2)
        targetView.getLocationInWindow(targetLocation)
        container.getLocationInWindow(containerLocation)
        return (targetLocation[1] - containerLocation[1]).toFloat()
    }

    /**
     * target을 기준으로 parent 좌표계 위치를 계산해 translationX와 y를 적용한다.
     */
    fun showAtTarget(targetView: View, dividerView: View) {
        // Without a View parent there is no frame to translate in, so nothing moves.
        val container = parent as? View ?: return

        val offsetX = horizontalOffsetBetween(targetView, container)
        // The vertical anchor is the divider's top, not the target's.
        val offsetY = verticalOffsetBetween(dividerView, container)

        val centeredX = centerAlignedX(
            targetStartX = offsetX,
            targetWidth = targetView.width,
            tooltipWidth = width,
        )
        val safeX = clampToScreen(
            x = centeredX,
            tooltipWidth = width,
        )
        val y = offsetY + VERTICAL_GAP_DP.dpToPx()
        positionTooltip(
            x = safeX,
            y = y,
            arrowTargetStartX = offsetX,
            arrowTargetWidth = targetView.width,
        )
    }

    private fun centerAlignedX(
        targetStartX: Float,
        targetWidth: Int,
        tooltipWidth: Int,
    ): Float {
        // For example, a target starting at 200 and 100 wide, with a 240-wide tooltip, gives 200 +
        // 50 - 120 = 130.
        return targetStartX + targetWidth / 2f - tooltipWidth / 2f
    }

    private fun clampToScreen(
        x: Float,
        tooltipWidth: Int,
    ): Float {
        val screenWidth = resources.displayMetrics.widthPixels
        val margin = SCREEN_MARGIN_DP.dpToPx().toFloat()
        // For example, a 1080 screen, a 48px margin and a 300 tooltip give maxX 732. A tooltip too
        // wide to fit drops maxX to the margin, so coerceIn keeps a valid range and pins x at the
        // left margin.
        val maxX = (screenWidth - margin - tooltipWidth).coerceAtLeast(margin)
        return x.coerceIn(margin, maxX)
    }

    private fun positionTooltip(
        x: Float,
        y: Float,
        arrowTargetStartX: Float,
        arrowTargetWidth: Int,
    ) {
        translationX = x
        this.y = y
        // This is the target's center in the tooltip's own frame, so the arrow still points at the
        // target after clamping. For example, a center of 250 with x 130 gives 120.
        setArrowPosition(arrowTargetStartX + arrowTargetWidth / 2f - x)
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int,
    ) {
        val screenWidth = resources.displayMetrics.widthPixels
        // Both side margins are subtracted, so the width cap is the screen minus 32dp, never below
        // 0.
        val margin = SCREEN_MARGIN_DP.dpToPx() * 2
        val maxWidth = (screenWidth - margin).coerceAtLeast(0)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        // EXACTLY passes through unchanged, so a fixed width may exceed the cap. AT_MOST takes the
        // smaller bound, and any other mode becomes AT_MOST the cap.
        val widthSpec = when (widthMode) {
            MeasureSpec.EXACTLY -> widthMeasureSpec
            MeasureSpec.AT_MOST -> MeasureSpec.makeMeasureSpec(
                widthSize.coerceAtMost(maxWidth),
                MeasureSpec.AT_MOST,
            )
            else -> MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST)
        }
        super.onMeasure(widthSpec, heightMeasureSpec)
    }

    companion object {
        private const val SCREEN_MARGIN_DP = 16
        private const val VERTICAL_GAP_DP = 3
    }
}
