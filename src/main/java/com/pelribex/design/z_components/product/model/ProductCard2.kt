/*
 * Read-only contract for the data of one product card: ProductBase.setProductCard hands the same
 * instance to the thumbnail and the metadata views, each with its salesStatus.
 */
package com.pelribex.design.z_components.product.model

/**
 * The parts a product card shows. Unset parts are null (or empty lists); the sales status is always
 * set.
 */
interface ProductCard2 {
    /**
     * Badges and thumbnail emblems each come as a regular and a small list, so a card can show
     * either size set.
     */
    val badges: List<ProductCardImage>?
    val badgesSmall: List<ProductCardImage>?
    val brand: ProductCardBrand?
    val checkBox: ProductCardCheckBox?
    val colorChips: List<ProductCardColorChip>?
    val debugInfo: String?
    val discountedPrice: ProductCardDiscountedPrice?
    val express: ProductCardExpress?
    val fluctuation: ProductFluctuation?
    val fomo: ProductCardFomo?
    val like: ProductCardLike?
    val nudge: ProductCardNudge?
    val option: ProductCardOption?
    val originPrice: ProductCardOriginPrice?
    val productName: ProductCardProductName?
    val ranking: String?
    val review: ProductCardReview?
    val salesStatus: ProductStatus
    val more: ProductCardMore?
    val thumbnail: ProductCardImage2?
    val thumbnailEmblems: List<ProductCardImage>?
    val thumbnailEmblemsSmall: List<ProductCardImage>?
    val colorChipCount: Int?
}
