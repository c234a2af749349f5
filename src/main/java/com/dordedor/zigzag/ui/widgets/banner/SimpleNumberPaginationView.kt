/*
 * Shows the position and total as numbers inside a FrameLayout whose background can be replaced.
 * The title is the position exactly as given, the subtitle is the bare total, and the view hides
 * when the total is at most one. Bounds listeners are ignored.
 */
package com.dordedor.zigzag.ui.widgets.banner

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.dordedor.zigzag.ui.databinding.SimplePaginationViewBinding
import app.indicator.PagerIndicator

class SimpleNumberPaginationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr),
    PagerIndicator {

    private val binding: SimplePaginationViewBinding = SimplePaginationViewBinding.inflate(LayoutInflater.from(context), this, true)

    override fun addBoundsListener(action: (Rect) -> Unit) {
        // Not implemented
    }

    fun getTotalCount(): Int {
        // Reads the total back from the subtitle text; null or non-numeric text gives 0.
        return binding.subtitle?.toIntOrNull() ?: 0
    }

    override fun setCurrentPosition(position: Int) {
        binding.title = position.toString()
    }

    override fun setTotalCount(count: Int) {
        visibility = if (count <= 1) GONE else VISIBLE
        binding.subtitle = count.toString()
    }

    fun setPaginationBackground(res: Int) {
        // res must be a drawable resource id.
        binding.rootLayout.background = ContextCompat.getDrawable(context, res)
    }
}
