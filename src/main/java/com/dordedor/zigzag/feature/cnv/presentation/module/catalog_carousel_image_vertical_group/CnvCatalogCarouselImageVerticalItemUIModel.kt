/*
 * Holds one group of the vertical carousel: a coupon banner, its product cards and their
 * impression logging. The companion's create maps a block spec to this model, wiring each card to
 * the shared like flows and building lazy loggables. The model then serves the banner as its style
 * and the cards as its items. For impressions it stands in for the group and lists the banner and
 * cards as children.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.catalog_carousel_image_vertical_group

import app.analytics.ComponentExtraData
import app.cnv.util.toImageFoundation
import app.cnv.util.toTextElement
import app.ui.ItemsViewId
import cnv.log.EmptyLoggable
import cnv.log.ItemLogIndex
import cnv.log.LogIndexProvider
import cnv.log.toLazyLoggableModel
import com.dordedor.zigzag.component.presentation.view.common.ComponentItem
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvCatalogCarouselImageVerticalGroupBlockSpec
import com.dordedor.zigzag.feature.cnv.presentation.module.catalog_image.CnvCatalogImageProductCardUIModel
import com.dordedor.zigzag.viewtracking.impression.ImpressionItemsSource
import com.dordedor.zigzag.viewtracking.model.ImpressionData
import com.pelribex.design.z_components.product.model.ProductCardLike
import kotlinx.coroutines.flow.MutableStateFlow

data class CnvCatalogCarouselImageVerticalItemUIModel(
    private val banner: CnvImageBannerWithCouponUIModel,
    private val items: List<ComponentItem>,
    private val loggableModel: ImpressionData? = null,
    val bannerLoggableModel: ImpressionData? = null,
) : ItemsViewId,
    // Without a group UBL, logging falls back to an empty loggable.
    ImpressionData by (loggableModel ?: EmptyLoggable),
    ImpressionItemsSource {
    companion object {
        /**
         * The group's log index comes from index. Product cards instead index from their own
         * position in productCardList under logIndexProvider, because the lambda's index shadows
         * this parameter.
         */
        fun CnvCatalogCarouselImageVerticalGroupBlockSpec.create(
            productCardLikeMap: Map<String, MutableStateFlow<ProductCardLike?>>,
            logIndexProvider: LogIndexProvider,
            index: Int
        ): CnvCatalogCarouselImageVerticalItemUIModel {
            val logIndex = ItemLogIndex(logIndexProvider, index)
            return CnvCatalogCarouselImageVerticalItemUIModel(
                banner = CnvImageBannerWithCouponUIModel(
                    image = bannerImage.image.toImageFoundation(),
                    null,
                    imageRatio = bannerImage.image.size?.ratio ?: 1f,
                    couponTitle = couponBadgeTitle?.text?.toTextElement(),
                    line1 = bannerTitle.text.toTextElement(),
                    line2 = bannerTitle2?.text?.toTextElement(),
                    false,
                    subtitle = bannerSubTitle?.text?.toTextElement(),
                    blockSpec = this
                ),
                items = productCardList.mapIndexed { index, spec ->
                    with(CnvCatalogImageProductCardUIModel) { spec.create(
                        logIndex = ItemLogIndex(
                            parent = logIndexProvider,
                            itemIndex = index
                        ),
                        productCardLikeFlow = productCardLikeMap[spec.productCard.productId] ?: MutableStateFlow<ProductCardLike?>(null),
                        catalogExtraData = ComponentExtraData.buildExtraData(
                            ComponentExtraData.ComponentType.CATALOG_CAROUSEL_IMAGE_VERTICAL_GROUP,
                            ComponentExtraData.SubcomponentType.PRODUCT
                        )
                    ) }
                },
                loggableModel = ubl?.toLazyLoggableModel(
                    logIndexProvider = logIndex,
                    extraData = ComponentExtraData.buildExtraData(
                        ComponentExtraData.ComponentType.CATALOG_CAROUSEL_IMAGE_VERTICAL_GROUP
                    )
                ),
                bannerLoggableModel = bannerImage.ubl?.toLazyLoggableModel(
                    logIndexProvider = logIndex,
                    extraData = ComponentExtraData.buildExtraData(
                        ComponentExtraData.ComponentType.CATALOG_CAROUSEL_IMAGE_VERTICAL_GROUP,
                        ComponentExtraData.SubcomponentType.BANNER
                    )
                )
            )
        }
    }

    override fun getStyle() = banner

    override fun getComponentItems() = items

    /**
     * Uses data class equality over banner, items and both loggables, so any change in them counts
     * as a different item.
     */
    override fun isSameItem(other: ItemsViewId): Boolean {
        return this == other
    }

    override val item: ImpressionData?
        get() = this

    /**
     * The banner loggable comes first when present, followed by each card that implements
     * ImpressionData. For example, a banner UBL plus three loggable cards gives four entries, and
     * without the UBL it gives three.
     */
    override fun getItems(): List<ImpressionData> =
        listOfNotNull(bannerLoggableModel) + items.mapNotNull { componentItem ->
            componentItem as? ImpressionData
        }
}
