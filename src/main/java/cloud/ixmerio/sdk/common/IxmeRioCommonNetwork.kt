package cloud.ixmerio.sdk.common

import androidx.annotation.Keep

/**
 * Headers every SDK request carries; the player also appends them to video URLs as query
 * parameters. The guest uid the server hands out (x-sl-guest-uid) goes back with each request
 * once known, and the user token when there is one.
 */
@Keep
object IxmeRioCommonNetwork {

    private const val HEADER_GUEST_UID = "x-sl-guest-uid"
    private const val HEADER_AUTHORIZATION = "Authorization"

    val header: Map<String, String>
        @JvmName("header")
        get() = getHeader()

    @JvmStatic
    fun getHeader(): Map<String, String> = buildMap {
        IxmeRioCommon.auth?.guestUid?.takeIf { it.isNotEmpty() }?.let { put(HEADER_GUEST_UID, it) }
        IxmeRioCommon.getAuthToken()?.let { put(HEADER_AUTHORIZATION, "Bearer $it") }
    }
}
