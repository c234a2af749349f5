package cloud.ixmerio.sdk.network.response

import androidx.annotation.Keep

/**
 * A page of short forms, as returned for a collection or a related request. Filled by Gson from the
 * response body; [shortsList] is null when the body has no list.
 */
@Keep
data class IxmeRioShortformCollectionResponse(
    val shortsList: List<IxmeRioShortformData>? = null,
)
