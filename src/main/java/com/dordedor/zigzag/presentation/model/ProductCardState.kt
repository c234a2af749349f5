/*
 * Holds a product card's display data as an immutable value that implements the design library's
 * ProductCard interface, and exposes it under a second name, ProductCardState. Each visual part of
 * the card is a separate optional property, so a producer fills in only the parts it has and the
 * renderer receives one object for the whole card.
 */
package com.dordedor.zigzag.presentation.model

import com.pelribex.design.z_components.product.model.ProductCard2 as ProductCard
import com.pelribex.design.z_components.product.model.ProductCardBrand
import com.pelribex.design.z_components.product.model.ProductCardCheckBox
import com.pelribex.design.z_components.product.model.ProductCardColorChip
import com.pelribex.design.z_components.product.model.ProductCardDiscountedPrice
import com.pelribex.design.z_components.product.model.ProductCardExpress
import com.pelribex.design.z_components.product.model.ProductCardFomo
import com.pelribex.design.z_components.product.model.ProductCardImage
import com.pelribex.design.z_components.product.model.ProductCardLike
import com.pelribex.design.z_components.product.model.ProductCardMore
import com.pelribex.design.z_components.product.model.ProductCardNudge
import com.pelribex.design.z_components.product.model.ProductCardOption
import com.pelribex.design.z_components.product.model.ProductCardOriginPrice
import com.pelribex.design.z_components.product.model.ProductCardProductName
import com.pelribex.design.z_components.product.model.ProductCardReview
import com.pelribex.design.z_components.product.model.ProductCardImage2 as ProductCardThumbnail
import com.pelribex.design.z_components.product.model.ProductFluctuation
import com.pelribex.design.z_components.product.model.ProductStatus

/**
 * Every property defaults to null except salesStatus, which defaults to ProductStatus.InStock, so
 * ProductCardUiModel() is an in-stock card with no parts set. colorChipCount is stored as passed
 * and is not computed from colorChips, so a card may carry a count with a null chip list. Because
 * this is a data class, equals, hashCode and copy cover all constructor properties, and copy(like
 * = newLike) changes only that one part.
 */
data class ProductCardUiModel(
    override val badges: List<ProductCardImage>? = null,
    override val badgesSmall: List<ProductCardImage>? = null,
    override val brand: ProductCardBrand? = null,
    override val checkBox: ProductCardCheckBox? = null,
    override val colorChips: List<ProductCardColorChip>? = null,
    override val debugInfo: String? = null,
    override val discountedPrice: ProductCardDiscountedPrice? = null,
    override val express: ProductCardExpress? = null,
    override val fluctuation: ProductFluctuation? = null,
    override val fomo: ProductCardFomo? = null,
    override val like: ProductCardLike? = null,
    override val nudge: ProductCardNudge? = null,
    override val option: ProductCardOption? = null,
    override val originPrice: ProductCardOriginPrice? = null,
    override val productName: ProductCardProductName? = null,
    override val ranking: String? = null,
    override val review: ProductCardReview? = null,
    override val salesStatus: ProductStatus = ProductStatus.InStock,
    override val more: ProductCardMore? = null,
    override val thumbnail: ProductCardThumbnail? = null,
    override val thumbnailEmblems: List<ProductCardImage>? = null,
    override val thumbnailEmblemsSmall: List<ProductCardImage>? = null,
    override val colorChipCount: Int? = null,
) : ProductCard {

    /**
     * Replaces the generated toString and lists every property in constructor order under the
     * label ZProductCardUIModel, so log output shows that label. Nested parts print through their
     * own toString, and unset parts print as null. The + joins only split the template across
     * source lines and produce one string.
     */
    override fun toString(): String =
        "ZProductCardUIModel(badges=$badges, badgesSmall=$badgesSmall, brand=$brand, checkBox=$checkBox" +
            ", colorChips=$colorChips, debugInfo=$debugInfo, discountedPrice=$discountedPrice, express=$express" +
            ", fluctuation=$fluctuation, fomo=$fomo, like=$like, nudge=$nudge, option=$option" +
            ", originPrice=$originPrice, productName=$productName, ranking=$ranking, review=$review, salesStatus=" +
            "$salesStatus, more=$more, thumbnail=$thumbnail, thumbnailEmblems=$thumbnailEmblems, thumbnailEmblemsSmall=" +
            "$thumbnailEmblemsSmall, colorChipCount=$colorChipCount)"
}

/**
 * The card state under the name the converters in DesignComponentUtilsKt give it.
 */
typealias ProductCardState = ProductCardUiModel
