/*
 * Inflates ProductItemBinding into the given parent and exposes its child views through the
 * MetadataViews properties. Each property is a getter that reads the binding on every access, so
 * nothing is cached here. Many property names differ from the binding field they return, for
 * example productMoreIcon returns firstImage. Check this mapping before changing layout ids or
 * interface names.
 */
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

class MetadataViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup) : MetadataViews {

    /**
     * Created once in construction. Every getter below reads from this binding.
     */
    private var binding = ProductItemBinding.inflate(layoutInflater, parent)

    /**
     * badgeAd and metadataBadgeContainer both return tagRow. Visibility or layout changes made
     * through one also show through the other.
     */
    override val badgeAd: View
        get() = binding.tagRow
    override val productMoreIcon: ImageView
        get() = binding.firstImage
    override val promotionBadgeIcon: ImageView
        get() = binding.secondImage
    override val promotionBadge: TextView
        get() = binding.badgeText
    override val option: TextView
        get() = binding.valueText
    override val discountedPrice: TextView
        get() = binding.priceText
    override val discountPercentage: TextView
        get() = binding.discountText
    override val originPrice: TextView
        get() = binding.originText
    override val soldOut: TextView
        get() = binding.stockText
    override val expressText: TextView
        get() = binding.shippingText
    override val brandName: TextView
        get() = binding.captionText
    override val productName: TextView
        get() = binding.labelText
    override val reviewScore: TextView
        get() = binding.ratingText
    override val optionAmount: TextView
        get() = binding.extraText
    override val reviewFomo: TextView
        get() = binding.reviewText
    /**
     * The flexTags container is returned as a FlexboxLayout, so callers can add child views to it.
     */
    override val optionalTextView: FlexboxLayout
        get() = binding.flexTags
    override val optionContainer: LinearLayout
        get() = binding.optionRow
    override val reviewGroup: LinearLayout
        get() = binding.footerRow
    override val expressBadge: LinearLayout
        get() = binding.badgeRow
    override val brandBadge: ZDecorationContainerView
        get() = binding.decorationContainer
    override val priceEmblemContainer: LinearLayout
        get() = binding.infoRow
    override val discountedPriceGroup: View
        get() = binding.priceLayout
    override val originPriceGroup: View
        get() = binding.contentLayout
    override val metadataBadgeContainer: View
        get() = binding.tagRow
    override val optionGroup: LinearLayout
        get() = binding.detailRow
    override val brandDivider: View
        get() = binding.divider
    override val expressGroup: View
        get() = binding.actionRow
    override val optionDivider: View
        get() = binding.topBarrier
    /**
     * This is the only property typed as ColorChipContainerView, and it is backed by the
     * colorChips view.
     */
    override val colorChipContainer: ColorChipContainerView
        get() = binding.colorChips
}
