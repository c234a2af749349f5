package services

/**
 * The shop-link service that order detail resolves from Koin (by type). Members: the calls
 * data.repository.ShopLinkRepositoryImpl makes; [link] answers through its callback, with null
 * when no result came back.
 */
interface ShopLinkService {
    fun getLoginUrl(shopMainDomain: String): String

    fun getOrderDetailUrl(shopMainDomain: String, orderId: String): String

    fun link(
        shopMainDomain: String,
        orderId: String,
        accessToken: String,
        returnUrl: String,
        callback: (ShopLinkResult?) -> Unit,
    )
}
