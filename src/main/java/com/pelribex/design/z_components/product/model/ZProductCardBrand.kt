package com.pelribex.design.z_components.product.model

/**
 * 브랜드 정보를 담고 있는 모델입니다.
 */
data class ProductCardBrand(
    /** 브랜드 명 */
    val name: CharSequence = "",
    /** 브랜드 배지 리스트 */
    val brandBadges: List<ProductCardImage>? = null,
    /** 브랜드 배지 작은 리스트 */
    val brandBadgesSmall: List<ProductCardImage>? = null,
    /**
     * 광고 여부
     */
    val isAd: Boolean = false
) : Validatable {

    /**
     * 브랜드 배지가 존재하는지 여부를 확인합니다.
     * @return true면 존재, false면 미존재
     */
    fun hasBrandBadges() = !brandBadges.isNullOrEmpty()

    /**
     * 브랜드 배지 없이 광고인지 여부를 확인합니다.
     */
    fun isAdWithoutBadges() = brandBadges.isNullOrEmpty() && isAd

    /**
     * 브랜드 이름이 존재하는지 여부를 확인합니다.
     * @return true면 존재, false면 미존재
     */
    fun hasName() = name.isNotEmpty()

    // The divider stands between the name and the badges, so it shows only when both do.
    fun hasDivider() = hasName() && hasBrandBadges()

    /**
     * Valid if any one holds, e.g. an empty name with null badges is still valid when isAd is
     * true. Once hasBrandBadges() is false, the last check reduces to isAd.
     */
    override fun isValid(): Boolean =
        hasName() || hasBrandBadges() || isAdWithoutBadges()
}
