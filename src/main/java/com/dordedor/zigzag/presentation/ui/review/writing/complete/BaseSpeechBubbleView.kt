/*
 * Draws a speech bubble that wraps content supplied by a subclass and has a pointer triangle that
 * can slide sideways toward another view. Construction inflates the shared layout and adds the
 * content view, and bind fills that content later. Positioning waits for layout, measures both
 * views on screen, and clamps the shift so the triangle stays inside the bubble.
 */
package com.dordedor.zigzag.presentation.ui.review.writing.complete

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.dordedor.zigzag.R
import com.pelribex.design.utils.ViewLocationUtils

abstract class BaseSpeechBubbleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Runs from the init block, before the subclass's own property initializers have run.
     */
    abstract fun createContentView(): View

    abstract fun bind(data: Any)

    protected val contentContainer: FrameLayout by lazy { findViewById(R.id.flContentContainer) }
    protected val triangleView: ImageView by lazy { findViewById(R.id.ivTriangle) }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_speech_bubble, this, true)

        triangleView.setImageResource(R.drawable.icon_triangle)

        val contentView = createContentView()

        contentContainer.addView(contentView)
    }

    private fun calculateTranslationX(targetView: View?): Int {
        if (targetView == null || targetView.width == 0 || contentContainer.width == 0) return 0
        val targetCenterX = ViewLocationUtils.getLocationOnScreen(targetView).x + targetView.width / 2
        val selfCenterX = ViewLocationUtils.getLocationOnScreen(this).x + width / 2
        val offset = targetCenterX - selfCenterX
        // Example: a bubble 300 px wide with a 20 px triangle gives a limit of 140. A target
        // center 200 px right of the bubble center is clamped to 140.
        val maxOffset = (width - triangleView.width) / 2
        return offset.coerceIn(-maxOffset, maxOffset)
    }

    /**
     * triangle을 기준이 되는 뷰의 중앙에 위치시킵니다.
     * @param anchorView centerX에 해당하는 뷰
     */
    fun setTrianglePositionByAnchor(anchorView: View?) {
        post {
            val tx = calculateTranslationX(anchorView)
            triangleView.translationX = tx.toFloat()
        }
    }
}
