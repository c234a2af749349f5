package app.ui.util

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

/**
 * Walks up the ancestors and returns the nearest RecyclerView, or null if there is none.
 */
fun View.findParentRecyclerView(): RecyclerView? {
    var current: ViewParent? = parent
    while (current != null) {
        if (current is RecyclerView) {
            return current
        }
        current = current.parent
    }
    return null
}

/**
 * Returns the average of the X and Y axis scale values of the given `View`.
 *
 * @receiver The `View` whose scale is read.
 */
fun View.averageScale(): Float {
    return (scaleX + scaleY) / 2
}

/**
 * Scrolls so that the item at the given position is centered horizontally.
 *
 * @param position The position to scroll to.
 * @param smooth Whether to scroll smoothly or not. Default is true.
 */
fun RecyclerView.scrollToPosition(position: Int, smooth: Boolean = true) {
    // Without a LinearLayoutManager the call returns without scrolling.
    val lm = layoutManager as? LinearLayoutManager ?: return
    val orientation = lm.orientation
    // 1. 스크롤하려는 아이템뷰를 찾습니다.
    if (orientation != RecyclerView.VERTICAL) {
        val targetView = lm.findViewByPosition(position)
        if (targetView == null) {
            // 이 경우, 아직 해당 아이템이 레이아웃되지 않았습니다.
            lm.scrollToPosition(position)
            // 레이아웃 이후 post로 중앙 정렬을 다시 시도합니다.
            post {
                // Runs after the pending layout. If the view is still not found, it stays at the
                // position without centering.
                centerAfterLayout(lm, position, smooth, this)
            }
        } else {
            // 뷰가 이미 레이아웃되었습니다. 정렬 작업을 수행할 수 있습니다.
            centerView(smooth, lm, position, this, targetView)
        }
    }
}

private fun centerAfterLayout(
    lm: LinearLayoutManager,
    position: Int,
    smooth: Boolean,
    recyclerView: RecyclerView
) {
    // 아이템이 레이아웃되었다면 가운데 정렬합니다.
    val targetView = lm.findViewByPosition(position) ?: return

    centerView(smooth, lm, position, recyclerView, targetView)
}

private fun centerView(
    smooth: Boolean,
    lm: LinearLayoutManager,
    position: Int,
    recyclerView: RecyclerView,
    targetView: View
) {
    // 현재 화면 중앙을 나타내는 x좌표 계산
    val screenWidth = targetView.context.resources.displayMetrics.widthPixels
    // Uses the display width rather than the RecyclerView width, so the item is centered on screen
    // only when the list spans the display.
    val centerScreenX: Int = screenWidth / 2

    // 타겟 뷰 너비의 절반 계산
    val targetViewCenterX: Int = targetView.width / 2

    // 이동해야 할 x좌표 계산
    val scrollX = centerScreenX - targetViewCenterX
    if (!smooth) {
        val tmpRect = Rect()
        // item view의 offset(left, top 등)
        lm.calculateItemDecorationsForChild(targetView, tmpRect)

        val startMargin = (targetView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
        lm.scrollToPositionWithOffset(
            position,
            scrollX - startMargin - tmpRect.left
        )
    } else {
        // Scrolls from the current left edge to scrollX. A left of 700 scrolls by 310.
        recyclerView.smoothScrollBy(
            targetView.left - scrollX,
            0,
        )
    }
}

/**
 * Applies all of the given page transformers to each page.
 *
 * @param reverseDrawingOrder Whether pages are drawn in reverse order.
 * @param items Zero or more page transformers.
 */
fun ViewPager.addPageTransformers(reverseDrawingOrder: Boolean, vararg items: ViewPager.PageTransformer) = setPageTransformer(
    reverseDrawingOrder,
    ViewPager.PageTransformer { container, position ->
        items.forEach { transformer ->
            transformer.transformPage(container, position)
        }
    })

/**
 * Set the uniform scale with the [scaleX] and [scaleY]
 */
fun View.setUniformScale(scale: Float) {
    scaleX = scale
    scaleY = scale
}
