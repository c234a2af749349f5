/*
 * Turns a related-item-list response into a RelatedItemList domain model. dataToModel walks the
 * response's mixed item list once, in order, and builds the matching UxItem for each of four
 * recognised response types. The private transform helpers handle the nested buttons, goods,
 * images, info and text. Missing nested fields get either a default or null, and style names that
 * match no enum constant become null instead of exceptions. The class holds no fields, so one
 * instance can be reused for any number of responses.
 */
package com.dordedor.zigzag.domain.model.mapper

import com.dordedor.zigzag.data.response.RelatedItemListData
import com.dordedor.zigzag.data.response.UxButtonResponse
import com.dordedor.zigzag.data.response.UxGoodsCarouselResponse
import com.dordedor.zigzag.data.response.UxGoodsGroupResponse
import com.dordedor.zigzag.data.response.UxImageResponse
import com.dordedor.zigzag.data.response.UxItemGoodsResponse
import com.dordedor.zigzag.data.response.UxItemInfoResponse
import com.dordedor.zigzag.data.response.UxLineWithMarginResponse
import com.dordedor.zigzag.data.response.UxTextResponse
import com.dordedor.zigzag.data.response.UxTextTitleResponse
import app.ui.Margin
import com.dordedor.zigzag.domain.model.RelatedItemList
import com.dordedor.zigzag.domain.model.UxButtonStyle
import com.dordedor.zigzag.domain.model.UxGoodsCarouselStyle
import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.domain.model.UxTextStyle
import extensions.orZero
import com.dordedor.zigzag.component.domain.model.Info
import com.dordedor.zigzag.component.domain.model.UxButton
import com.dordedor.zigzag.component.domain.model.UxGoodsCarousel
import com.dordedor.zigzag.component.domain.model.UxGoodsGroup
import com.dordedor.zigzag.component.domain.model.UxImage
import com.dordedor.zigzag.domain.model.UxLineWithMargin
import com.dordedor.zigzag.component.domain.model.UxText
import com.dordedor.zigzag.domain.model.UxTextTitle

