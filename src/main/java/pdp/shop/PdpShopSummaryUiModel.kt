/*
 * Holds what a product detail page needs to show a shop summary: shop identity, icon, story flags,
 * badges, keywords, seller fields, a landing URL, a logging object and a click callback.
 * Categories are nested chip models that implement ChipStyle and each carry their own deep link
 * and logging object. Both classes override toString, so printed output uses the labels given
 * there, not the class names.
 */
package pdp.shop

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import com.dordedor.zigzag.R
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.domain.model.ShopIdentifiable
import com.pelribex.design.z_components.button.chip.ChipStyle
import com.pelribex.design.z_components.product.model.ProductCardImage

/**
 * Because shopClick is a lambda, the generated equals and hashCode compare it by reference. Two
 * models built with separate lambdas are therefore unequal even when every other field matches.
 */
data class PdpShopSummaryUiModel(
    override val shopId: String,
    override val mainDomain: String,
    val iconUrl: String?,
    val name: String,
    val hasStory: Boolean,
    val newStory: Boolean,
    val badgeList: List<ProductCardImage>,
    val keywordList: List<String>,
    val categoryList: List<PdpShopCategoryUiModel>,
    val sellerName: String?,
    val sellerNameIndicatorTitle: String?,
    val landingUrl: String?,
    val ubl: UxUbl?,
    val shopClick: () -> Unit,
) : ShopIdentifiable {
    /**
     * Only compareId, text, isSelected and isDisabled lack defaults, so callers must supply them.
     * The styling overrides default to null, and deepLinkUrl and ubl are extras beyond ChipStyle.
     */
    data class PdpShopCategoryUiModel(
        override val compareId: String,
        override val text: String,
        override val textColor: ColorStateList? = null,
        override val subText: String? = null,
        override val subTextColor: ColorStateList? = null,
        override val isSelected: Boolean,
        override val isDisabled: Boolean,
        override val colorChipUrl: String? = null,
        override val colorChipDrawable: Drawable? = null,
        override val actionIcon: Drawable? = null,
        override val actionIconColor: ColorStateList? = null,
        override val strokeColor: ColorStateList? = null,
        override val backgroundColor: ColorStateList? = null,
        val deepLinkUrl: String? = null,
        val ubl: UxUbl? = null,
    ) : ChipStyle {
        /**
         * Lists every constructor property under the label PDPShopCategoryUIModel in place of the
         * generated text.
         */
        override fun toString(): String {
            return "PDPShopCategoryUIModel(compareId=$compareId, text=$text, textColor=$textColor, subText=$subText, subTextColor=$subTextColor, isSelected=$isSelected, isDisabled=$isDisabled, colorChipUrl=$colorChipUrl, colorChipDrawable=$colorChipDrawable, actionIcon=$actionIcon, actionIconColor=$actionIconColor, strokeColor=$strokeColor, backgroundColor=$backgroundColor, deepLinkUrl=$deepLinkUrl, ubl=$ubl)"
        }
    }

    // Dimension resource id used for the badge height
    val badgeHeight: Int = R.dimen.pdp_shop_summary_badge_height

    /**
     * badgeHeight is declared in the body, not the constructor, so it is left out of this string
     * and ignored by equals, hashCode and copy.
     */
    override fun toString(): String {
        return "PDPShopSummaryUIModel(shopId=$shopId, mainDomain=$mainDomain, iconUrl=$iconUrl, name=$name, hasStory=$hasStory, newStory=$newStory, badgeList=$badgeList, keywordList=$keywordList, categoryList=$categoryList, sellerName=${sellerName}, sellerNameIndicatorTitle=$sellerNameIndicatorTitle, landingUrl=$landingUrl, ubl=$ubl, shopClick=$shopClick)"
    }
}
