/*
 * Copies an Ad's display fields into a mutable holder, and throws if title or subtitle2 is null.
 */
package co.vellezo.offerwall.data

class NativeAd(ad: Ad) {
    var id: Int = ad.id

    var title: String = ad.title!!

    var subtitle: String = ad.subtitle2!!

    var thumbImage: String? = ad.thumbOriginImage

    /**
     * Every ".webp" in the icon URL becomes ".jpg", so "i.webp" gives "i.jpg".
     */
    var iconImage: String? = ad.iconImage?.replace(".webp", ".jpg")

    var reward: Int = ad.reward

    var rewardText: String? = ad.rewardText

    var inventory: String? = null
}
