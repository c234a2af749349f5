package cloud.ixmerio.sdk.network.request

/**
 * One product of a conversion event request.
 */
data class IxmeRioEventProduct(
    val productId: String?,
    val name: String?,
    val price: Double?,
    val quantity: Int?,
)
