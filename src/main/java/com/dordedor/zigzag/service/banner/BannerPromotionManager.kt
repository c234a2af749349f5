/*
 * Hides a banner for a while after the user closes it: markClosed stamps the close time under the
 * banner id, then under either the product id or the banner id, and filterBanner hides the banner
 * while that stamp is inside a window of closeValidSeconds, or one day by default. A separate
 * per-banner show record serves only isShown.
 */
package com.dordedor.zigzag.service.banner

import com.dordedor.zigzag.domain.model.PromotionBanner
import com.dordedor.zigzag.service.CurrentTime
import promotion.PromotionBannerHandler
import java.util.concurrent.TimeUnit

class BannerPromotionManager : PromotionBannerHandler {
    companion object {
        private const val ONE_DAY_SECONDS = 60 * 60 * 24L
    }

    private var shownByBannerId: MutableMap<String, Long> = mutableMapOf()
    /**
     * Banner id mapped to an inner map of close times in milliseconds, keyed as keyFor decides;
     * clear empties only this map.
     */
    private var closedByBannerAndProduct = mutableMapOf<String, MutableMap<String, Long>>()

    /**
     * Banners closed per product keep one entry per product id, and all other banners keep one
     * entry under their own id.
     */
    private fun keyFor(banner: PromotionBanner, productId: String): String {
        return if (banner.isClosedByProduct == true) productId else banner.id
    }

    // region Implementation `PromotionBannerHandler`

    override fun clear() {
        closedByBannerAndProduct.clear()
    }

    override fun filterBanner(
        banner: PromotionBanner,
        shopMainDomain: String,
        productId: String,
    ): PromotionBanner? {
        val closedByProducts = closedByBannerAndProduct[banner.id]
        if (closedByProducts != null) {
            // 배너의 closeValidSeconds 값을 우선으로 계산한다.
            // 별다른 설정이 안되어 있을때는 24시간 이내에만 안보이게
            val closedCloseValidSeconds = banner.closeValidSeconds ?: 0
            // The value is in seconds: null, zero or negative falls back to 86,400, and 600 gives
            // a 10-minute window.
            val compareMs = if (closedCloseValidSeconds <= 0) ONE_DAY_SECONDS else closedCloseValidSeconds
            val compareDate = CurrentTime.now() - TimeUnit.SECONDS.toMillis(compareMs)

            // 닫은적이 있고 시간 유효하면 null
            val closedDate = closedByProducts[keyFor(banner, productId)]
            if (closedDate != null) {
                // Only a close strictly after the window start hides the banner; a close at 9:50
                // with a 600-second window stays hidden until 10:00.
                if (closedDate > compareDate) return null
            }
        }
        return banner
    }

    override fun onRendered(
        banner: PromotionBanner,
        key: String?,
    ) {
        // 현재 없음
    }

    override fun markShown(
        banner: PromotionBanner,
        shopMainDomain: String?,
        productId: String?,
    ) {
        shownByBannerId[banner.id] = CurrentTime.now()
    }

    override fun markClosed(
        banner: PromotionBanner,
        shopMainDomain: String?,
        productId: String?,
    ) {
        if (!closedByBannerAndProduct.containsKey(banner.id)) {
            closedByBannerAndProduct[banner.id] = mutableMapOf()
        }
        // A null product id is stored under the empty-string key.
        closedByBannerAndProduct[banner.id]?.put(keyFor(banner, productId ?: ""), CurrentTime.now())
    }

    override fun isShown(
        banner: PromotionBanner,
        shopMainDomain: String?,
    ): Boolean {
        // A null or empty domain reports not shown even when this banner id was recorded.
        if (shopMainDomain.isNullOrEmpty()) return false
        return shownByBannerId.containsKey(banner.id)
    }

    // endregion
}
