/*
 * Hosts the more-button layout, inflated straight into this ConstraintLayout, and exposes its
 * title TextView for styling. setRatio writes a width:height dimension ratio onto the spacer, so a
 * ratio of 1.5 becomes "1:1.5" and makes the spacer 1.5 times as tall as it is wide; a null ratio
 * keeps the current one.
 */
package com.dordedor.zigzag.component.presentation.view.product_carousel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.ViewProductCarouselMoreBinding

@StabilityInferred(parameters = 0)
class ProductCarouselMoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewProductCarouselMoreBinding.inflate(LayoutInflater.from(context), this)

    val tvBtn: TextView = binding.tvTitle

    fun setRatio(ratio: Float?) {
        val newRatio = ratio ?: return

        with(binding.space) {
            val params = layoutParams as LayoutParams
            params.dimensionRatio = "1:$newRatio"
            // Reassigning layoutParams requests a new layout, so the changed ratio takes effect.
            layoutParams = params
        }
    }
}
