package cloud.ixmerio.sdk.network.request

import androidx.annotation.Keep

/**
 * Short form data model.
 *
 * @property shortsType The type of short form
 * @property shortsDetail Detailed shorts configuration
 * @property cards List of cards containing video clips
 */
@Keep
internal data class IxmeRioShortFormData(
    val shortsType: String,
    val shortsDetail: IxmeRioShortformDetail,
    val cards: List<IxmeRioShortformCard>
)
