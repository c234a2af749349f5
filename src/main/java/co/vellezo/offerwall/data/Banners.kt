package co.vellezo.offerwall.data

data class Banners(
    val banners: List<Banner>
)

/**
 * landingUrl comes from the caller, not from the Banner. A null Ad field yields an empty string,
 * so the entity is still built.
 */
fun Banner.toAdBannerEntity(ad: Ad, landingUrl: String) =
    BannerEntity.Ad(
        id = id,
        landingUrl = landingUrl,
        priority = priority,
        backgroundColor = backgroundColor,
        iconImage = ad.iconImage ?: "", // TODO 에러로 처리해야 하지 않을까?
        title = ad.title ?: "", // TODO 에러로 처리해야 하지 않을까?
        subTitle = ad.subtitle4 ?: "" // TODO 에러로 처리해야 하지 않을까?
    )

/**
 * A null image or alt text becomes an empty string rather than failing.
 */
fun Banner.toImageBannerEntity(landingUrl: String) =
    BannerEntity.Image(
        id = id,
        landingUrl = landingUrl,
        priority = priority,
        bannerImage = bannerImage ?: "", // TODO 에러로 처리해야 하지 않을까?
        bannerImageAlt = bannerImageAlt ?: "", // TODO 에러로 처리해야 하지 않을까?
        backgroundColor = backgroundColor
    )
