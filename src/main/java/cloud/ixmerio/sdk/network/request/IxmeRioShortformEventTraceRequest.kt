package cloud.ixmerio.sdk.network.request

/**
 * Shortform event trace request DTO.
 */
data class IxmeRioShortformEventTraceRequest(
    val ixmerioSessionId: String? = null,
    val activityType: String? = null,
    val env: String = "SDK",
    val osType: String = "a"
)
