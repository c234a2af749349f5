/*
 * Implements the same repository by handing every call straight to a
 * BannerNudgingBadgeRepositoryImpl, so results, empty-list handling and thrown errors are exactly
 * that implementation's.
 */
package com.dordedor.zigzag.data.repository

import bannerdomain.BannerNudgingBadgeRepository
import com.dordedor.zigzag.data.model.BannerShopInput
import com.dordedor.zigzag.domain.model.BannerNudgeBadge

class BannerNudgingBadgeRepositoryStub(
    private val bannerNudgingBadgeRepositoryImpl: BannerNudgingBadgeRepositoryImpl
) : BannerNudgingBadgeRepository {

    override suspend fun determineNudgeBadgeForBanners(bannersData: List<BannerShopInput>): List<BannerNudgeBadge?> =
        bannerNudgingBadgeRepositoryImpl.determineNudgeBadgeForBanners(bannersData)
}
