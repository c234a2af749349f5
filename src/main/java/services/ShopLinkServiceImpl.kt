package services

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dordedor.zigzag.service.shop.ShopService
import com.dordedor.zigzag.service.shop.model.LegacyShop
import repository.ShopAccountRepository

/**
 * The linked shops are the shops whose account the user stored ([ShopAccountRepository]).
 * Signing in to a shop and linking an order go through the shop's own site, which this build
 * cannot reach: the sign-in and order pages are the shop's address, and a link answers with no
 * result, as when the user leaves the shop's sign-in without finishing.
 */
class ShopLinkServiceImpl(
    private val shopAccountRepository: ShopAccountRepository,
    private val shopService: ShopService,
) : ShopLinkService {

    private val listUpdates = MutableLiveData<Unit>()
    override val onListUpdated: LiveData<Unit> get() = listUpdates

    init {
        // The subscription lasts as long as this single.
        shopAccountRepository.onDataUpdated.updates().subscribe { listUpdates.postValue(Unit) }
    }

    override fun getLoginUrl(shopMainDomain: String): String = shopService.get(shopMainDomain).url

    override fun getOrderDetailUrl(shopMainDomain: String, orderId: String): String = shopService.get(shopMainDomain).url

    override fun link(
        shopMainDomain: String,
        orderId: String,
        accessToken: String,
        returnUrl: String,
        callback: (ShopLinkResult?) -> Unit,
    ) {
        callback(null)
    }

    /** Shops the shop list does not know (no id) are left out; the screen keys its rows by id. */
    override fun getLinkedShopList(): List<LegacyShop> =
        shopAccountRepository.getAllShopDomain().map { shopService.get(it) }
            .filter { it.shopId != LegacyShop.NO_ID }
            .distinctBy { it.shopId }

    /** Goes through the shop's site like [link], so nothing is linked here. */
    override fun linkWithoutLogin(shopMainDomain: String, linkId: String, linkToken: String) = Unit

    override fun unlink(shopMainDomain: String) {
        shopAccountRepository.remove(shopMainDomain)
    }
}
