package cloud.ixmerio.sdk.network.request

/**
 * Conversion event request DTO.
 */
data class IxmeRioEventRequest(
    val anonId: String?,
    val ceContents: String?,
    val ceIdSource: String?,
    val ceId: String?,
    val adId: String?,
    val ceContentType: String?,
    val products: ArrayList<IxmeRioEventProduct>?,
    val referrer: String?,
    val type: String?,
    val userId: String?,
    val ceName: String?,
    val eventTime: Long,
)
