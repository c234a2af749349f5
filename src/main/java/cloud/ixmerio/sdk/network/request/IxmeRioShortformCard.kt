package cloud.ixmerio.sdk.network.request

import androidx.annotation.Keep

/**
 * Represents a card in a short form collection.
 *
 * All fields are immutable (val only).
 *
 * @property cardType Type of the card
 * @property source Source information for the card
 * @property videoId ID of the associated video
 * @property specifiedScreenshotUrl URL of a specified screenshot
 * @property clips List of clips in the card
 */
@Keep
internal data class IxmeRioShortformCard(
    val cardType: String?,
    val source: String,
    val videoId: String?,
    val specifiedScreenshotUrl: String?,
    val clips: List<IxmeRioClip>
)
