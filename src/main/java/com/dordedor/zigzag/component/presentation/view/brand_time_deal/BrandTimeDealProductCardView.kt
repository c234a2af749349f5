package com.dordedor.zigzag.component.presentation.view.brand_time_deal

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.binding2.ImageTextGridBinding
import model.ProductCardGroupComponent
import app.ui.style.loadImageWithSuccess
import com.dordedor.zigzag.paris.extensions.setTextElement
import com.pelribex.design.z_components.product.model.ProductCard2
import com.pelribex.design.z_components.product.model.ProductCardLike
import tracking2.Trackable

@StabilityInferred(parameters = 0)
class BrandTimeDealProductCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), Trackable {
    /**
     * Passing this view as the parent attaches the inflated grid layout directly to the card.
     */
    private val binding = ImageTextGridBinding.inflate(LayoutInflater.from(context), this)
    override val trackingView: View = binding.ivThumbnail

    init {
        TypedValue().run {
            // resolveRefs is true, so resourceId points at the theme's drawable and the whole card
            // gets the standard touch feedback as its foreground.
            context.theme.resolveAttribute(android.R.attr.selectableItemBackground, this, true)
            foreground = ContextCompat.getDrawable(context, resourceId)
        }
    }

    fun bindItem(item: ProductCardGroupComponent, onSuccess: (() -> Unit)? = null) {
        // The dim layer and both non-sale texts are shown only for sold-out items, while the
        // status text is hidden whenever the item is on sale.
        binding.vDimmed.visibility = if (item.isSoldOut()) View.VISIBLE else View.GONE
        binding.tvProductSalesStatus.text = item.salesStatusText()
        binding.tvProductSalesStatus.visibility = if (item.isOnSale()) View.GONE else View.VISIBLE

        binding.tvNonSaleTitle.setTextElement(item.nonSaleTitle())
        binding.tvNonSaleTitle.visibility = if (item.isSoldOut()) View.VISIBLE else View.GONE

        binding.tvNonSaleSubtitle.setTextElement(item.nonSaleSubtitle())
        binding.tvNonSaleSubtitle.visibility = if (item.isSoldOut())  View.VISIBLE else View.GONE

        bindProduct(item.cardData.product(), item.isOnSale(), onSuccess)
    }

    private fun bindProduct(product: ProductCard2, showPrice: Boolean, onSuccess: (() -> Unit)? = null) {
        // The second argument is true only when GIFs are explicitly disallowed, so a missing image
        // or flag counts as allowed. onSuccess fires after the image loads.
        binding.ivThumbnail.loadImageWithSuccess(product.image?.imageLoadableValue?.requestUrl, product.image?.isGifAllowedValue == false, onSuccess)

        binding.text1.text = product.brand?.nameText
        binding.text6.text = product.productName?.name2
        // Falls back to one line when the name or its line limit is null.
        binding.text6.maxLines = product.productName?.maxLines2 ?: 1
        binding.tvPrice.visibility = if(showPrice) View.VISIBLE else View.GONE
        binding.tvPrice.text = product.discountedPrice?.priceText

        // The rate shows only when the price shows and hasDiscount is exactly true.
        binding.tvDiscountRate.visibility = if(showPrice && product.discountedPrice?.hasDiscount == true) View.VISIBLE else View.GONE
        // Rounds to a whole percent, for example 33.3 becomes "33%".
        binding.tvDiscountRate.text = String.format("%.0f%%", product.discountedPrice?.discountRate)

        bindLikeState(product.like)
    }

    /** Bind like state to the like button */
    fun bindLikeState(like: ProductCardLike?) {
        // A null like or null flag leaves the button unselected.
        binding.imageFirst.isSelected = like?.isSelectedValue == true
    }

    /** Set the like button click listener */
    fun setOnLikeClickListener(listener: OnClickListener) {
        binding.imageFirst.setOnClickListener(listener)
    }
}
