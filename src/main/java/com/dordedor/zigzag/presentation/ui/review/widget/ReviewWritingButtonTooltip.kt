/*
 * Shows a tooltip with a bottom arrow and a close icon, and tapping the close icon hides the
 * tooltip's root. It centres imageView1 horizontally in the root with translationX. When sizes are
 * not yet known, it waits for the first layout pass to do so.
 */
package com.dordedor.zigzag.presentation.ui.review.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.isVisible
import com.pelribex.design.z_components.tooltip.ZTooltip

class ReviewWritingButtonTooltip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ZTooltip(context, attrs, defStyleAttr) {
    init {
        setArrowPosition(ZTooltip.ArrowPosition.BOTTOM)
        setCloseIconVisible(true)
        setOnClickCloseIconListener {
            // Only hides the root; the view stays in the hierarchy.
            binding.root.isVisible = false
        }

        binding.root.run {
            // Widths are valid only after a completed layout, so otherwise centring waits for the
            // next layout pass.
            if (!isLaidOut || isLayoutRequested) {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself, so later layouts do not recompute the
                        // offset.
                        v?.removeOnLayoutChangeListener(this)
                        // Shifts by half the spare width: a 300px root and a 20px image give
                        // 140px.
                        binding.imageView1.translationX = (binding.root.width - binding.imageView1.width) / 2f
                    }
                })
            } else {
                binding.imageView1.translationX = (binding.root.width - binding.imageView1.width) / 2f
            }
        }
    }
}
