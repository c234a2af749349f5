/*
 * Hides product-scoped banners (isClosedByProduct) on a product once one has been recorded there,
 * for closeValidSeconds or one day by default. Here markShown, not markClosed, writes the
 * timestamp and filterBanner reads it; the times live only in memory, and clear leaves them in
 * place.
 */
package com.dordedor.zigzag.service.banner

import com.dordedor.zigzag.domain.model.PromotionBanner
import com.dordedor.zigzag.service.CurrentTime
import promotion.PromotionBannerHandler
import java.util.concurrent.TimeUnit

class ProductPromotionBannerManager : PromotionBannerHandler {
    companion object {
        private const val ONE_DAY_SECONDS = 60 * 60 * 24L
    }

    /**
     * Product id mapped to the last markShown time in milliseconds, shared by every product-scoped
     * banner.
     */
    private var closedAtByProduct: MutableMap<String, Long> = mutableMapOf()

    // region Implementation `PromotionBannerHandler`

    override fun clear() {}

    override fun filterBanner(
        banner: PromotionBanner,
        shopMainDomain: String,
        productId: String,
    ): PromotionBanner? {
        // isClosedByProduct 배너일 때만, 일정 시간동안 안보이게 처리하기 위해 확인한다.
        if (banner.isClosedByProduct == true) {
            // 여기서는 항상 product 키를 사용한다.
            val prevClosedAt = closedAtByProduct[productId]
            // The key is the product alone, so any product-scoped banner shown on a product hides
            // all of them there.
            if (prevClosedAt != null) {
                // 배너의 closeValidSeconds 값을 우선으로 계산한다.
                // 별다른 설정이 안되어 있을때는 24시간 이내에만 안보이게
                val closeValidSeconds = banner.closeValidSeconds ?: 0
                // Null, zero or negative falls back to 86,400 seconds; a value of 3,600 hides the
                // banner for one hour.
                val compareMs = if (closeValidSeconds <= 0) ONE_DAY_SECONDS else closeValidSeconds
                val compareDate = CurrentTime.now() - TimeUnit.SECONDS.toMillis(compareMs)
                if (prevClosedAt > compareDate) return null
            }
        }
        return banner
    }

    override fun isShown(
        banner: PromotionBanner,
        shopMainDomain: String?,
    ): Boolean {
        // Reports true for any banner and domain.
        return true
    }

    override fun markClosed(
        banner: PromotionBanner,
        shopMainDomain: String?, productId: String?,
    ) {}

    override fun markShown(
        banner: PromotionBanner,
        shopMainDomain: String?,
        productId: String?,
    ) {
        if (banner.isClosedByProduct != true) return
        // An empty product id is skipped rather than stored.
        if (productId.isNullOrEmpty()) return
        closedAtByProduct[productId] = CurrentTime.now()
    }

    override fun onRendered(
        banner: PromotionBanner,
        key: String?,
    ) {
        // 현재 없음
    }

    // endregion
}
