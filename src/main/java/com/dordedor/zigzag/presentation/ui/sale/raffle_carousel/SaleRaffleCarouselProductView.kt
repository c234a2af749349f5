/*
 * Renders one raffle-carousel product card. bind stores the item, then fills the image, name,
 * struck-through original price, discounted price with percentage and the fomo line from its
 * ProductCard2, switches between the ongoing and coming-soon labels, and passes the time deal and
 * progress type to the nested SaleRaffleCarouselTimeView. Child views are looked up lazily on
 * first access, so the layout holding those ids must already be inside this view before bind runs.
 * Image loading ends asynchronously, and success and failure both report the item current at that
 * moment to the listener from setRenderedListener, so an item rebound before the load ends is
 * reported in place of the old one.
 */
package com.dordedor.zigzag.presentation.ui.sale.raffle_carousel

import android.content.Context
import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.domain.model.SaleComponent.SaleRaffleCarousel.SaleProgressType
import com.dordedor.zigzag.presentation.ui.sale.SaleRaffleProductCardUIModel
import com.dordedor.zigzag.presentation.util.loadImageRequest
import com.pelribex.design.z_components.product.base.applyAspectRatio
import com.pelribex.design.z_components.product.model.ProductCard2
import com.pelribex.design.z_components.product.model.ProductCardDiscountedPrice
import com.pelribex.design.z_components.product.model.ProductCardFomo
import com.pelribex.design.z_components.product.model.ProductCardImage2
import com.pelribex.design.z_components.product.model.ProductCardOriginPrice
import com.pelribex.design.z_components.product.model.ProductCardProductName
import app.imageloader.ImageLoaderHolder
import kotlin.math.round

class SaleRaffleCarouselProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {
    /**
     * Read once at construction and used as both the width and the height of the fomo icon.
     */
    private val fomoIconSize = context.resources.getDimensionPixelSize(R.dimen.z_product_card_fomo_icon_size)
    private val ivProduct: ImageView by lazy { findViewById(R.id.ivProduct) }
    private val tvProductName: TextView by lazy { findViewById(R.id.tvProductName) }
    private val tvOriginPrice: TextView by lazy { findViewById(R.id.tvOriginPrice) }
    private val discountedPriceGroup: View by lazy { findViewById(R.id.groupDiscountedPrice) }
    private val discountPercentageView: TextView by lazy { findViewById(R.id.tvDiscountPercentage) }
    private val discountPriceView: TextView by lazy { findViewById(R.id.tvDiscountedPrice) }
    private val tvFomo: TextView by lazy { findViewById(R.id.tvFomo) }
    private val tvOnGoing: TextView by lazy { findViewById(R.id.tvOnGoing) }
    private val tvComingSoon: TextView by lazy { findViewById(R.id.tvComingSoon) }
    private val vTime: SaleRaffleCarouselTimeView by lazy { findViewById(R.id.vTime) }

    /**
     * Replaced on every bind and read by the asynchronous image callbacks to know which item to
     * report.
     */
    private var currentItem: SaleRaffleProductCardUIModel? = null
    private var renderedListener: ResultCallback? = null

    // Shrinks the currency symbol, placed before or after the price
    private fun buildDiscountPriceText(discountedPrice: ProductCardDiscountedPrice?): CharSequence? {
        // With a null discountedPrice both values are null, and the else branch returns null,
        // which clears the price text.
        val discountPrice = discountedPrice?.price
        val currencyValue = discountedPrice?.currency

        return when {
            currencyValue != null && currencyValue.isValid() -> {
                when {
                    currencyValue.isPrefix -> {
                        // Prefix form, e.g. currency "$" and price "1,000" give "$1,000" with the
                        // span over index 0 only, so only the first character is scaled.
                        val text = "${currencyValue.currency}$discountPrice"
                        SpannableString(text).apply {
                            setSpan(
                                RelativeSizeSpan(suffixScale),
                                0,
                                1,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                            )
                        }
                    }
                    else -> {
                        // Suffix form scales only the last character, e.g. price "1,000" and
                        // currency "W" give "1,000W" with the span over index 5.
                        val text = "$discountPrice${currencyValue.currency}"
                        SpannableString(text).apply {
                            setSpan(
                                RelativeSizeSpan(suffixScale),
                                text.lastIndex,
                                text.lastIndex + 1,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                            )
                        }
                    }
                }
            }
            else -> discountPrice
        }
    }

