/*
 * Maps recommend-page GraphQL data into a Page holding a list of tabs and the user group. A tab's
 * subtype is chosen from its type string. An inner tab mapper builds the info each tab shares.
 * Tabs that cannot be mapped are dropped instead of failing the whole page.
 */
package com.dordedor.zigzag.domain.model.mapper

import com.dordedor.zigzag.data.response.RecommendPageDataResponse
import com.dordedor.zigzag.data.response.RecommendPageTabResponse
import com.dordedor.zigzag.domain.model.HomePageType
import com.dordedor.zigzag.domain.model.Page

class RecommendPageMapper : GraphResponseMapper<RecommendPageDataResponse, Page> {
    private val tabMapper = RecommendPageTabMapper()

    fun mapToPage(tabResponse: RecommendPageTabResponse): Page.PageTab? {
        // Any exception thrown while mapping a tab becomes null, so that tab is skipped.
        return runCatching {
            // runCatching is inline, so this return exits mapToPage itself and yields null for a
            // tab without a type.
            val type = tabResponse.type ?: return null

            when (HomePageType.strTypeOf(type)) {
                // A web tab without webUrl maps to null and is dropped from the tab list.
                HomePageType.WEB -> tabResponse.webUrl?.let { webUrl ->
                    Page.WebTab(
                        info = tabMapper.dataToModel(tabResponse),
                        url = webUrl
                    )
                }

                HomePageType.DDP -> Page.DDPTab(info = tabMapper.dataToModel(tabResponse))
                HomePageType.SALE -> Page.SaleTab(info = tabMapper.dataToModel(tabResponse))

                HomePageType.PROMOTION_HYBRID -> Page.PromotionTab(
                    info = tabMapper.dataToModel(tabResponse),
                    promotionUuid = tabResponse.promotionUuid
                )

                // Any other or unrecognised type falls back to the home tab
                else -> Page.HomeTab(info = tabMapper.dataToModel(tabResponse))
            }
        }.getOrNull()
    }

    /**
     * Missing pages or pageList give an empty tab list, and userGroup may be null.
     */
    override fun dataToModel(data: RecommendPageDataResponse): Page {
        return Page(
            tabs = data.pages?.pageList?.mapNotNull { mapToPage(it) } ?: emptyList(),
            userGroup = data.pages?.userGroup
        )
    }

    /**
     * Only its dataToModel is called. Null strings become empty and null flags become false, so
     * building the info does not fail on missing fields.
     */
    private inner class RecommendPageTabMapper : GraphResponseMapper<RecommendPageTabResponse, Page.PageTabInfo> {
        override fun dataToModel(data: RecommendPageTabResponse): Page.PageTabInfo {
            return Page.PageTabInfo(
                id = data.pageId.orEmpty(),
                name = data.pageName.orEmpty(),
                type = data.type.orEmpty(),
                isNew = data.isNew == true,
                isDefaultPage = data.isDefaultPage == true,
                dotInfo = data.dotInfo,
                headerColor = data.headerColor,
                nudgeInfo = data.nudgeInfo,
                titleInfo = data.titleInfo
            )
        }
    }
}
