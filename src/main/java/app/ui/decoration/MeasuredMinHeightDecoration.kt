/*
 * Keeps the RecyclerView's minimumHeight at the tallest item height seen. getItemOffsets compares
 * the item's current measuredHeight with maxHeight and raises both directly. An item still
 * measured at 0 also gets a posted updateMinHeight, which measures it against the parent's width
 * and padding before comparing. maxHeight only grows, and reset zeroes it without touching
 * minimumHeight.
 */
package app.ui.decoration

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration

class MeasuredMinHeightDecoration : ItemDecoration() {

    private var maxHeight = 0

    companion object {
        private fun updateMinHeight(decoration: MeasuredMinHeightDecoration, view: View, recyclerView: RecyclerView) = recyclerView.run {
            decoration.measureItem(view, recyclerView)

            if (decoration.maxHeight < view.measuredHeight) {
                decoration.maxHeight = maxOf(decoration.maxHeight, view.measuredHeight)
                setMinimumHeight(decoration.maxHeight)
            }
        }
    }

    private fun measureItem(view: View, parent: ViewGroup) {
        // The width spec is exact to the parent and the height spec is unspecified, so the item
        // reports its full natural height. getChildMeasureSpec folds in the padding and the item's
        // layout params.
        val parentWidthMeasureSpec: Int = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val parentHeightSpec: Int = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val childWidthSpec: Int = ViewGroup.getChildMeasureSpec(parentWidthMeasureSpec, parent.paddingLeft + parent.paddingRight, view.layoutParams.width)
        val childHeightSpec: Int = ViewGroup.getChildMeasureSpec(parentHeightSpec, parent.paddingTop + parent.paddingBottom, view.layoutParams.height)

        view.measure(childWidthSpec, childHeightSpec)
    }

    fun reset() {
        maxHeight = 0
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // A measured height of zero means the item has not been measured yet.
        if (view.measuredHeight == 0) {
            view.post {
                updateMinHeight(this, view, parent)
            }
        }

        if (maxHeight < view.measuredHeight) {
            maxHeight = maxOf(maxHeight, view.measuredHeight)
            parent.minimumHeight = maxHeight
        }
    }
}