class RelatedItemListMapper : GraphResponseMapper<RelatedItemListData, RelatedItemList> {
    /**
     * Returns null for a null response; otherwise copies the fields and treats a missing
     * isHtmlText as false.
     */
    private fun transformButton(response: UxButtonResponse?): UxButton? {
        return response?.let {
            UxButton(
                text = it.text,
                isHtmlText = it.isHtmlText ?: false,
                style = it.style?.let { style ->
                    try {
                        // valueOf needs an exact, case-sensitive match with a constant name and
                        // throws IllegalArgumentException for any other string. That exception is
                        // caught below, so the button keeps its other fields and gets a null
                        // style.
                        UxButtonStyle.valueOf(style)
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                },
                log = it.log,
                linkUrl = it.linkUrl,
                ubl = it.ubl,
            )
        }
    }

    /**
     * Keeps only goods that have a productUrl and turns each into a card with a column count of 3.
     * A null list yields an empty list, so callers never receive null.
     */
    private fun transformGoods(list: List<UxItemGoodsResponse>?) = list?.mapNotNull {
        if (it.productUrl == null) null else {
            it?.convertToUxGoodsCard(columnCount = 3)
        }
    } ?: emptyList()

    private fun transformImage(response: UxImageResponse?): UxImage? {
        return response?.let {
            UxImage(
                imageUrl = it.imageUrl,
                aspectRatio = it.aspectRatio,
                log = it.log,
                linkUrl = it.linkUrl,
            )
        }
    }

    /**
     * Returns null when both title and desc are null or empty, so an info block with nothing to
     * show is dropped. If only desc is present, title falls back to an empty string.
     */
    private fun transformInfo(response: UxItemInfoResponse?): Info? {
        return response?.let {
            if (it.title.isNullOrEmpty() && it.desc.isNullOrEmpty()) {
                null
            } else {
                Info(
                    title = it.title ?: "",
                    desc = it.desc
                )
            }
        }
    }

    /**
     * Follows the same rules as transformButton: a missing isHtmlText becomes false and an
     * unrecognised style name becomes null.
     */
    private fun transformText(response: UxTextResponse?): UxText? {
        return response?.let {
            UxText(
                text = it.text,
                isHtmlText = it.isHtmlText ?: false,
                style = it.style?.let { style ->
                    try {
                        UxTextStyle.valueOf(style)
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                }
            )
        }
    }

    /**
     * Items keep the response order. Entries of any type not handled in the when below are dropped
     * without error, and the list-level isAd is false when relatedItemList is missing.
     */
    override fun dataToModel(data: RelatedItemListData): RelatedItemList {
        val contentIsAd = data.relatedItemList?.isAd ?: false
        val items = mutableListOf<UxItem>().apply {
            // A null uiItemList ends the apply block early, which leaves items empty instead of
            // failing.
            val responseList = data.relatedItemList?.uiItemList ?: return@apply
            responseList.forEach { response ->
                run transform@{
                    when (response) {
                        is UxGoodsCarouselResponse -> {
                            val style = response.style?.let { style ->
                                try {
                                    UxGoodsCarouselStyle.valueOf(style)
                                } catch (e: IllegalArgumentException) {
                                    null
                                }
                            }
                            // A missing lineCount defaults to 1, while itemColumnCount is passed
                            // through unchanged.
                            val lineCount = response.lineCount ?: 1
                            val itemColumnCount = response.itemColumnCount
                            val moreButton = transformButton(response.moreButton)
                            val componentList = transformGoods(response.componentList)
                            add(
                                UxGoodsCarousel(
                                    style = style,
                                    lineCount = lineCount,
                                    itemColumnCount = itemColumnCount,
                                    moreButton = moreButton,
                                    componentList = componentList
                                )
                            )
                        }
                        is UxLineWithMarginResponse -> {
                            // A missing backgroundColor or normal value falls back to an empty
                            // string.
                            val color = response.backgroundColor?.normal ?: ""
                            val height = response.height.orZero()
                            // A missing margin becomes zero on all four sides.
                            val margin = response.margin?.let {
                                Margin(
                                    top = it.top,
                                    left = it.left,
                                    bottom = it.bottom,
                                    right = it.right,
                                )
                            } ?: Margin(0, 0, 0, 0)
                            add(
                                UxLineWithMargin(
                                    backgroundColor = color,
                                    height = height,
                                    margin = margin,
                                )
                            )
                        }
                        is UxGoodsGroupResponse -> {
                            val id = response.id
                            // Only mainTitle gets a fallback, a non-HTML UxText with no style, so
                            // a group always has one. subTitle, image and both buttons stay null
                            // when absent.
                            val mainTitle = transformText(response.mainTitle) ?: UxText("", false, null)
                            val subTitle = transformText(response.subTitle)
                            val image = transformImage(response.image)
                            val moreButton = transformButton(response.moreButton)
                            val actionButton = transformButton(response.actionButton)
                            // The nested carousel follows the same rules as a top-level
                            // UxGoodsCarouselResponse: an unknown style becomes null, lineCount
                            // defaults to 1, and goods without a productUrl are filtered out.
                            val goodsCarousel = UxGoodsCarousel(
                                style = response.goodsCarousel.style?.let {
                                    try {
                                        UxGoodsCarouselStyle.valueOf(it)
                                    } catch (e: IllegalArgumentException) {
                                        null
                                    }
                                },
                                moreButton = transformButton(response.goodsCarousel.moreButton),
                                lineCount = response.goodsCarousel.lineCount ?: 1,
                                itemColumnCount = response.goodsCarousel.itemColumnCount,
                                componentList = transformGoods(response.goodsCarousel.componentList),
                            )
                            // isAd here comes from each group and is separate from the list-level
                            // isAd computed at the start.
                            add(
                                UxGoodsGroup(
                                    id = id,
                                    mainTitle = mainTitle,
                                    subTitle = subTitle,
                                    image = image,
                                    moreButton = moreButton,
                                    actionButton = actionButton,
                                    goodsCarousel = goodsCarousel,
                                    isAd = response.isAd,
                                )
                            )
                        }
                        is UxTextTitleResponse -> {
                            // A title with empty text is skipped entirely, together with its
                            // subText and info.
                            if (response.text.isEmpty()) return@transform
                            val text = response.text
                            val subText = response.subText
                            val info = transformInfo(response.info)
                            add(
                                UxTextTitle(
                                    text = text,
                                    subText = subText,
                                    info = info
                                )
                            )
                        }
                    }
                }
            }
        }
        // toList hands out a read-only copy of the builder list.
        return RelatedItemList(
            isAd = contentIsAd,
            itemList = items.toList()
        )
    }
}
