/*
 * Renders one product card with its image, brand, name, origin and discounted price, discount rate
 * and sold-out label. bind derives the in-stock state once and passes it to each part.
 * Out-of-stock cards hide both prices, show the sold-out label and disable the image and name. The
 * image width is recomputed from the screen width on every bind. Image load results go to the
 * listener the adapter sets, and the image view also serves as the tracking view.
 */
package com.dordedor.zigzag.component.presentation.view.catalog_carousel_daily_deal

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.pelribex.design.DesignResources
import com.pelribex.design.z_components.product.model.ProductCardBrand
import com.pelribex.design.z_components.product.model.ProductCardDiscountedPrice
import com.pelribex.design.z_components.product.model.ProductCardImage2
import com.pelribex.design.z_components.product.model.ProductCardOriginPrice
import com.pelribex.design.z_components.product.model.ProductCardProductName
import com.pelribex.design.z_components.product.model.ProductCard2
import com.pelribex.design.z_components.product.model.ProductStatus
import com.pelribex.imageloader.legacy.ScaleTypeOptionTarget
import databinding.CatalogCarouselDailyDealItemBinding
import app.imageloader.ImageLoaderHolder
import options.SamplingStrategy as SizeMode
import app.imageloader2.CrossFadeMode
import kotlin.math.floor
import kotlin.math.roundToInt
import tracking2.Trackable

class CatalogCarouselDailyDealItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), Trackable {
    private val binding = CatalogCarouselDailyDealItemBinding.inflate(LayoutInflater.from(context), this)

    private var imageLoadListener: ImageLoadListener? = null

    override val trackingView: View

    init {
        // The image view is what visibility tracking measures, assigned once since trackingView is
        // a val.
        trackingView = binding.ivImage

        val typedValue = TypedValue()
        // Resolves the theme's selectableItemBackground to a resource id and sets it as the
        // foreground, so touch feedback draws over the whole card.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
        foreground = ContextCompat.getDrawable(context, typedValue.resourceId)
    }

    fun setImageLoadListener(listener: ImageLoadListener) {
        this.imageLoadListener = listener
    }

    fun bind(columnCount: Float, data: ProductCard2) {
        // Any status other than InStock is treated as out of stock throughout bind.
        val isInStock = data.salesStatus == ProductStatus.InStock
        setColumnCount(columnCount)
        bindImage(isInStock, data.thumbnail)
        bindPrices(isInStock, data.originPrice, data.discountedPrice)
        bindProductName(isInStock, data.productName)
        setBrand(data.brand)
    }

    private fun bindImage(seatEnabled: Boolean, image: ProductCardImage2?) {
        // Layout previews do not run the loader, so a fixed resource is shown instead.
        if (isInEditMode) {
            binding.ivImage.setImageResource(DesignResources.Color2.edit_mode_image)
        } else {
            // The decoded size is capped at the full screen dimensions (AT_MOST), not at the item
            // width computed in setColumnCount. Success and error are both reported to
            // imageLoadListener as true or false.
            ImageLoaderHolder.createLoader(context)
                .setTransformation(image?.getImageLoadableValue())
                .setErrorRes(DesignResources.Color2.image_placeholder)
                .setPlaceholderRes(DesignResources.Color2.image_placeholder)
                .setSizeMode(SizeMode.AT_MOST)
                .resize(
                    resources.displayMetrics.widthPixels,
                    resources.displayMetrics.heightPixels,
                )
                .setTransition(CrossFadeMode.CROSS_FADE)
                .setRequestListener(
                    onSuccess = {
                        imageLoadListener?.onLoaded(true)
                        false
                    },
                    onError = {
                        imageLoadListener?.onLoaded(false)
                        false
                    },
                )
                .setFadeEnabled(
                    image?.isGifAllowedValue() != true,
                )
                .setListener(
                    target = ScaleTypeOptionTarget(binding.ivImage),
                )
        }
        // Applied in both branches, so the edit-mode preview also reflects stock.
        binding.ivImage.isEnabled = seatEnabled
    }

    private fun bindPrices(
        seatEnabled: Boolean,
        price1: ProductCardOriginPrice?,
        price2: ProductCardDiscountedPrice?,
    ) {
        bindOriginPrice(seatEnabled, price1)
        bindPrice(seatEnabled, price2)
        setDiscountRate(price2)

        // The sold-out label is the inverse of stock, while bindPrice and bindOriginPrice hide the
        // prices in the same case.
        binding.tvSoldOut.isVisible = !seatEnabled
    }

    private fun bindProductName(seatEnabled: Boolean, productName: ProductCardProductName?) {
        val tvProductName = binding.tvProductName

        // Hidden unless isValid is true, so a null name and an invalid name both hide the view;
        // the text is still assigned.
        tvProductName.isVisible = productName?.isValid == true
        tvProductName.text = productName?.name
        tvProductName.isEnabled = seatEnabled
    }

    private fun bindOriginPrice(seatEnabled: Boolean, originPrice: ProductCardOriginPrice?) {
        val tvOriginPrice = binding.tvOriginPrice

        // Shown only when in stock with a non-null, non-empty price string.
        tvOriginPrice.isVisible = seatEnabled && originPrice?.price.isNullOrEmpty().not()
        tvOriginPrice.text = originPrice?.price
        // OR keeps the strike-through set across rebinds instead of toggling it.
        tvOriginPrice.paintFlags = tvOriginPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    private fun bindPrice(seatEnabled: Boolean, price: ProductCardDiscountedPrice?) {
        val tvPrice = binding.tvPrice

        // Visibility depends only on stock; a null price leaves the view shown but with no text.
        tvPrice.isVisible = seatEnabled
        tvPrice.text = price?.price
    }

    private fun setDiscountRate(price: ProductCardDiscountedPrice?) {
        // A missing price or percent gives 0. For example, a percent of 15 renders "15%" because
        // %% prints a literal percent sign, while 0 or below hides the label.
        val discountRate = price?.discountPercent?.toInt() ?: 0
        binding.tvDiscountRate.text = String.format("%d%%", discountRate)
        binding.tvDiscountRate.isVisible = discountRate > 0
    }

    private fun setBrand(brand: ProductCardBrand?) {
        // A null brand clears the text; visibility is not changed here.
        binding.tvBrand.text = brand?.name
    }

    /**
     * 화면 너비에서 여백과 아이템 간격을 뺀 뒤 [columnCount]로 나눈 값을 이미지 너비로 사용
     */
    private fun setColumnCount(columnCount: Float) {
        // Subtracted once from the screen width as the carousel's total horizontal padding.
        val marginPx = context.resources.getDimension(DesignResources.Dimen.carousel_horizontal_padding)

        // Only gaps between whole columns are counted, which is the floored count minus one.
        val columnCountFloored = floor(columnCount)
        val screenWidthPx = resources.displayMetrics.widthPixels
        // Example: a 1080 px screen, 32 px padding, 8 px spacing and a count of 2.1. Flooring
        // gives 2, so one gap, and (1080 - 32 - 8) / 2.1 = 495.2, rounded to 495. Two cards plus
        // one gap take 998 of the 1048 px left, leaving 50 px for part of a third card.
        val widthPx = (
            screenWidthPx -
                marginPx -
                context.resources.getDimension(DesignResources.Dimen.carousel_item_spacing) * (columnCountFloored - 1)
            ) / columnCount
        binding.ivImage.layoutParams.width = widthPx.roundToInt()
    }

    /**
     * Receives true from the loader's success callback and false from its error callback.
     */
    interface ImageLoadListener {
        fun onLoaded(success: Boolean)
    }
}
