/*
 * Turns a recommend-page result into a Page holding the user group and a tab list, each tab
 * response mapped by its type string to a PageTab subtype and filled by an inner mapper;
 * unmappable tabs are left out.
 */
package com.dordedor.zigzag.data.model.mapper

import com.dordedor.zigzag.data.response.model.GraphResult
import com.dordedor.zigzag.data.response.model.RecommendPageItemResponse
import com.dordedor.zigzag.data.response.model.RecommendPageTabResponse
import com.dordedor.zigzag.domain.model.HomePageType
import com.dordedor.zigzag.domain.model.Page
import com.dordedor.zigzag.preference.async.DebugPreference

class RecommendPageMapper(val preference: DebugPreference) : ResponseMapper<GraphResult<RecommendPageItemResponse>, Page> {

    private val tabInfoMapper = PageTabInfoMapper()

    /**
     * Returns the very same list typed as a Collection, with no element removed or reordered.
     */
    private fun List<RecommendPageTabResponse>.asTabCollection(): Collection<RecommendPageTabResponse> = this

    override fun mapResponse(data: GraphResult<RecommendPageItemResponse>): Page {
        val pageList = data.result.pageList

        // A null pageList yields an empty tab list, and tabs that map to null are skipped.
        val tabList = pageList
            ?.let {
                // Both branches pass on the same elements, so the debug flag changes no tabs.
                if (preference.isSimplifyPromotionTab) {
                    it.asTabCollection()
                } else {
                    it
                }
            }
            ?.mapNotNull { it.mapToPageTab() } ?: emptyList()

        val userGroup = data.result.userGroup

        return Page(tabList, userGroup)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun RecommendPageTabResponse.mapToPageTab(): Page.PageTab? {
        // Any exception while mapping becomes null, and a missing type returns null from the whole
        // function, so the tab is dropped.
        return runCatching {
            val type = this.type ?: return null

            // Unrecognized type strings fall back to HomeTab; a WEB tab without webUrl yields
            // null.
            when (HomePageType.strTypeOf(type)) {
                HomePageType.WEB -> webUrl?.let {
                    Page.WebTab(tabInfoMapper.mapResponse(this), it)
                }

                HomePageType.DDP -> Page.DDPTab(tabInfoMapper.mapResponse(this))
                HomePageType.SALE -> Page.SaleTab(tabInfoMapper.mapResponse(this))
                HomePageType.CNV -> Page.CnvTab(tabInfoMapper.mapResponse(this))
                HomePageType.PROMOTION_HYBRID -> Page.PromotionTab(
                    tabInfoMapper.mapResponse(this),
                    promotionUuid
                )

                else -> Page.HomeTab(tabInfoMapper.mapResponse(this))
            }
        }.getOrNull()
    }

    private inner class PageTabInfoMapper : ResponseMapper<RecommendPageTabResponse, Page.PageTabInfo> {

        override fun mapResponse(data: RecommendPageTabResponse): Page.PageTabInfo {
            return with(data) {
                // Null id, name and type become empty strings and null flags become false; the
                // remaining fields pass through, possibly null.
                Page.PageTabInfo(
                    id = pageId ?: "",
                    name = pageName ?: "",
                    type = type ?: "",
                    isNew = isNew ?: false,
                    isDefaultPage = isDefaultPage ?: false,
                    dotInfo = dotInfo,
                    headerColor = headerColor,
                    nudgeInfo = nudgeInfo,
                    titleInfo = titleInfo,
                )
            }
        }
    }
}
