package ui.metadata

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import com.pelribex.design.z_components.container.decoration.ZDecorationContainerView
import com.pelribex.design.z_components.product.base.metadata.color_chip.ColorChipContainerView
import app.binding.ProductItemBinding

/**
 * Exposes the views of one inflated ProductItemBinding through MetadataViews; each property reads
 * the binding on every access.
 */
class MetadataViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup) : MetadataViews {

    /**
     * The two-argument inflate adds the layout's views straight into parent rather than returning
     * a detached root.
     */
    private var binding = ProductItemBinding.inflate(layoutInflater, parent)

    override val badgeAd: View
        get() = binding.badgeAd
    override val productMoreIcon: ImageView
        get() = binding.ivProductMore
    override val promotionBadgeIcon: ImageView
        get() = binding.ivPromotionBadge
    override val promotionBadge: TextView
        get() = binding.tvPromotionBadge
    override val option: TextView
        get() = binding.tvOption
    override val discountedPrice: TextView
        get() = binding.tvDiscountedPrice
    override val discountPercentage: TextView
        get() = binding.tvDiscountPercentage
    override val soldOut: TextView
        get() = binding.tvSoldOut
    override val express: TextView
        get() = binding.tvExpress
    override val brandName: TextView
        get() = binding.tvBrandName
    override val productName: TextView
        get() = binding.tvProductName
    override val reviewScore: TextView
        get() = binding.tvReviewScore
    override val optionAmount: TextView
        get() = binding.tvOptionAmount
    override val reviewFomo: TextView
        get() = binding.tvReviewFomo
    /**
     * This layout has no such view, so it is always null and callers must allow for that.
     */
    override val optionalTextView: TextView?
        get() = null
    override val optionContainer: LinearLayout
        get() = binding.llOptionContainer
    override val reviewGroup: LinearLayout
        get() = binding.groupReview
    override val expressBadgeContainer: LinearLayout
        get() = binding.expressBadgeContainer
    override val brandBadge: ZDecorationContainerView
        get() = binding.dcBrandBadge
    override val priceEmblemContainer: LinearLayout
        get() = binding.priceEmblemContainer
    override val discountedPriceGroup: View
        get() = binding.groupDiscountedPrice
    override val originPriceGroup: View
        get() = binding.groupOriginPrice
    /**
     * Container that holds the badges built by BadgeTextView.bind, which sets FlexboxLayout params
     * on them.
     */
    override val metadataBadgeContainer: FlexboxLayout
        get() = binding.metadataBadgeContainer
    override val optionGroup: View
        get() = binding.groupOption
    override val brandGroup: View
        get() = binding.groupBrand
    override val expressGroup: View
        get() = binding.groupExpress
    override val optionDivider: View
        get() = binding.optionVerticalDivider
    override val colorChipContainer: ColorChipContainerView
        get() = binding.colorChipContainer
}
