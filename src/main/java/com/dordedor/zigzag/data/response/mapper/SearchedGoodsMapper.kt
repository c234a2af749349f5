package com.dordedor.zigzag.data.response.mapper

import com.dordedor.zigzag.domain.model.mapper.GraphResponseMapper
import com.dordedor.zigzag.service.models.SearchedGoodsResult
import com.dordedor.zigzag.service.search.SearchResultPage

/**
 * A page of searched goods from its response: the page as the response holds it. A GraphQL error
 * is thrown as a ServerException and a missing page as NoDataException (GraphResponseMapper); a
 * page without goods is still a page, which its caller tells apart.
 */
class SearchedGoodsMapper : GraphResponseMapper<SearchedGoodsResult, SearchResultPage> {
    override fun dataToModel(data: SearchedGoodsResult): SearchResultPage = data
}
