/*
 * Converts a Popup into a PopupEntity variant. The caller supplies the landing URL, so the Popup's
 * own landingUrl field is not used.
 */
@file:JvmName("PopupsKt")

package co.vellezo.offerwall.data

fun Popup.toAdPopupEntity(ad: Ad, landingUrl: String): PopupEntity.Ad =
    PopupEntity.Ad(
        id = id,
        landingUrl = landingUrl,
        priority = priority,
        buttonText = with(buttonText) {
            // A null or empty buttonText falls back to a fixed default label.
            if (isNullOrEmpty()) "참여하러 가기" else this
        },
        title = ad.title.orEmpty(),
        subTitle = ad.subtitle4.orEmpty(),
        thumbImage = ad.thumbImage.orEmpty()
    )

/**
 * Null image fields become empty strings because Image requires non-null values.
 */
fun Popup.toImagePopupEntity(landingUrl: String): PopupEntity.Image =
    PopupEntity.Image(
        id = id,
        landingUrl = landingUrl,
        priority = priority,
        popupImage = popupImage.orEmpty(),
        popupImageAlt = popupImageAlt.orEmpty()
    )
