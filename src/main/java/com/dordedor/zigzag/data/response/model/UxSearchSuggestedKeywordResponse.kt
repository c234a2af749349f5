/*
 * Holds a suggested keyword component of the search form and copies its id, optional header and
 * item list into the domain suggested keyword model.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.data.model.UxComponentResponse
import com.dordedor.zigzag.component.data.model.UxItemType
import com.dordedor.zigzag.domain.model.UxSearchFormContentHeader
import com.dordedor.zigzag.domain.model.UxSearchFormSuggestedKeyword

data class UxSearchSuggestedKeywordResponse(
    override val type: UxItemType,
    val id: String,
    val searchContentHeader: UxSearchFormContentHeader?,
    val suggestedKeywordItemList: List<UxSearchFormSuggestedKeyword.UxSearchFormSuggestedKeywordItem>,
) : UxComponentResponse {
    /**
     * The header is passed as given, so a null header stays null; type is not carried over.
     */
    fun toDomain(): UxSearchFormSuggestedKeyword {
        return UxSearchFormSuggestedKeyword(
            id = id,
            searchContentHeader = searchContentHeader,
            suggestedKeywordItemList = suggestedKeywordItemList,
        )
    }
}
