/*
 * Turns a GraphQL related-item-list response into the domain RelatedItemList by converting each UI
 * item to its domain counterpart. mapToModel unwraps the GraphResponse and passes the data to
 * mapResponse, which walks uiItemList with a type switch. Standalone carousels and goods groups
 * build their cards through convertToGoodsCards. Items of unhandled types, and text titles with
 * empty text, are dropped, so the output can be shorter than the input. A missing list yields an
 * empty item list with isAd false.
 */
package com.dordedor.zigzag.data.model.mapper

import androidx.compose.runtime.internal.StabilityInferred

import com.dordedor.zigzag.component.data.model.UxGoodsCarouselResponse
import com.dordedor.zigzag.component.data.model.UxGoodsGroupResponse
import com.dordedor.zigzag.component.data.model.UxImageResponse
import com.dordedor.zigzag.component.data.model.UxItemGoodsResponse
import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.component.domain.model.UxGoodsCarousel
import com.dordedor.zigzag.component.domain.model.UxGoodsCarouselStyle
import com.dordedor.zigzag.component.domain.model.UxGoodsGroup
import com.dordedor.zigzag.component.domain.model.UxImage
import com.dordedor.zigzag.data.response.model.RelatedItemListData
import com.dordedor.zigzag.data.response.model.UxLineWithMarginResponse
import com.dordedor.zigzag.data.response.model.UxTextTitleResponse
import app.ui.Margin
import com.dordedor.zigzag.domain.model.RelatedItemList
import com.dordedor.zigzag.domain.model.UxLineWithMargin
import com.dordedor.zigzag.domain.model.UxTextTitle
import com.dordedor.zigzag.extension.unboxOrZero
import com.dordedor.zigzag.extension.unwrapData
import com.pelribex.network.core.graphql.GraphResponse

@StabilityInferred(parameters = 1)
class RelatedItemListMapper : ResponseMapper<RelatedItemListData, RelatedItemList> {
    // Goods without a product URL are skipped
    private fun convertToGoodsCards(list: List<UxItemGoodsResponse>?): List<UxGoodsCard> {
        // Every card kept is built with a column count of 3, whatever itemColumnCount the
        // surrounding carousel carries. A null list maps to an empty list, not null.
        return list?.mapNotNull { if (it.productUrl == null) null else it.convertToUxGoodsCard(columnCountOverride = 3) } ?: listOf()
    }

    /**
     * A null image stays null, so a goods group without an image gets a null image field.
     */
    private fun UxImageResponse?.toUxImage(): UxImage? {
        return this?.let {
            UxImage(this.imageUrl, this.aspectRatio, this.log, this.linkUrl)
        }
    }

    /**
     * Entry point for the raw response: unwrapData extracts the payload, then conversion follows
     * mapResponse.
     */
    fun mapToModel(response: GraphResponse<RelatedItemListData>): RelatedItemList {
        return mapResponse(response.unwrapData())
    }

    override fun mapResponse(data: RelatedItemListData): RelatedItemList {
        // A missing relatedItemList counts as not an ad.
        val isAd = data.relatedItemList?.isAd ?: false
        val uiItemList = data.relatedItemList?.uiItemList?.mapNotNull {
            when (it) {
                is UxGoodsCarouselResponse -> {
                    // valueOf needs the exact constant name and throws on anything else. Catching
                    // that here turns an unknown style name into a null style instead of failing
                    // the whole list.
                    val style = try {
                        it.style?.let { _style -> UxGoodsCarouselStyle.valueOf(_style) }
                    } catch (exception: IllegalArgumentException) {
                        null
                    }
                    // lineCount falls back to 1 when absent. itemColumnCount is passed through
                    // unchanged and may be null.
                    UxGoodsCarousel(
                        style = style,
                        moreButton = it.moreButton?.let { moreButton -> moreButton.toDomain() },
                        lineCount = it.lineCount ?: 1,
                        itemColumnCount = it.itemColumnCount,
                        itemList = convertToGoodsCards(it.componentList)
                    )
                }
                is UxLineWithMarginResponse -> {
                    // Absent values get defaults: the colour becomes an empty string, the height
                    // goes through unboxOrZero, and a missing margin becomes Margin(0, 0, 0, 0).
                    UxLineWithMargin(
                        color = it.backgroundColor?.normal ?: "",
                        height = it.height.unboxOrZero(),
                        margin = it.margin?.let { margin ->
                            Margin(
                                top = margin.top,
                                left = margin.left,
                                bottom = margin.bottom,
                                right = margin.right
                            )
                        } ?: Margin(0, 0, 0, 0)
                    )
                }
                is UxGoodsGroupResponse -> {
                    // mainTitle and goodsCarousel are read without null checks, while the other
                    // titles, buttons and the image are optional.
                    UxGoodsGroup(
                        id = it.id,
                        mainTitle = it.mainTitle.toDomain(),
                        subTitle = it.subTitle?.toDomain(),
                        image = it.image.toUxImage(),
                        moreButton = it.moreButton?.toDomain(),
                        actionButton = it.actionButton?.toDomain(),
                        goodsCarousel = UxGoodsCarousel(
                            style = try {
                                // The nested carousel repeats the standalone carousel rules
                                // inline, including the style guard, the lineCount default of 1
                                // and the three-column cards. A change to one should be mirrored
                                // in the other.
                                it.goodsCarousel.style?.let { _style -> UxGoodsCarouselStyle.valueOf(_style) }
                            } catch (exception: IllegalArgumentException) {
                                null
                            },
                            moreButton = it.goodsCarousel.moreButton?.let { moreButton -> moreButton.toDomain() },
                            lineCount = it.goodsCarousel.lineCount ?: 1,
                            itemColumnCount = it.goodsCarousel.itemColumnCount,
                            itemList = convertToGoodsCards(it.goodsCarousel.componentList)
                        ),
                        isAd = it.isAd
                    )
                }
                is UxTextTitleResponse -> {
                    // A title with empty text is dropped from the list rather than rendered blank.
                    if (it.text.isNotEmpty()) {
                        UxTextTitle(
                            title = it.text,
                            subTitle = it.subText,
                            info = it.info?.toDomain()
                        )
                    } else {
                        null
                    }
                }
                else -> null
            }
        } ?: listOf()
        return RelatedItemList(
            isAd = isAd,
            itemList = uiItemList
        )
    }
}
