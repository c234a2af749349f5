package cloud.ixmerio.sdk.network.request

import androidx.annotation.Keep

/**
 * Body of the create-short-form call, serialized to JSON by Gson: the short form type, its detail
 * block and the cards holding the clips.
 */
@Keep
class IxmeRioShortformUploadRequest internal constructor(
    val shortsType: String,
    val shortsDetail: IxmeRioShortformDetail,
    internal val cards: List<IxmeRioShortformCard>
)
