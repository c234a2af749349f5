package cloud.ixmerio.sdk.network.request

import androidx.annotation.Keep

/**
 * One clip of an [IxmeRioShortformCard]. Filled by Gson; no code reads a clip's fields yet, so the
 * class carries none.
 */
@Keep
internal class IxmeRioClip
