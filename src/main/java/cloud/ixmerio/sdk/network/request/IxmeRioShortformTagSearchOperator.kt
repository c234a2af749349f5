package cloud.ixmerio.sdk.network.request

import androidx.annotation.Keep

/**
 * How the tags of an [IxmeRioShortformCollectionRequest] are matched: a short form must carry all of
 * them (AND) or any one of them (OR). Sent by constant name in the request body.
 */
@Keep
internal enum class IxmeRioShortformTagSearchOperator {
    AND,
    OR
}
