/*
 * Binds one EventItem to an inflated layout of an image, two main titles, a subtitle and a
 * shortcut button. setItem can be called again for each new item, because it recomputes the image
 * ratio and the visibility of every row from that item. It then passes the content to the
 * element-setting extensions.
 */
package com.dordedor.zigzag.component.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.binding2.PromotionTCEventViewBinding
import app.ui.EventItem
import com.dordedor.zigzag.paris.extensions.setButtonElement
import com.dordedor.zigzag.paris.extensions.setImageFoundation
import com.dordedor.zigzag.paris.extensions.setTextElement

class PromotionTCEventView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * The layout is inflated with this view as its parent, so its children are attached here
     * during construction.
     */
    private val binding = PromotionTCEventViewBinding
        .inflate(LayoutInflater.from(context), this)

    fun setItem(item: EventItem) {
        binding.ivImage.setImageFoundation(item.imageUrl)
        (binding.ivImage.layoutParams as? LayoutParams)?.let { params ->
            params.dimensionRatio = item.itemDimensionRatio.ifEmpty { DEFAULT_RATIO }
            binding.ivImage.layoutParams = params
        }
        binding.tvMainTitle1.isVisible = item.mainTitle1.text.isNotEmpty()
        binding.tvMainTitle1.setTextElement(item.mainTitle1)
        binding.tvMainTitle2.isVisible = item.mainTitle2.text.isNotEmpty()
        binding.tvMainTitle2.setTextElement(item.mainTitle2)
        binding.tvSubTitle.isVisible = !item.subTitle?.text.isNullOrEmpty()
        binding.tvSubTitle.setTextElement(item.subTitle)
        binding.tvShortCuts.isVisible = item.button != null
        binding.tvShortCuts.setButtonElement(item.button)
    }

    companion object {
        private const val DEFAULT_RATIO = "1:1.7333"
    }
}
