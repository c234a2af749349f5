/*
 * Implements DdpComponentApi by turning each call into a GraphQL query object, converting it with
 * toRequestBody and handing the body to the matching DDPGraphDataSourceBase method, whose result
 * is returned unchanged. The class keeps no state beyond the data source, so calls are independent
 * and can run in any order. Nothing is cached and no exception is caught, so data source failures
 * reach the caller. Two query classes each serve two methods and take a trailing Boolean.
 * GetDDPRankingCatalogCarouselQuery gets true in getRankingCatalogCarousel and false in
 * getRankingCatalogCarouselItems. GetDDPIconCatalogCarouselQuery gets true in
 * getIconCatalogCarousel and false in getCatalogCarouselIconItem.
 */
package com.dordedor.zigzag.component.data.repository

import app.component.remote.DdpComponentApi
import com.dordedor.zigzag.component.data.query.GetCatalogStoreCollectionCarouselQuery
import com.dordedor.zigzag.component.data.query.GetDDPPelsaRioGroupQuery
import com.dordedor.zigzag.component.data.query.GetDDPCatalogCarouselBasicOperationQuery
import com.dordedor.zigzag.component.data.query.GetDDPCatalogCarouselBrandTimeDealQuery
import com.dordedor.zigzag.component.data.query.GetDDPCatalogCarouselDailyDealQuery
import com.dordedor.zigzag.component.data.query.GetDDPCatalogCarouselImageVerticalGroupQuery
import com.dordedor.zigzag.component.data.query.GetDDPChipButtonProductListQuery
import com.dordedor.zigzag.component.data.query.GetDDPHomeCatalogCarouselImageVerticalGroupQuery
import com.dordedor.zigzag.component.data.query.GetDDPHomeCatalogCarouselTimeDealQuery
import com.dordedor.zigzag.component.data.query.GetDDPHomeQuickMenuQuery
import com.dordedor.zigzag.component.data.query.GetDDPIconCatalogCarouselQuery
import com.dordedor.zigzag.component.data.query.GetDDPImageCatalogCarouselQuery
import com.dordedor.zigzag.component.data.query.GetDDPImageCatalogCarouselVerticalQuery
import com.dordedor.zigzag.component.data.query.GetDDPMainHomeRecommendStoreGroupQuery
import com.dordedor.zigzag.component.data.query.GetDDPProductRecommendGroupQuery
import com.dordedor.zigzag.component.data.query.GetDDPPromotionFloatingBannerQuery
import com.dordedor.zigzag.component.data.query.GetDDPRankingCatalogCarouselQuery
import com.dordedor.zigzag.component.data.query.GetDDPSpecialExhibitionListQuery
import com.dordedor.zigzag.component.data.query.GetDDPZigzinRecommendProductCarouselQuery
import com.dordedor.zigzag.component.data.query.GetDdpBeautyProductRecommendGroupQuery
import com.dordedor.zigzag.component.domain.model.DDPPelsaRioGroup
import com.dordedor.zigzag.component.domain.model.DDPCatalogCarouselBasic
import com.dordedor.zigzag.component.domain.model.DDPCatalogCarouselBrandTimeDeal
import com.dordedor.zigzag.component.domain.model.DDPCatalogCarouselIcon
import com.dordedor.zigzag.component.domain.model.DDPCatalogCarouselImage
import com.dordedor.zigzag.component.domain.model.DDPCatalogCarouselImageVerticalGroup
import com.dordedor.zigzag.component.domain.model.DDPCatalogCarouselProductItemList
import com.dordedor.zigzag.component.domain.model.DDPCatalogStoreCollectionCarousel
import com.dordedor.zigzag.component.domain.model.DDPChipButtonCarousel
import com.dordedor.zigzag.component.domain.model.DDPHomeQuickMenu
import com.dordedor.zigzag.component.domain.model.DDPImageCatalogCarouselVertical
import com.dordedor.zigzag.component.domain.model.DDPMultilineCarousel
import com.dordedor.zigzag.component.domain.model.DDPMultilineCarouselItem
import com.dordedor.zigzag.component.domain.model.DDPProductRecommendGroup
import com.dordedor.zigzag.component.domain.model.DDPRecommendStore
import com.dordedor.zigzag.component.domain.model.DDPSpecialExhibitionList
import com.dordedor.zigzag.component.domain.model.DDPZigzinRecommendProduct
import com.dordedor.zigzag.component.domain.model.HighlightBanner
import ddp.DDPGraphDataSourceBase

