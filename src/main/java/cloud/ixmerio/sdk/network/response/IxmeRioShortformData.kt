package cloud.ixmerio.sdk.network.response

import androidx.annotation.Keep

/**
 * One short form as the server returns it after creating or updating it, and as an item of a
 * collection response. Filled by Gson; no code reads its fields yet, so the class carries none.
 */
@Keep
class IxmeRioShortformData
