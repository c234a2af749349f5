/*
 * Builds a SearchedShopList page from a searched shop response by copying the paging fields and
 * mapping each shop through PageInfoUxMapper.toSearchedShop.
 */
package com.dordedor.zigzag.data.response.mapper

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.data.model.mapper.ResponseMapper
import com.dordedor.zigzag.data.response.model.SearchedShopListDataResponse
import com.dordedor.zigzag.domain.model.SearchedShopList
import com.dordedor.zigzag.domain.exception.NoDataException

@StabilityInferred(parameters = 1)
class SearchedStoreListMapper constructor(
    private val pageInfoUxMapper: PageInfoUxMapper
) : ResponseMapper<SearchedShopListDataResponse, SearchedShopList> {
    override fun mapResponse(data: SearchedShopListDataResponse): SearchedShopList {
        val uxSearchedShopList = data.uxSearchedShopList
        // An empty item list throws NoDataException instead of returning an empty page, even when
        // totalCount or hasNextPage say otherwise.
        if (uxSearchedShopList.itemList.isEmpty())
            throw NoDataException()

        return SearchedShopList(
            totalCount = uxSearchedShopList.totalCount,
            endCursor = uxSearchedShopList.endCursor,
            hasNextPage = uxSearchedShopList.hasNextPage,
            itemList = uxSearchedShopList.itemList.map { pageInfoUxMapper.toSearchedShop(it) }
        )
    }
}
