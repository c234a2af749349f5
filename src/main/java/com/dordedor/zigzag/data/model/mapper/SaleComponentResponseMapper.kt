/*
 * Converts sale-page GraphQL responses into domain models: a paginated component list, full page
 * info with its page-level header parts, and a recommended-product carousel. Both list paths send
 * each entry through convertComponent. That method keeps only horizontal product cards and
 * templates, and returns null for other types or entries missing a required field, so mapNotNull
 * drops them. hasNext and endCursor pass through unchanged so callers can request the next page.
 * All goods conversion goes through convertUxItemGoodsResponse.
 */
package com.dordedor.zigzag.data.model.mapper

import androidx.compose.runtime.internal.StabilityInferred

import com.dordedor.zigzag.component.data.model.UxItemGoodsResponse
import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.data.response.model.SaleComponentResponse
import com.dordedor.zigzag.data.response.model.SaleComponentsDataResponse
import com.dordedor.zigzag.data.response.model.SalePageInfoDataResponse
import com.dordedor.zigzag.data.response.model.SaleRecommendCarouselResponse
import com.dordedor.zigzag.domain.model.SaleComponent
import com.dordedor.zigzag.domain.model.SaleComponents
import com.dordedor.zigzag.domain.model.SalePageComponent
import com.dordedor.zigzag.domain.model.SalePageInfo
import com.dordedor.zigzag.domain.exception.NoDataException

@StabilityInferred(parameters = 1)
class SaleComponentResponseMapper {

    fun toSaleComponents(data: SaleComponentsDataResponse): SaleComponents {
        val responseComponents = data.salePageInfo
        // An empty raw list throws NoDataException. A non-empty list whose entries are all dropped
        // by convertComponent still returns an empty SaleComponents without throwing.
        // toSalePageInfo has no such check and accepts an empty page.
        if (responseComponents.componentList.isEmpty()) {
            throw NoDataException()
        }

        val components = responseComponents.componentList.mapNotNull { convertComponent(it) }

        return SaleComponents(components, responseComponents.hasNext, responseComponents.endCursor)
    }

    fun toSalePageInfo(data: SalePageInfoDataResponse): SalePageInfo {
        val responseComponents = data.salePageInfo

        // The raffle carousel is optional. Each of its products is converted to a card, with its
        // timeDeal and progressType copied alongside.
        val carousel = responseComponents.pageComponent.raffleCarousel?.let {
            SaleComponent.SaleRaffleCarousel(
                it.id,
                it.type,
                it.header,
                it.productItemList.map { item ->
                    SaleComponent.SaleRaffleCarousel.SaleRaffleCarouselProductCard(
                        convertUxItemGoodsResponse(item.product),
                        item.timeDeal,
                        item.progressType
                    )
                }
            )
        }
        // The notification is read from the outer response, not from salePageInfo like the other
        // page parts.
        val notification = data.saleNotification

        val pageComponent = SalePageComponent(
            raffleCarousel = carousel,
            saleNotification = notification,
            tab = responseComponents.pageComponent.tab,
            timeDeal = responseComponents.pageComponent.timeDeal,
            segment = responseComponents.pageComponent.segment,
            quickMenu = responseComponents.pageComponent.quickMenu,
            chipFilter = responseComponents.pageComponent.chipFilter,
            listHeader = responseComponents.pageComponent.listHeader,
            notice = responseComponents.pageComponent.notice,
            stickyType = responseComponents.pageComponent.stickyType
        )

        val components = responseComponents.componentList.mapNotNull { convertComponent(it) }

        return SalePageInfo(pageComponent, components, responseComponents.hasNext, responseComponents.endCursor)
    }

    fun toRecommendCarouselData(data: SaleRecommendCarouselResponse): SaleComponent.SaleRecommendCarouselData {
        val recommendCarouselData = data.saleRecommendCarousel
        // The response carries no id or type for this carousel, so both are fixed here, with the
        // type always SALE_TEMPLATE.
        return SaleComponent.SaleRecommendCarouselData(
            id = "",
            type = SaleComponent.SaleComponentType.SALE_TEMPLATE,
            title = recommendCarouselData.title,
            subTitle = recommendCarouselData.subTitle,
            item = SaleComponent.SaleProductCarousel(
                recommendCarouselData.item.itemList.map { convertUxItemGoodsResponse(it.product) },
                recommendCarouselData.item.columnCount
            )
        )
    }

    /**
     * Returning null is how an entry is excluded from the callers' lists.
     */
    private fun convertComponent(component: SaleComponentResponse): SaleComponent? {
        return when (component.type) {
            SaleComponent.SaleComponentType.SALE_HORIZONTAL_PRODUCT_CARD -> {
                // The card is built only when both item and product are present. Otherwise the
                // entry is dropped.
                component.item?.product?.let { product ->
                    SaleComponent.SaleHorizontalProductCard(
                        component.id,
                        component.type,
                        convertUxItemGoodsResponse(product),
                        component.item.timeDeal
                    )
                }
            }
            SaleComponent.SaleComponentType.SALE_TEMPLATE -> {
                // A template without a dynamicType is dropped.
                component.dynamicType?.let {
                    SaleComponent.SaleTemplate(
                        component.id,
                        component.type,
                        it
                    )
                }
            }
            else -> {
                // Any other component type is skipped silently.
                null
            }
        }
    }

    /**
     * Calls convertToUxGoodsCard without a column override, unlike the related-item mapper, which
     * forces 3 columns.
     */
    private fun convertUxItemGoodsResponse(goods: UxItemGoodsResponse): UxGoodsCard {
        return goods.convertToUxGoodsCard()
    }
}
