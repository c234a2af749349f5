/*
 * A FrameLayout that, while it is a child of a RecyclerView, sets its own height to the list's
 * height minus an excluded amount. The height is recomputed when the view is attached and whenever
 * the excluded amount changes. Both paths post the work to the list, so the size is applied later
 * on the main thread.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child.dummy_footer

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

class DDPDummyFooterChildView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var excludeHeight: Int = 0

    private fun scheduleHeightUpdate() {
        // Does nothing until layout params exist and the parent is a RecyclerView, so elsewhere
        // the view keeps its inflated height.
        if (layoutParams == null || parent !is RecyclerView) return

        val recyclerView: RecyclerView = parent as RecyclerView
        // Example: a list 1200px tall with an excluded height of 400 gives an 800px footer.
        recyclerView.post {
            applyHeight(recyclerView = recyclerView, view = this@DDPDummyFooterChildView)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        scheduleHeightUpdate()
    }

    fun setExcludeHeight(excludeHeight: Int) {
        this.excludeHeight = excludeHeight
        scheduleHeightUpdate()
    }

    companion object {
        // Fills the parent list's height minus the excluded height, never below zero.
        private fun applyHeight(recyclerView: RecyclerView, view: DDPDummyFooterChildView) {
            val height: Int = recyclerView.height - view.excludeHeight
            val layoutParams: ViewGroup.LayoutParams = view.layoutParams!!
            layoutParams.height = height.coerceAtLeast(0)
            view.layoutParams = layoutParams
        }
    }
}
