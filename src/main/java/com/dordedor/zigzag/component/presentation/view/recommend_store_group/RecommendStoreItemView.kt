/*
 * A fixed-width store card with a store name and trailing chevron, a price, three product images
 * and a colored background frame. setItem fills all of these from one ComparableUiModel and sets
 * click handlers that send the store or a product position, with the item, to listener.
 */
package com.dordedor.zigzag.component.presentation.view.recommend_store_group

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.paris.extensions.parseColorCompat
import com.dordedor.zigzag.paris.extensions.setImageFoundation
import com.dordedor.zigzag.paris.extensions.setTextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.util.getPixelDimension
import com.pelribex.design.DesignResources
import common.R
import app.binding2.FrameImageBinding
import app.ui.ComparableUiModel

@StabilityInferred(parameters = 0)
class RecommendStoreItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = FrameImageBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Read when a click happens, so it can be replaced after setItem.
     */
    var listener: ItemClickListener? = null

    init {
        // setCompoundDrawablesRelative uses the bounds as they are, so the chevron is given a
        // square size equal to the spacing dimension; if the drawable is null, no chevron is
        // shown.
        val chevron = ContextCompat.getDrawable(context, DesignResources.Drawable2.chevron)?.apply {
            val size = context.getPixelDimension(DesignResources.Dimen.spacing)
            setBounds(0, 0, size, size)
        }
        binding.text1.setCompoundDrawablesRelative(null, null, chevron, null)

        // Starts at the fixed store width; the adapter may widen it to MATCH_PARENT when it is the
        // only card.
        layoutParams = LayoutParams(context.getPixelDimension(R.dimen.storeItemWidth), LayoutParams.WRAP_CONTENT)
    }

    fun bindStoreName(storeName: TextElement, foundation: ColorFoundation?) {
        binding.text1.setTextElement(storeName)
        // Uses the default background color when there is no foundation or the parsed color is
        // null.
        binding.frame.setBackgroundColor(foundation?.parseColorCompat(false) ?: context.getColor(DesignResources.Color2.defaultBackground))
    }

    fun setItem(item: ComparableUiModel) {
        bindProductImages(item.productImage1, item.productImage2, item.productImage3)
        setPrice(item.price)
        bindStoreName(item.storeName, item.background)
        // The handlers are set again on every setItem, so a recycled card reports the item it
        // currently shows.
        binding.frame.setOnClickListener { listener?.onStoreClick(it, item) }
        // Positions 0, 1 and 2 match image1, image2 and image3.
        binding.image1.setOnClickListener { listener?.onProductClick(it, 0, item) }
        binding.image2.setOnClickListener { listener?.onProductClick(it, 1, item) }
        binding.image3.setOnClickListener { listener?.onProductClick(it, 2, item) }
    }

    fun setPrice(price: TextElement) {
        binding.text2.setTextElement(price)
    }

    fun bindProductImages(firstImage: ImageFoundation?, secondImage: ImageFoundation?, thirdImage: ImageFoundation?) {
        // Each image is cropped to fill its view; a null foundation is passed through as is.
        binding.image1.setImageFoundation(imageFoundation = firstImage, centerCrop = true)
        binding.image2.setImageFoundation(imageFoundation = secondImage, centerCrop = true)
        binding.image3.setImageFoundation(imageFoundation = thirdImage, centerCrop = true)

    }
    /**
     * Receives the clicked view and the card's model, and for product images also the image
     * position.
     */
    interface ItemClickListener {
        fun onStoreClick(view: View, model: ComparableUiModel)
        fun onProductClick(view: View, pos: Int, model: ComparableUiModel)
    }

}
