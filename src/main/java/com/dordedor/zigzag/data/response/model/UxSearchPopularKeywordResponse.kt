package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.data.model.UxComponentResponse
import com.dordedor.zigzag.component.data.model.UxItemType
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.domain.model.UxSearchFormContentHeader
import com.dordedor.zigzag.domain.model.UxSearchFormPopularKeyword

data class UxSearchPopularKeywordResponse(
    override val type: UxItemType,
    val searchContentHeader: UxSearchFormContentHeader?,
    val filterItemList: List<Filter>?,
    val popularKeywordItemList: List<UxSearchFormPopularKeyword.SearchFormPopularKeywordItem>,
) : UxComponentResponse {
    /**
     * Uses the default position from UxComponentResponse.
     */
    override val position: Int?
        get() = super.position

    /**
     * A missing filter list becomes an empty list, while a null header is passed on as null.
     */
    fun toDomain() =
        UxSearchFormPopularKeyword(
            searchContentHeader,
            filterItemList ?: emptyList(),
            popularKeywordItemList,
        )
}
