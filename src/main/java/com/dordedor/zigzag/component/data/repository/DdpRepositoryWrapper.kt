/*
 * Implements DdpComponentApi by forwarding every call, with its arguments unchanged, to a concrete
 * DdpRepositoryImpl and returning that result. It adds no mapping, caching or error handling of
 * its own. Because it depends on that final class rather than the interface, calls always reach
 * the query-building implementation. Its companion object adds factories for placeholder carousel
 * content: an item whose fields are empty or null, and a section with no header and no items.
 */
package com.dordedor.zigzag.component.data.repository

import app.component.remote.DdpComponentApi
import app.ui.CarouselItem2
import app.ui.CarouselSection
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
import com.dordedor.zigzag.paris.element.HeaderElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation

/**
 * Holds no state besides repository. A method added to DdpComponentApi needs a forwarder here as
 * well unless the interface supplies a default body.
 */
class DdpRepositoryWrapper(
    private val repository: DdpRepositoryImpl,
) : DdpComponentApi {
    /**
     * pageId is nullable and forwarded as is.
     */
    override suspend fun getHomeQuickMenu(id: String, pageId: String?): DDPHomeQuickMenu = repository.getHomeQuickMenu(id, pageId)

    override suspend fun getSpecialExhibitionList(id: String): DDPSpecialExhibitionList = repository.getSpecialExhibitionList(id)

    override suspend fun getBeautyProductRecommendGroup(id: String): DDPProductRecommendGroup = repository.getBeautyProductRecommendGroup(id)

    override suspend fun getPromotionFloatingBanner(id: String): HighlightBanner = repository.getPromotionFloatingBanner(id)

    /**
     * The null filters and the true flag are filled in by DdpRepositoryImpl, so this forwarder
     * needs only the id.
     */
    override suspend fun getRankingCatalogCarousel(id: String): DDPMultilineCarousel = repository.getRankingCatalogCarousel(id)

    override suspend fun getImageCatalogCarousel(id: String): DDPCatalogCarouselImage = repository.getImageCatalogCarousel(id)

    /**
     * Only the id is forwarded; the implementation supplies the null catalogProductId and the true
     * flag, while getCatalogCarouselIconItem below passes the caller's catalogProductId.
     */
    override suspend fun getIconCatalogCarousel(id: String): DDPCatalogCarouselIcon = repository.getIconCatalogCarousel(id)

    override suspend fun getChipButtonProductList(id: String): DDPChipButtonCarousel = repository.getChipButtonProductList(id)

    override suspend fun getHomeCatalogCarouselImageVerticalGroup(id: String): DDPCatalogCarouselImageVerticalGroup {
        return repository.getHomeCatalogCarouselImageVerticalGroup(id)
    }

    override suspend fun getZigzinRecommendProductCarousel(id: String, categoryId: String?): DDPZigzinRecommendProduct {
        return repository.getZigzinRecommendProductCarousel(id, categoryId)
    }

    /**
     * categoryId and ageFilterId may both be null; they are forwarded untouched.
     */
    override suspend fun getRankingCatalogCarouselItems(id: String, categoryId: String?, ageFilterId: String?): DDPMultilineCarouselItem {
        return repository.getRankingCatalogCarouselItems(id, categoryId, ageFilterId)
    }

    override suspend fun getHomeCatalogCarouselTimeDeal(id: String): DDPCatalogCarouselBrandTimeDeal {
        return repository.getHomeCatalogCarouselTimeDeal(id)
    }

    override suspend fun fetchBrandTimeDeal(id: String): DDPCatalogCarouselBrandTimeDeal {
        return repository.fetchBrandTimeDeal(id)
    }

    /**
     * selectedId may be null and reaches the query unchanged.
     */
    override suspend fun getCatalogCarouselBasicOperation(id: String, selectedId: String?): DDPCatalogCarouselBasic {
        return repository.getCatalogCarouselBasicOperation(id, selectedId)
    }

    override suspend fun getCatalogCarouselDailyDeal(id: String): DDPCatalogCarouselBasic {
        return repository.getCatalogCarouselDailyDeal(id)
    }

    override suspend fun getCatalogStoreCollectionCarousel(id: String): DDPCatalogStoreCollectionCarousel {
        return repository.getCatalogStoreCollectionCarousel(id)
    }

    override suspend fun getMainHomeRecommendStoreGroup(id: String): DDPRecommendStore = repository.getMainHomeRecommendStoreGroup(id)

    override suspend fun getProductRecommendGroup(id: String): DDPProductRecommendGroup = repository.getProductRecommendGroup(id)

    override suspend fun getImageCatalogCarouselVertical(id: String): DDPImageCatalogCarouselVertical {
        return repository.getImageCatalogCarouselVertical(id)
    }

    override suspend fun getPelsaRioGroup(id: String): DDPPelsaRioGroup = repository.getPelsaRioGroup(id)

    override suspend fun getCatalogCarouselIconItem(id: String, catalogProductId: String?): DDPCatalogCarouselProductItemList {
        return repository.getCatalogCarouselIconItem(id, catalogProductId)
    }

    override suspend fun getCatalogCarouselImageVerticalGroup(id: String): DDPCatalogCarouselImageVerticalGroup {
        return repository.getCatalogCarouselImageVerticalGroup(id)
    }

    /**
     * Factories for placeholder carousel data. The classes stay private, so callers only see the
     * CarouselItem2 and CarouselSection interfaces.
     */
    companion object {
        /**
         * Every call builds a new EmptyCarouselItem, so results are separate instances with the
         * same empty content that compare unequal, because the class keeps reference equality.
         */
        fun createItem(index: Int): CarouselItem2 {
            return EmptyCarouselItem()
        }

        /**
         * Every call builds a new EmptyCarouselSection. Consumers iterating itemList see zero
         * items and must handle a null header.
         */
        fun createSection(): CarouselSection {
            return EmptyCarouselSection()
        }

        /**
         * Placeholder with an empty-string title and landingUrl, an ImageFoundation of an empty
         * url as imageUrl; subTitle, badge and description are null.
         */
        private class EmptyCarouselItem : CarouselItem2 {
            override fun getTitle(): TextElement = TextElement("")
            override fun getSubTitle(): TextElement? = null
            override fun getBadge(): String? = null
            override fun getDescription(): String? = null
            override fun getImageUrl(): ImageFoundation = ImageFoundation("")
            override fun getLandingUrl(): String = ""
        }

        /**
         * Section placeholder whose header is null and whose itemList is an empty list, both fixed
         * at construction.
         */
        private class EmptyCarouselSection : CarouselSection {
            override val header: HeaderElement? = null
            /**
             * The property type is the read-only List, so callers cannot add items to this section
             * through itemList.
             */
            override val itemList: List<CarouselItem2> = emptyList<CarouselItem2>()
        }
    }
}
