/*
 * Provides a concrete, immutable implementation of the design system's product card interface,
 * imported here as ProductCardUiModel, so that card data can be built by naming only the parts a
 * card needs. Each constructor parameter overrides a member of that interface, and as a data class
 * it gets value equality and copy for making variants.
 */
package com.dordedor.zigzag.feature.cnv.presentation.mapper

import com.pelribex.design.z_components.product.model.ProductCardBrand
import com.pelribex.design.z_components.product.model.ProductCardCheckBox
import com.pelribex.design.z_components.product.model.ProductCardColorChip
import com.pelribex.design.z_components.product.model.ProductCardDiscountedPrice
import com.pelribex.design.z_components.product.model.ProductCardExpress
import com.pelribex.design.z_components.product.model.ProductCardFomo
import com.pelribex.design.z_components.product.model.ProductCardImage
import com.pelribex.design.z_components.product.model.ProductCardImage2
import com.pelribex.design.z_components.product.model.ProductCardLike
import com.pelribex.design.z_components.product.model.ProductCardMore
import com.pelribex.design.z_components.product.model.ProductCardNudge
import com.pelribex.design.z_components.product.model.ProductCardOption
import com.pelribex.design.z_components.product.model.ProductCardOriginPrice
import com.pelribex.design.z_components.product.model.ProductCardProductName
import com.pelribex.design.z_components.product.model.ProductCardReview
import com.pelribex.design.z_components.product.model.ProductCard2 as ProductCardUiModel
import com.pelribex.design.z_components.product.model.ProductFluctuation
import com.pelribex.design.z_components.product.model.ProductStatus

/**
 * Every parameter except salesStatus defaults to null, so CnvZProductCardUIModel() gives a card
 * whose only set value is salesStatus = ProductStatus.InStock, and any other status must be passed
 * explicitly. Equality is structural over all 23 properties, so two cards built from the same
 * fields compare equal. A call such as copy(like = newLike) replaces one part and keeps the rest.
 */
data class CnvZProductCardUIModel(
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
    override val thumbnail: ProductCardImage2? = null,
    override val thumbnailEmblems: List<ProductCardImage>? = null,
    override val thumbnailEmblemsSmall: List<ProductCardImage>? = null,
    override val colorChipCount: Int? = null
): ProductCardUiModel
