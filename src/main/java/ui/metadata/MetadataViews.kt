/*
 * Lists, as one property each, the views of a product card's metadata block, so one binding can
 * serve different layouts. Every member is abstract, so an implementation must supply each view.
 */
package ui.metadata

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import com.pelribex.design.z_components.container.decoration.ZDecorationContainerView
import com.pelribex.design.z_components.product.base.metadata.color_chip.ColorChipContainerView

/**
 * The views of a product card's metadata block that ZProductCardMetadata binds; a layout without
 * one of the nullable views returns null for it.
 */
interface MetadataViews {
    val badgeAd: View
    val productMoreIcon: ImageView
    val promotionBadgeIcon: ImageView
    val promotionBadge: TextView
    val option: TextView
    val discountedPrice: TextView
    val discountPercentage: TextView
    /**
     * This is the only member typed nullable; every other view must exist in the layout.
     */
    val originPrice: TextView?
    val soldOut: TextView
    val expressText: TextView
    val brandName: TextView
    val productName: TextView
    val reviewScore: TextView
    val optionAmount: TextView
    val reviewFomo: TextView
    val optionalTextView: FlexboxLayout
    val optionContainer: LinearLayout
    val reviewGroup: LinearLayout
    val expressBadge: LinearLayout
    val brandBadge: ZDecorationContainerView
    val priceEmblemContainer: LinearLayout
    /**
     * The price groups are given apart from their price texts, so the binder can reach both the
     * group and the text inside it.
     */
    val discountedPriceGroup: View
    val originPriceGroup: View
    val metadataBadgeContainer: View
    val optionGroup: LinearLayout
    val brandDivider: View
    val expressGroup: View
    val optionDivider: View
    val colorChipContainer: ColorChipContainerView
}
