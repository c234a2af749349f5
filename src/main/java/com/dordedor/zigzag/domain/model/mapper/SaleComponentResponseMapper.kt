/*
 * Converts sale-page responses into domain sale components. Both page methods turn their component
 * lists through dateToSaleComponent. That method keeps only template and horizontal-product-card
 * entries that carry the data they need. Every product card is built through mapProductCard.
 * dataToSalePageInfo also assembles the page-level component, and dateToSaleRecommendCarousel
 * builds a standalone carousel.
 */
package com.dordedor.zigzag.domain.model.mapper

import com.dordedor.zigzag.data.response.SaleComponentResponse
import com.dordedor.zigzag.data.response.SaleComponentsDataResponse
import com.dordedor.zigzag.data.response.SalePageInfoDataResponse
import com.dordedor.zigzag.data.response.SaleRecommendCarouselResponse
import com.dordedor.zigzag.data.response.UxItemGoodsResponse
import com.dordedor.zigzag.domain.model.SaleComponent
import com.dordedor.zigzag.domain.model.SaleComponents
import com.dordedor.zigzag.domain.model.SalePageComponent
import com.dordedor.zigzag.domain.model.SalePageInfo
import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.component.domain.model.UxGoodsCard

class SaleComponentResponseMapper {
    /**
     * Returns null in two cases, and the caller's mapNotNull then drops the entry. The first is
     * any type other than the two handled here. The second is a handled type missing its required
     * part: dynamicType for a template, or item or item.product for a horizontal card.
     */
    private fun dateToSaleComponent(response: SaleComponentResponse): SaleComponent? {
        return when (response.type) {
            SaleComponent.SaleComponentType.SALE_TEMPLATE -> response.dynamicType?.let { dynamicType ->
                SaleComponent.SaleTemplate(
                    id = response.id,
                    type = response.type,
                    dynamicType = dynamicType,
                )
            }
            SaleComponent.SaleComponentType.SALE_HORIZONTAL_PRODUCT_CARD -> {
                response.item?.let { item ->
                    item.product?.let { productResponse ->
                        val product = productResponse.mapProductCard()
                        SaleComponent.SaleHorizontalProductCard(
                            id = response.id,
                            type = response.type,
                            product = product,
                            timeDeal = item.timeDeal
                        )
                    }
                }
            }
            else -> {
                null
            }
        }
    }

    /**
     * Calls convertToUxGoodsCard with its default arguments, unlike the related-item mapper, which
     * asks for 3 columns.
     */
    private fun UxItemGoodsResponse.mapProductCard(): UxGoodsCard {
        return convertToUxGoodsCard()
    }

    fun dataToSaleComponents(data: SaleComponentsDataResponse) = with(data) {
        val salePageInfo = data.salePageInfo

        // The empty check runs on the raw list. A non-empty list whose entries all map to null
        // still returns SaleComponents with no components instead of throwing.
        if (salePageInfo.componentList.isEmpty())
            throw NoDataException()

        val components: List<SaleComponent> =
            salePageInfo.componentList.mapNotNull { response -> dateToSaleComponent(response) }
        SaleComponents(
            components = components,
            hasNext = salePageInfo.hasNext,
            endCursor = salePageInfo.endCursor
        )
    }

    fun dataToSalePageInfo(data: SalePageInfoDataResponse): SalePageInfo {
        val salePageInfo = data.salePageInfo

        // Inside with, unqualified names such as tab and raffleCarousel are read from
        // pageComponent, while saleNotification comes from the outer data.
        val pageComponent = with(salePageInfo.pageComponent) {
            // A raffle carousel exists only when the response has one. Each product item keeps its
            // timeDeal and progressType next to the mapped card.
            val raffleCarousel = raffleCarousel?.let {
                SaleComponent.SaleRaffleCarousel(
                    id = it.id,
                    type = it.type,
                    header = it.header,
                    productItemList = it.productItemList.map { productItem ->
                        SaleComponent.SaleRaffleCarousel.SaleRaffleCarouselProductCard(
                            product = productItem.product.mapProductCard(),
                            timeDeal = productItem.timeDeal,
                            progressType = productItem.progressType
                        )
                    }
                )
            }
            SalePageComponent(
                raffleCarousel = raffleCarousel,
                saleNotification = data.saleNotification,
                tab = tab,
                timeDeal = this.timeDeal,
                segment = this.segment,
                quickMenu = this.quickMenu,
                chipFilter = this.chipFilter,
                listHeader = this.listHeader,
                notice = this.notice,
                stickyType = this.stickyType,
            )
        }
        // Unlike in dataToSaleComponents, an empty component list is not an error here and gives
        // an empty components list.
        val components: List<SaleComponent> =
            salePageInfo.componentList.mapNotNull { response ->
                dateToSaleComponent(response)
            }
        return SalePageInfo(
            component = pageComponent,
            components = components,
            hasNext = salePageInfo.hasNext,
            endCursor = salePageInfo.endCursor
        )
    }

    /**
     * The result always has the SALE_TEMPLATE type and a fixed id, whatever the response holds.
     * Only title, subTitle, the product cards and their column count come from the response.
     */
    fun dateToSaleRecommendCarousel(data: SaleRecommendCarouselResponse): SaleComponent.SaleRecommendCarouselData {
        val saleRecommendCarousel = data.saleRecommendCarousel
        return SaleComponent.SaleRecommendCarouselData(
            id = "",
            type = SaleComponent.SaleComponentType.SALE_TEMPLATE,
            title = saleRecommendCarousel.title,
            subTitle = saleRecommendCarousel.subTitle,
            component = SaleComponent.SaleProductCarousel(
                itemList = saleRecommendCarousel.item.itemList.map { item ->
                    item.product.mapProductCard()
                },
                columnCount = saleRecommendCarousel.item.columnCount
            )
        )
    }

}
