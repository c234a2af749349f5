/*
 * Carries a recent-keyword search component, whose only data is a non-null header, and maps it to
 * UxSearchFormRecentKeyword.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.data.model.UxComponentResponse
import com.dordedor.zigzag.component.data.model.UxItemType
import com.dordedor.zigzag.domain.model.UxSearchFormContentHeader
import com.dordedor.zigzag.domain.model.UxSearchFormRecentKeyword

data class UxSearchRecentKeywordResponse(
    override val type: UxItemType,
    val searchContentHeader: UxSearchFormContentHeader,
) : UxComponentResponse {

    /**
     * Position comes from the UxComponentResponse default, not from a constructor field.
     */
    override val position: Int?
        get() = super.position

    fun toDomain() =
        UxSearchFormRecentKeyword(searchContentHeader)
}
