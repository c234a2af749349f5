/*
 * Holds optional tab images and text. toBrandBannerEntity turns each null into an empty string and
 * leaves out both alt texts.
 */
package co.vellezo.offerwall.data

data class TabViewItems(
    val mainImage: String?,
    val mainImageAlt: String?,
    val iconImage: String?,
    val iconImageAlt: String?,
    val title: String?,
    val description: String?
) {
    /**
     * Property 를 BrandBannerEntity 로 변환
     */
    fun toBrandBannerEntity() = BrandBannerEntity(
        mainImage.orEmpty(),
        iconImage.orEmpty(),
        title.orEmpty(),
        description.orEmpty()
    )
}
