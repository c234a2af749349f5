package com.dordedor.zigzag.presentation.ui.order_login

import androidx.core.os.bundleOf
import app.analytics.PageName
import com.pelribex.logger.ks_log.NavigationName2

/**
 * The non-member tab of the order login screen: the shop's own page of the order, where a buyer
 * without a shop account looks the order up.
 */
class OrderLoginNonMemberFragment : OrderLoginPageFragment() {

    override fun getNavigationName(): NavigationName2 = PageName.ORDER_LOGIN_NON_MEMBER

    override suspend fun pageUrl(): String = shopLinkRepository.getOrderDetailUrl(shopMainDomain, orderId)

    companion object {
        fun newInstance(shopMainDomain: String, orderId: String) = OrderLoginNonMemberFragment().apply {
            arguments = bundleOf(
                KEY_SHOP_MAIN_DOMAIN to shopMainDomain,
                KEY_ORDER_ID to orderId,
            )
        }
    }
}
