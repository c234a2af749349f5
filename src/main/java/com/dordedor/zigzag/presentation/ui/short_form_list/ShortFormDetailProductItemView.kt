/*
 * A single product cell. It inflates its layout into this FrameLayout and loads the image with a
 * circular crop. The divider and name views double as the show-more overlay, which
 * setShowMoreState turns on and hideShowMoreOverlay turns off.
 */
package com.dordedor.zigzag.presentation.ui.short_form_list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.dordedor.zigzag.databinding.ItemShortFormDetailProductBinding
import com.dordedor.zigzag.presentation.util.ImageLoadingUtils

class ShortFormDetailProductItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ItemShortFormDetailProductBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    fun setImage(url: String?) {
        ImageLoadingUtils.loadImageUrl(binding.imageView, url, isCircleCrop = true)
    }

    fun hideShowMoreOverlay() {
        // Cells are reused, so the overlay must be hidden explicitly. Otherwise a recycled cell
        // would keep an earlier "+N".
        binding.dividerView.isVisible = false
        binding.nameView.isVisible = false
    }

    fun setShowMoreState(count: Int) {
        binding.dividerView.isVisible = true
        binding.nameView.isVisible = true
        // The count goes on the first line and the fixed label on the second.
        binding.nameView.text = "+$count\n더보기"
    }
}
