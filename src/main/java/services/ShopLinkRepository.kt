package services

/**
 * The shop-link repository that order detail resolves from Koin (by type). Members: the ones
 * data.repository.ShopLinkRepositoryImpl implements over a [ShopLinkService].
 */
interface ShopLinkRepository {
    suspend fun getLoginUrl(shopMainDomain: String): String

    suspend fun getOrderDetailUrl(shopMainDomain: String, orderId: String): String

    suspend fun link(shopMainDomain: String, orderId: String, accessToken: String, returnUrl: String): ShopLinkResult?
}
