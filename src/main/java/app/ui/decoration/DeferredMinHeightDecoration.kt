/*
 * Raises the RecyclerView's minimumHeight to the tallest item height measured so far. Each
 * getItemOffsets call posts a check to the item view, and that check runs after layout.
 * measureAndPost records any new maximum and, when no update is queued yet, posts applyMinHeight
 * to the RecyclerView. The updatePending flag makes all taller items found before that post runs
 * share one minimumHeight write, which uses the latest maximum. reset clears both fields.
 */
package app.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration

/**
 * RecyclerView에서 아이템들의 최대 높이를 추적하여 minimumHeight 설정
 */
class DeferredMinHeightDecoration : ItemDecoration() {

    private var maxMeasuredHeight = 0
    private var updatePending = false

    companion object {
        /**
         * View의 측정된 높이를 확인하고 최대 높이를 업데이트
         */
        private fun measureAndPost(
            view: View,
            decoration: DeferredMinHeightDecoration,
            recyclerView: RecyclerView
        ) {
            val height = view.measuredHeight
            if (height > decoration.maxMeasuredHeight) {
                decoration.maxMeasuredHeight = height
                // Example: items of 120 px and then 150 px, both seen before the post runs, give a
                // single write of 150.
                if (!decoration.updatePending) {
                    decoration.updatePending = true
                    // post로 다음 프레임에 minimumHeight 설정
                    recyclerView.post {
                        applyMinHeight(decoration, recyclerView)
                    }
                }
            }
        }

        /**
         * 계산된 최대 높이를 RecyclerView에 적용
         */
        private fun applyMinHeight(
            decoration: DeferredMinHeightDecoration,
            recyclerView: RecyclerView
        ) {
            decoration.updatePending = false
            if (recyclerView.minimumHeight != decoration.maxMeasuredHeight) {
                recyclerView.minimumHeight = decoration.maxMeasuredHeight
            }
        }
    }

    /**
     * 캐시 리셋
     */
    fun reset() {
        // Does not change minimumHeight; the next item measured taller than 0 writes it again,
        // possibly lower than before.
        maxMeasuredHeight = 0
        updatePending = false
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // View가 레이아웃 완료된 후 측정
        view.post {
            measureAndPost(view, this, parent)
        }
    }
}
