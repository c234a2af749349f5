/*
 * Represents a banner as a sealed pair of variants, so a when over Ad and Image covers every case
 * without an else branch.
 */
package co.vellezo.offerwall.data

// TODO domain 모델을 만들 것
sealed interface BannerEntity {
    val id: Int
    val landingUrl: String
    val priority: Float

    /**
     * Variant carrying an icon, title and subtitle on a background color.
     */
    data class Ad(
        override val id: Int,
        override val landingUrl: String,
        override val priority: Float,
        val backgroundColor: String,
        val iconImage: String,
        val title: String,
        val subTitle: String,
    ) : BannerEntity

    /**
     * Variant carrying one banner image with its alt text.
     */
    data class Image(
        override val id: Int,
        override val landingUrl: String,
        override val priority: Float,
        val bannerImage: String,
        val bannerImageAlt: String,
        val backgroundColor: String
    ) : BannerEntity
}
