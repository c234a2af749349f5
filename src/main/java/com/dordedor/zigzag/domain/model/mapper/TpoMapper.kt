/*
 * Turns one TPO goods page response into ZonlyTpoGoodsInfo. dataToModel copies the paging fields
 * and sends each item through toUxItem, which picks toGoodsCard or toTextAndSorting by type.
 * Sorting rows build their filters with toFilters, which calls itself for child filters. Absent
 * response fields mostly fall back to empty text, zero or false instead of failing. The mapper
 * holds no state, so one instance can map any number of pages.
 */
package com.dordedor.zigzag.domain.model.mapper

import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.component.domain.model.UxText
import com.dordedor.zigzag.data.response.UxItemFilterResponse
import com.dordedor.zigzag.data.response.UxItemResponse
import com.dordedor.zigzag.data.response.UxItemType
import com.dordedor.zigzag.data.response.ZonlyTpoGoodsInfoResponse
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.domain.model.UxTextAndSorting
import com.dordedor.zigzag.domain.model.ZonlyTpoGoodsInfo
import com.dordedor.zigzag.shared_model.product.BrowsingType
import com.dordedor.zigzag.shared_model.product.GoodsModel
import com.dordedor.zigzag.shared_model.product.PriceWithCurrency
import com.dordedor.zigzag.shared_model.product.SellableStatus
import com.dordedor.zigzag.util.FloatUtils

/**
 * One page of TPO goods. The response items are the flat item shape; goods cards become UxGoodsCard
 * and the sorting rows become UxTextAndSorting. Items of any other type have no place on this
 * screen and are dropped, as are goods without a product url.
 */
class TpoMapper : GraphResponseMapper<ZonlyTpoGoodsInfoResponse, ZonlyTpoGoodsInfo> {

    /**
     * mapNotNull keeps the surviving items in response order. For example, a goods card, an item
     * of another type, a sorting row and a goods card without a url become two items: the card,
     * then the sorting row.
     */
    override fun dataToModel(data: ZonlyTpoGoodsInfoResponse): ZonlyTpoGoodsInfo =
        data.uxZonlyTpoGoodsInfo.let { info ->
            ZonlyTpoGoodsInfo(
                currentTpoId = info.currentTpoId,
                endCursor = info.endCursor,
                hasNextPage = info.hasNextPage,
                itemList = info.itemList.mapNotNull { it.toUxItem() }
            )
        }

    private fun UxItemResponse.toUxItem(): UxItem? = when (type) {
        UxItemType.UX_GOODS_CARD_ITEM -> toGoodsCard()
        // Both sorting types map to the same model, so a plain sorting row also gets a main title,
        // which is empty when the response has no title.
        UxItemType.UX_SORTING, UxItemType.UX_TEXT_AND_SORTING -> toTextAndSorting()
        else -> null
    }

    private fun UxItemResponse.toGoodsCard(): UxGoodsCard? {
        // productUrl is the only goods field that drops the card. shopId and name fall back to "",
        // finalPrice and discountRate to 0, and the flags to false.
        val url = productUrl ?: return null
        // Some goods fields are fixed rather than read from the response: jpegImage and
        // discountInfo are null, isSavedProduct is false and sellableStatus is ON_SALE. The
        // browsing type is passed by name, and that name is null when the response has none.
        val goods = GoodsModel(
            browsingType = BrowsingType.safeValueOf(browsingType?.name),
            shopId = shopId ?: "",
            catalogProductId = catalogProductId,
            name = title ?: "",
            url = url,
            image = imageUrl,
            webpImage = webpImageUrl,
            jpegImage = null,
            finalPrice = finalPrice ?: 0,
            finalPriceWithCurrency = finalPriceWithCurrency?.let {
                // These arguments are positional, so their order must follow the PriceWithCurrency
                // constructor. An absent finalPriceWithCurrency leaves the goods field null.
                PriceWithCurrency(
                    it.currencyCode,
                    it.fractionDigits,
                    it.priceWithoutDecimal,
                    it.displayCurrency,
                    it.isCurrencyPrefix
                )
            },
            discountRate = discountRate ?: 0,
            isZonly = isZonly ?: false,
            isBrand = isBrand ?: false,
            discountInfo = null,
            isFreeShipping = freeShipping ?: false,
            similarSearch = similarSearch ?: false,
            isSavedProduct = false,
            shopName = shopName,
            sellableStatus = SellableStatus.ON_SALE,
            shopProductNo = shopProductNo,
        )
        // columnCount, ranking, log, review count and score, and aid are passed through unchanged,
        // nulls included.
        return UxGoodsCard(
            goods = goods,
            columnCount = columnCount,
            ranking = ranking,
            log = log,
            // A ratio of about zero means none, as for the other goods responses.
            imageRatio = imageRatio?.let(FloatUtils::nullIfNearZero),
            reviewCount = reviewCount,
            reviewScore = reviewScore,
            aid = aid,
        )
    }

    /**
     * The main title honours isHtmlText, defaulting to plain text. The subtitle exists only when
     * subText is present and is always plain text. A missing sorting list becomes an empty
     * sortingList.
     */
    private fun UxItemResponse.toTextAndSorting(): UxTextAndSorting =
        UxTextAndSorting(
            mainTitle = UxText(text = title ?: "", isHtmlText = isHtmlText ?: false, style = null),
            subTitle = subText?.let { UxText(text = it, isHtmlText = false, style = null) },
            sortingList = sortingItemList.orEmpty().toFilters()
        )

    /**
     * position is the index in the response list, counting filters later dropped for a missing id.
     * Ids [null, 5, 7] give positions 1 and 2, not 0 and 1. Children are mapped at their own
     * level, counting from 0; null children stay null rather than becoming empty.
     */
    private fun List<UxItemFilterResponse>.toFilters(): List<Filter> =
        mapIndexedNotNull { position, filter ->
            val id = filter.id ?: return@mapIndexedNotNull null
            // name falls back to "", and selected and disabled to false. strId, description, key
            // and the other optional fields pass through as received.
            Filter(
                id = id,
                strId = filter.strId,
                name = filter.name ?: "",
                selected = filter.selected ?: false,
                description = filter.description,
                children = filter.children?.toFilters(),
                imageUrl = filter.imageUrl,
                position = position,
                disabled = filter.disabled ?: false,
                log = filter.log,
                key = filter.key,
                tooltipText = filter.tooltipText,
                style = filter.style,
                ubl = filter.ubl,
            )
        }
}
