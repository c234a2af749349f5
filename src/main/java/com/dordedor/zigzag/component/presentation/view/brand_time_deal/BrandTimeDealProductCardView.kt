/*
 * Custom ConstraintLayout that draws one time-deal product card from the image_text_grid binding.
 * bindItem first sets the status and description views from the component. It then passes the
 * underlying ProductCard2 to bindProduct, which fills in the thumbnail, brand, name, price,
 * discount and like state. The thumbnail doubles as the Trackable tracking view. bindLikeState and
 * setOnLikeClickListener are public so a holder can refresh or wire up only the like button
 * without rebinding the whole card.
 */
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
import app.ui.ProductCardGroupComponent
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
     * The binding is inflated with this layout as parent, so its views sit inside this card.
     */
    private val binding = ImageTextGridBinding.inflate(LayoutInflater.from(context), this)
    override val trackingView: View = binding.imageSecond

    /**
     * Resolves the theme's selectableItemBackground to a drawable resource id and sets it as the
     * foreground. The press feedback is then drawn above the card's content instead of behind it.
     */
    init {
        TypedValue().run {
            context.theme.resolveAttribute(android.R.attr.selectableItemBackground, this, true)
            foreground = ContextCompat.getDrawable(context, resourceId)
        }
    }

    fun bindItem(item: ProductCardGroupComponent, onSuccess: (() -> Unit)? = null) {
        // The dim layer and both description texts are shown only while the sales status is
        // visible (not on sale), while the status text is hidden once the sale has started.
        // Views (image_text_grid, ids in alphabetical order): imageSecond = thumbnail, divider =
        // dim layer, text2 = discount rate, text3/text4 = non-sale subtitle/title, text5 = price,
        // text7 = sales status.
        binding.divider.visibility = if (item.isSalesStatusVisible) View.VISIBLE else View.GONE
        binding.text7.text = item.displaySalesStatus
        binding.text7.visibility = if (item.isSalesStarted) View.GONE else View.VISIBLE

        binding.text4.setTextElement(item.descriptionTitle)
        binding.text4.visibility = if (item.isSalesStatusVisible) View.VISIBLE else View.GONE

        binding.text3.setTextElement(item.descriptionSubtitle)
        binding.text3.visibility = if (item.isSalesStatusVisible)  View.VISIBLE else View.GONE

        // isSalesStarted doubles as showPrice, so price and discount appear only once the sale has
        // begun, which is exactly when the status text above is hidden.
        bindProduct(item.getProductCardSource().productCard, item.isSalesStarted, onSuccess)
    }

    private fun bindProduct(product: ProductCard2, showPrice: Boolean, onSuccess: (() -> Unit)? = null) {
        // The URL is null when there is no thumbnail. The flag is true only when a thumbnail
        // exists and explicitly disallows GIFs. onSuccess is handed straight to the image loader.
        binding.imageSecond.loadImageWithSuccess(product.thumbnail?.getImageLoadableValue()?.requestUrl, product.thumbnail?.isGifAllowedValue() == false, onSuccess)

        binding.text1.text = product.brand?.name
        binding.text6.text = product.productName?.name
        // Falls back to one line when there is no product name.
        binding.text6.maxLines = product.productName?.maxLines ?: 1
        binding.text5.visibility = if(showPrice) View.VISIBLE else View.GONE
        binding.text5.text = product.discountedPrice?.price

        // The discount rate needs both a visible price and a discount. A null discountedPrice
        // makes the comparison false and hides it.
        binding.text2.visibility = if(showPrice && product.discountedPrice?.hasDiscount() == true) View.VISIBLE else View.GONE
        // Rounds to a whole percent in the default locale, for example 23.6 gives "24%".
        binding.text2.text = String.format("%.0f%%", product.discountedPrice?.discountPercent)

        bindLikeState(product.like)
    }

    /** Bind like state to the like button */
    fun bindLikeState(like: ProductCardLike?) {
        // A null like, or one that is not selected, leaves the button unselected, and the selected
        // state drives its appearance.
        binding.imageFirst.isSelected = like?.isSelectedValue() == true
    }

    /** Set the like button click listener */
    fun setOnLikeClickListener(listener: OnClickListener) {
        binding.imageFirst.setOnClickListener(listener)
    }
}
