/*
 * Parcelable popup model with two variants: an ad card and an image popup. Both expose id, landing
 * URL and priority through the interface, so callers can handle either variant without checking
 * which it is.
 */
package co.vellezo.offerwall.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface PopupEntity : Parcelable {
    val id: Int
    val landingUrl: String
    val priority: Float

    /**
     * Text and thumbnail come from an ad record, not from the popup itself.
     */
    @Parcelize
    data class Ad(
        override val id: Int,
        override val landingUrl: String,
        override val priority: Float,
        val buttonText: String,
        val title: String,
        val subTitle: String,
        val thumbImage: String
    ) : PopupEntity

    /**
     * Image-only variant; the alt text is non-null.
     */
    @Parcelize
    data class Image(
        override val id: Int,
        override val landingUrl: String,
        override val priority: Float,
        val popupImage: String,
        val popupImageAlt: String
    ) : PopupEntity
}
