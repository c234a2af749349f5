package com.dordedor.zigzag.presentation.ui.order_login

import android.net.Uri
import android.webkit.CookieManager
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.analytics.PageName
import com.pelribex.logger.ks_log.NavigationName2
import kotlinx.coroutines.launch

/**
 * The member tab of the order login screen: the user signs in to the shop's site with the shop's
 * account, and the order is linked with that sign-in. [onLinkSucceeded] is set once the link is
 * made.
 */
class OrderLoginMemberFragment : OrderLoginPageFragment() {

    private val _onLinkSucceeded = MutableLiveData<Unit>()
    val onLinkSucceeded: LiveData<Unit> = _onLinkSucceeded

    private var loginUrl: String? = null
    private var isLinking = false

    override fun getNavigationName(): NavigationName2 = PageName.ORDER_LOGIN_MEMBER

    override suspend fun pageUrl(): String = shopLinkRepository.getLoginUrl(shopMainDomain).also { loginUrl = it }

    /**
     * A page of the shop's site other than its sign-in page, loaded after it, means the user signed
     * in: the shop's session (its cookies for that page) is the access token the order is linked
     * with, and that page is where the link returns to.
     */
    override fun onPageFinished(url: String) {
        val loginUrl = loginUrl ?: return
        if (isLinking || url == loginUrl || Uri.parse(url).host != Uri.parse(loginUrl).host) return
        val accessToken = CookieManager.getInstance().getCookie(url)
        if (accessToken.isNullOrEmpty()) return
        isLinking = true
        viewLifecycleOwner.lifecycleScope.launch {
            val result = shopLinkRepository.link(shopMainDomain, orderId, accessToken, url)
            isLinking = false
            if (result != null) {
                _onLinkSucceeded.value = Unit
            }
        }
    }

    companion object {
        fun newInstance(shopMainDomain: String, orderInfoId: String, orderId: String) = OrderLoginMemberFragment().apply {
            arguments = bundleOf(
                KEY_SHOP_MAIN_DOMAIN to shopMainDomain,
                KEY_ORDER_INFO_ID to orderInfoId,
                KEY_ORDER_ID to orderId,
            )
        }
    }
}
