/*
 * Inflates one of two blur layouts into this container, chosen by whether the ratio is above 2,
 * and sends a cancel-button listener to whichever binding is current. Re-inflation happens only
 * when a new ratio lands on the other side of 2 from the stored one. Call applyRatio before
 * setCancelButtonClickListener: until then the binding is null and the listener is dropped, and a
 * re-inflation replaces the button that held it.
 */
package com.dordedor.zigzag.component.presentation.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import databinding.ThumbnailBlurSmallViewBinding
import databinding.ThumbnailBlurViewBinding

class ThumbnailBlurView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var binding: ViewBinding? = null
    private var ratio: Float? = null

    fun applyRatio(ratio: Float) {
        val isLargeThumbnail = ratio > 2f
        // On the first call the stored ratio is null, the right side is null and never equals a
        // Boolean, so the layout is inflated. Calling with 1.5 and then 1.8 gives false both
        // times, so the method returns early without storing 1.8. A later call with 3.0 gives
        // true, which differs, so the layout is inflated again.
        if (isLargeThumbnail == (this.ratio?.let { it > 2f })) {
            return
        }
        this.removeAllViews()
        this.ratio = ratio
        // A ratio above 2 picks the small layout.
        binding = if (isLargeThumbnail) {
            ThumbnailBlurSmallViewBinding.inflate(LayoutInflater.from(context), this, true)
        } else {
            ThumbnailBlurViewBinding.inflate(LayoutInflater.from(context), this, true)
        }
    }

    fun setCancelButtonClickListener(listener: View.OnClickListener?) {
        when (val currBinding = binding) {
            is ThumbnailBlurViewBinding -> {
                currBinding.button.setOnClickListener(listener)
            }
            is ThumbnailBlurSmallViewBinding -> {
                currBinding.button.setOnClickListener(listener)
            }
            else -> {}
        }
    }
}
