/*
 * Shows a banner's page position as two numbers, the current position in title and the total in
 * subtitle, through a data-binding layout inflated into this frame. The view hides itself unless
 * there is more than one page.
 */
package com.dordedor.zigzag.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.dordedor.zigzag.ui.databinding.SimplePaginationViewBinding

class SimpleNumberPaginationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), NumberBannerPagination {
    private val binding = SimplePaginationViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Taps are not supported here, so the action is never called.
     */
    override fun makeClickablePagination(action: (Rect) -> Unit) {
        //no op
    }

    override fun setCurrentPosition(currentPosition: Int) {
        binding.title = currentPosition.toString()
    }

    fun setPaginationBackground(backgroundId: Int) {
        binding.rootLayout.background = ContextCompat.getDrawable(context, backgroundId)
    }

    override fun setTotalCount(totalCount: Int) {
        // With 0 or 1 items the whole view is hidden, e.g. setTotalCount(1) hides it and
        // setTotalCount(3) shows it.
        isVisible = totalCount > 1
        binding.subtitle = totalCount.toString()
    }
}
