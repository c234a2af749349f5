package bannerdomain

import com.dordedor.zigzag.data.model.BannerShopInput
import com.dordedor.zigzag.domain.model.BannerNudgeBadge

/**
 * Finds the nudge badge each banner's shop should show; an entry is null where a banner gets none.
 */
interface BannerNudgingBadgeRepository {

    suspend fun determineNudgeBadgeForBanners(bannersData: List<BannerShopInput>): List<BannerNudgeBadge?>
}
