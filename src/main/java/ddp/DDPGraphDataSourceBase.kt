/*
 * Declares suspending fetches that each read a caller-built GraphRequestBody's answer as one typed
 * DDP component model, one method per component kind. The interface holds no state and asks for no
 * order of calls. The body given by the caller decides what is requested; the method fixes only
 * the model the answer is read as. Several methods share a result type, so a value's type alone
 * does not tell which fetch produced it.
 */
package ddp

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
import com.dordedor.zigzag.component.domain.model.DDPPelsaRioGroup
import com.dordedor.zigzag.component.domain.model.DDPProductRecommendGroup
import com.dordedor.zigzag.component.domain.model.DDPRecommendStore
import com.dordedor.zigzag.component.domain.model.DDPSpecialExhibitionList
import com.dordedor.zigzag.component.domain.model.DDPZigzinRecommendProduct
import com.dordedor.zigzag.component.domain.model.HighlightBanner
import com.pelribex.network.core.graphql.GraphRequestBody

/**
 * The DDP component requests, each posting a GraphQL body and returning one component.
 */
interface DDPGraphDataSourceBase {
    /**
     * The only method named fetch. It returns the same model as getDDPHomeCatalogCarouselTimeDeal.
     */
    suspend fun fetchBrandTimeDeal(body: GraphRequestBody): DDPCatalogCarouselBrandTimeDeal

    suspend fun getCatalogCarouselIcon(body: GraphRequestBody): DDPCatalogCarouselIcon

    /**
     * Returns a product item list, not the icon carousel model that getCatalogCarouselIcon
     * returns.
     */
    suspend fun getCatalogCarouselIconItem(body: GraphRequestBody): DDPCatalogCarouselProductItemList

    suspend fun getCatalogStoreCollectionCarousel(body: GraphRequestBody): DDPCatalogStoreCollectionCarousel

    /**
     * Same return type as getDDPProductRecommendGroup.
     */
    suspend fun getDDPBeautyProductRecommendGroup(body: GraphRequestBody): DDPProductRecommendGroup

    suspend fun getDDPPelsaRioGroup(body: GraphRequestBody): DDPPelsaRioGroup

    /**
     * This method and getDDPCatalogCarouselDailyDeal both yield DDPCatalogCarouselBasic.
     */
    suspend fun getDDPCatalogCarouselBasicOperation(body: GraphRequestBody): DDPCatalogCarouselBasic

    suspend fun getDDPCatalogCarouselDailyDeal(body: GraphRequestBody): DDPCatalogCarouselBasic

    /**
     * Same model as getDDPHomeCatalogCarouselImageVerticalGroup.
     */
    suspend fun getDDPCatalogCarouselImageVerticalGroup(body: GraphRequestBody): DDPCatalogCarouselImageVerticalGroup

    suspend fun getDDPChipButtonProductList(body: GraphRequestBody): DDPChipButtonCarousel

    suspend fun getDDPHomeCatalogCarouselImageVerticalGroup(body: GraphRequestBody): DDPCatalogCarouselImageVerticalGroup

    suspend fun getDDPHomeCatalogCarouselTimeDeal(body: GraphRequestBody): DDPCatalogCarouselBrandTimeDeal

    suspend fun getDDPHomeQuickMenu(body: GraphRequestBody): DDPHomeQuickMenu

    suspend fun getDDPImageCatalogCarousel(body: GraphRequestBody): DDPCatalogCarouselImage

    suspend fun getDDPImageCatalogCarouselVertical(body: GraphRequestBody): DDPImageCatalogCarouselVertical

    suspend fun getDDPMainHomeRecommendStoreGroup(body: GraphRequestBody): DDPRecommendStore

    suspend fun getDDPProductRecommendGroup(body: GraphRequestBody): DDPProductRecommendGroup

    suspend fun getDDPRankingCatalogCarousel(body: GraphRequestBody): DDPMultilineCarousel

    /**
     * Returns one DDPMultilineCarouselItem, while getDDPRankingCatalogCarousel returns the whole
     * DDPMultilineCarousel.
     */
    suspend fun getDDPRankingCatalogCarouselItems(body: GraphRequestBody): DDPMultilineCarouselItem

    suspend fun getDDPSpecialExhibitionList(body: GraphRequestBody): DDPSpecialExhibitionList

    suspend fun getDDPZigzinRecommendProductCarousel(body: GraphRequestBody): DDPZigzinRecommendProduct

    /**
     * Returns a HighlightBanner, the only result type here without the DDP prefix.
     */
    suspend fun getPromotionFloatingBanner(body: GraphRequestBody): HighlightBanner
}
