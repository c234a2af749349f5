package cloud.ixmerio.sdk.network

import androidx.annotation.Keep
import cloud.ixmerio.sdk.network.request.IxmeRioEventProduct

/**
 * A purchase to report with IxmeRioEvent.sendConversionEvent; the whole object is also sent as
 * JSON in the event contents.
 */
@Keep
data class IxmeRioConversionData(
    val orderId: String?,
    val type: String? = null,
    val referrer: String? = null,
    val products: List<Product>? = null,
) {
    @Keep
    data class Product(
        val productId: String?,
        val name: String? = null,
        val price: Double? = null,
        val quantity: Int? = null,
    ) {
        fun toRequest(): IxmeRioEventProduct = IxmeRioEventProduct(productId, name, price, quantity)
    }
}