    private fun setDiscountedPrice(discountedPrice: ProductCardDiscountedPrice?) {
        // hasPrice sets the visibility of the whole group and of the price text, and of the
        // percentage label when the percent is also positive.
        val hasPrice = discountedPrice?.hasPrice() == true
        discountedPriceGroup.isVisible = hasPrice

        discountPercentageView.apply {
            // A null or zero percent hides the label, though its text is still set below.
            isVisible = hasPrice && (discountedPrice?.discountPercent ?: 0f) > 0

            val discountRate = discountedPrice?.discountPercent ?: 0f
            // round rounds half to even, so 12.5 gives 12, 13.5 gives 14 and 12.6 gives 13.
            val formatRate = round(discountRate.toDouble()).toFloat().toInt()

            // The whole number goes into the percent string resource, e.g. 23.7 shows as 24.
            text = context.getString(R.string.percent, formatRate)
        }

        discountPriceView.apply {
            isVisible = hasPrice
            text = buildDiscountPriceText(discountedPrice)
        }
    }

    private fun setFomo(fomo: ProductCardFomo?) {
        tvFomo.apply {
            // Visibility follows isValid, but the text and the icon load below run even when fomo
            // is null or invalid.
            isVisible = fomo?.isValid() == true
            text = fomo?.getTextValue()
            ImageLoaderHolder.createLoader(context)
                .setFileName(fomo?.getIconImageUrlValue())
                .load(tvFomo, { drawable ->
                    val iconSize = fomoIconSize
                    // setCompoundDrawables draws the drawable at its current bounds rather than
                    // its intrinsic size, so the bounds must be set first, here as a square of
                    // fomoIconSize pixels at the start of the text.
                    drawable.setBounds(0, 0, iconSize, iconSize)
                    tvFomo.setCompoundDrawables(drawable, null, null, null)
                })
        }
    }

    private fun setImage(image: ProductCardImage2?) {
        ivProduct.loadImageRequest(
            source = image?.getImageLoadableValue(),
            onSuccess = { onImageLoaded() },
            onError = { onImageLoadFailed(it) },
        )
    }

    /**
     * Called on success; it reports the same item as the failure path below, so the listener hears
     * that the card finished whether or not the image arrived.
     */
    private fun onImageLoaded(): Boolean {
        currentItem?.let {
            renderedListener?.onResult(it)
        }

        return false
    }

    /**
     * Called on failure; the error is not used, and the current item is reported just as on
     * success.
     */
    private fun onImageLoadFailed(e: Throwable?): Boolean {
        currentItem?.let {
            renderedListener?.onResult(it)
        }

        return false
    }

    private fun setOriginPrice(originPrice: ProductCardOriginPrice?) {
        tvOriginPrice.apply {
            isVisible = originPrice?.price?.isNotEmpty() == true
            text = originPrice?.price
            // OR-ing keeps the other paint flags, and setting the flag again on a rebind changes
            // nothing.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    private fun setProductName(productName: ProductCardProductName?) {
        tvProductName.apply {
            isVisible = productName?.isValid() == true
            text = productName?.name
        }

        // maxLines is applied only for a non-null name, so a null name keeps the value from the
        // previous bind.
        productName?.let {
            tvProductName.apply {
                maxLines = it.maxLines
            }
        }
    }

    /**
     * Nullable parts go straight to each setter, which sets its own views' visibility and content
     * from them.
     */
    private fun setProductCard(productCard: ProductCard2) {
        setImage(image = productCard.thumbnail)
        setProductName(productName = productCard.productName)
        setOriginPrice(originPrice = productCard.originPrice)
        setDiscountedPrice(discountedPrice = productCard.discountedPrice)
        setFomo(fomo = productCard.fomo)
    }

    private fun setProgressType(type: SaleProgressType) {
        // Both progress types are covered, and each leaves exactly one of the two labels visible.
        when (type) {
            SaleProgressType.ON_GOING -> {
                tvOnGoing.isVisible = true
                tvComingSoon.isVisible = false
            }
            SaleProgressType.SCHEDULED -> {
                tvOnGoing.isVisible = false
                tvComingSoon.isVisible = true
            }
        }
    }

    fun bind(item: SaleRaffleProductCardUIModel) {
        currentItem = item
        setProductCard(item.productCard)
        setProgressType(item.progressType)
        // The time view gets the same progress type used for the labels above and runs its own
        // countdown from it.
        vTime.bind(item.timeDeal, item.progressType)

        (item as? SaleRaffleProductCardUIModel.SaleRaffleProductCardVerticalUIModel)?.let {
            // Only the vertical variant resizes the image to an aspect ratio, and other variants
            // keep whatever ratio the view already has.
            ivProduct.applyAspectRatio(it.aspectRatio)
        }
    }

    /**
     * Pass null to stop reports. The listener is read when an image load ends, not when it is set.
     */
    fun setRenderedListener(listener: ResultCallback?) {
        renderedListener = listener
    }

    companion object {
        /**
         * Scale of the currency character relative to the price text size.
         */
        private const val suffixScale = 0.86f
    }
}
