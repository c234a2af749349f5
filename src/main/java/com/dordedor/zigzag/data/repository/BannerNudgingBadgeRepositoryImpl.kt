/*
 * Fetches nudge badges for banner shop inputs through the GraphQL remote data source, sending the
 * inputs as a DetermineNudgeBadgeForBanners request body.
 */
package com.dordedor.zigzag.data.repository

import bannerdomain.BannerNudgingBadgeRepository
import com.dordedor.zigzag.data.graphql.DetermineNudgeBadgeForBanners
import com.dordedor.zigzag.data.model.BannerShopInput
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.domain.model.BannerNudgeBadge

class BannerNudgingBadgeRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource
) : BannerNudgingBadgeRepository {

    /**
     * If the response's data or result is null, an empty list is returned instead; entries inside
     * a non-null list may still be null.
     */
    override suspend fun determineNudgeBadgeForBanners(
        bannersData: List<BannerShopInput>
    ): List<BannerNudgeBadge?> = remoteDataSource.determineNudgeBadgeForBanners(
        DetermineNudgeBadgeForBanners(bannersData).toRequestBody()
    ).data?.result.orEmpty()
}
