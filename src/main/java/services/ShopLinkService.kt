package services

import androidx.lifecycle.LiveData
import com.dordedor.zigzag.service.shop.model.LegacyShop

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

    /** The shops the user linked (LinkedShopsActivity), one per stored shop account. */
    fun getLinkedShopList(): List<LegacyShop>

    /** Set on every change of the linked shops. */
    val onListUpdated: LiveData<Unit>

    /** Unlinks the shop: its stored account is removed. */
    fun unlink(shopMainDomain: String)

    /** Links the shop with the link id and token its page handed over, without signing in (ShopLinkConfirmView). */
    fun linkWithoutLogin(shopMainDomain: String, linkId: String, linkToken: String)
}