/**
 * remoteDataSource is the only collaborator, and each method builds a fresh query object from its
 * arguments, so no query is reused between calls.
 */
class DdpRepositoryImpl(
    private val remoteDataSource: DDPGraphDataSourceBase,
) : DdpComponentApi {
    /**
     * pageId may be null and goes into the query as is.
     */
    override suspend fun getHomeQuickMenu(id: String, pageId: String?): DDPHomeQuickMenu {
        return remoteDataSource.getDDPHomeQuickMenu(GetDDPHomeQuickMenuQuery(id, pageId).toRequestBody())
    }

    override suspend fun getSpecialExhibitionList(id: String): DDPSpecialExhibitionList {
        return remoteDataSource.getDDPSpecialExhibitionList(GetDDPSpecialExhibitionListQuery(id).toRequestBody())
    }

    /**
     * Returns the same model type as getProductRecommendGroup, but goes through
     * GetDdpBeautyProductRecommendGroupQuery and getDDPBeautyProductRecommendGroup, so the two
     * methods send different requests and are not interchangeable.
     */
    override suspend fun getBeautyProductRecommendGroup(id: String): DDPProductRecommendGroup {
        return remoteDataSource.getDDPBeautyProductRecommendGroup(GetDdpBeautyProductRecommendGroupQuery(id).toRequestBody())
    }

    override suspend fun getPromotionFloatingBanner(id: String): HighlightBanner {
        return remoteDataSource.getPromotionFloatingBanner(GetDDPPromotionFloatingBannerQuery(id).toRequestBody())
    }

    override suspend fun getRankingCatalogCarousel(id: String): DDPMultilineCarousel {
        // Fills the query's second and third arguments with null and the last with true.
        // getRankingCatalogCarouselItems builds the same query with the caller's categoryId,
        // ageFilterId and false, and reads a DDPMultilineCarouselItem instead of a
        // DDPMultilineCarousel.
        return remoteDataSource.getDDPRankingCatalogCarousel(GetDDPRankingCatalogCarouselQuery(id, null, null, true).toRequestBody())
    }

    override suspend fun getImageCatalogCarousel(id: String): DDPCatalogCarouselImage {
        return remoteDataSource.getDDPImageCatalogCarousel(GetDDPImageCatalogCarouselQuery(id).toRequestBody())
    }

    override suspend fun getIconCatalogCarousel(id: String): DDPCatalogCarouselIcon {
        // Same pattern as getCatalogCarouselIconItem: no catalogProductId and true here, the
        // caller's catalogProductId and false there.
        return remoteDataSource.getCatalogCarouselIcon(GetDDPIconCatalogCarouselQuery(id, null, true).toRequestBody())
    }

    override suspend fun getChipButtonProductList(id: String): DDPChipButtonCarousel {
        return remoteDataSource.getDDPChipButtonProductList(GetDDPChipButtonProductListQuery(id).toRequestBody())
    }

    /**
     * getCatalogCarouselImageVerticalGroup returns the same DDPCatalogCarouselImageVerticalGroup
     * type, but this method builds the Home query class and calls the Home data source method.
     */
    override suspend fun getHomeCatalogCarouselImageVerticalGroup(id: String): DDPCatalogCarouselImageVerticalGroup {
        return remoteDataSource.getDDPHomeCatalogCarouselImageVerticalGroup(
            GetDDPHomeCatalogCarouselImageVerticalGroupQuery(id).toRequestBody(),
        )
    }

    /**
     * categoryId may be null and is passed into the query without a default.
     */
    override suspend fun getZigzinRecommendProductCarousel(id: String, categoryId: String?): DDPZigzinRecommendProduct {
        return remoteDataSource.getDDPZigzinRecommendProductCarousel(
            GetDDPZigzinRecommendProductCarouselQuery(id, categoryId).toRequestBody(),
        )
    }

    override suspend fun getRankingCatalogCarouselItems(id: String, categoryId: String?, ageFilterId: String?): DDPMultilineCarouselItem {
        return remoteDataSource.getDDPRankingCatalogCarouselItems(
            GetDDPRankingCatalogCarouselQuery(id, categoryId, ageFilterId, false).toRequestBody(),
        )
    }

    /**
     * getHomeCatalogCarouselTimeDeal and fetchBrandTimeDeal both return
     * DDPCatalogCarouselBrandTimeDeal, yet each builds its own query class and calls its own data
     * source method.
     */
    override suspend fun getHomeCatalogCarouselTimeDeal(id: String): DDPCatalogCarouselBrandTimeDeal {
        return remoteDataSource.getDDPHomeCatalogCarouselTimeDeal(GetDDPHomeCatalogCarouselTimeDealQuery(id).toRequestBody())
    }

    override suspend fun fetchBrandTimeDeal(id: String): DDPCatalogCarouselBrandTimeDeal {
        return remoteDataSource.fetchBrandTimeDeal(GetDDPCatalogCarouselBrandTimeDealQuery(id).toRequestBody())
    }

    /**
     * selectedId may be null and is forwarded into the query as given.
     */
    override suspend fun getCatalogCarouselBasicOperation(id: String, selectedId: String?): DDPCatalogCarouselBasic {
        return remoteDataSource.getDDPCatalogCarouselBasicOperation(GetDDPCatalogCarouselBasicOperationQuery(id, selectedId).toRequestBody())
    }

    /**
     * Shares its return type with getCatalogCarouselBasicOperation, but takes no selectedId and uses
     * its own query.
     */
    override suspend fun getCatalogCarouselDailyDeal(id: String): DDPCatalogCarouselBasic {
        return remoteDataSource.getDDPCatalogCarouselDailyDeal(GetDDPCatalogCarouselDailyDealQuery(id).toRequestBody())
    }

    override suspend fun getCatalogStoreCollectionCarousel(id: String): DDPCatalogStoreCollectionCarousel {
        return remoteDataSource.getCatalogStoreCollectionCarousel(GetCatalogStoreCollectionCarouselQuery(id).toRequestBody())
    }

    override suspend fun getMainHomeRecommendStoreGroup(id: String): DDPRecommendStore {
        return remoteDataSource.getDDPMainHomeRecommendStoreGroup(GetDDPMainHomeRecommendStoreGroupQuery(id).toRequestBody())
    }

    override suspend fun getProductRecommendGroup(id: String): DDPProductRecommendGroup {
        return remoteDataSource.getDDPProductRecommendGroup(GetDDPProductRecommendGroupQuery(id).toRequestBody())
    }

    /**
     * Differs from getImageCatalogCarousel in query class, data source method and return type,
     * which here is DDPImageCatalogCarouselVertical.
     */
    override suspend fun getImageCatalogCarouselVertical(id: String): DDPImageCatalogCarouselVertical {
        return remoteDataSource.getDDPImageCatalogCarouselVertical(GetDDPImageCatalogCarouselVerticalQuery(id).toRequestBody())
    }

    override suspend fun getPelsaRioGroup(id: String): DDPPelsaRioGroup {
        return remoteDataSource.getDDPPelsaRioGroup(GetDDPPelsaRioGroupQuery(id).toRequestBody())
    }

    override suspend fun getCatalogCarouselIconItem(id: String, catalogProductId: String?): DDPCatalogCarouselProductItemList {
        // Shares GetDDPIconCatalogCarouselQuery with getIconCatalogCarousel, but its data source
        // call, getCatalogCarouselIconItem, yields a DDPCatalogCarouselProductItemList instead of
        // a DDPCatalogCarouselIcon.
        return remoteDataSource.getCatalogCarouselIconItem(GetDDPIconCatalogCarouselQuery(id, catalogProductId, false).toRequestBody())
    }

    /**
     * Non-Home counterpart of getHomeCatalogCarouselImageVerticalGroup with the same return type,
     * built from GetDDPCatalogCarouselImageVerticalGroupQuery.
     */
    override suspend fun getCatalogCarouselImageVerticalGroup(id: String): DDPCatalogCarouselImageVerticalGroup {
        return remoteDataSource.getDDPCatalogCarouselImageVerticalGroup(
            GetDDPCatalogCarouselImageVerticalGroupQuery(id).toRequestBody(),
        )
    }
}
