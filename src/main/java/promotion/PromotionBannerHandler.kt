package promotion

import com.dordedor.zigzag.domain.model.PromotionBanner

/**
 * Keeps the show and close history of one promotion banner type and decides from it which
 * banner may be shown. PromotionBannerService holds one handler per banner type.
 */
interface PromotionBannerHandler {
    /**
     * Forgets the history kept so far.
     */
    fun clear()

    /**
     * Returns the banner when it may be shown for this shop and product, or null when it may not.
     */
    fun filterBanner(
        banner: PromotionBanner,
        shopMainDomain: String,
        productId: String,
    ): PromotionBanner?

    /**
     * Called once the banner has been drawn on screen.
     */
    fun onRendered(
        banner: PromotionBanner,
        key: String?,
    )

    fun markShown(
        banner: PromotionBanner,
        shopMainDomain: String?,
        productId: String?,
    )

    fun markClosed(
        banner: PromotionBanner,
        shopMainDomain: String?,
        productId: String?,
    )

    fun isShown(
        banner: PromotionBanner,
        shopMainDomain: String?,
    ): Boolean
}
