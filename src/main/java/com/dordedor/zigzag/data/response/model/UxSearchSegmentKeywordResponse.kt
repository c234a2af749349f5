/*
 * Describes a segment keyword component of the search form, holding its id, segment type string,
 * content header and keyword items in domain model types.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.data.model.UxComponentResponse
import com.dordedor.zigzag.component.data.model.UxItemType
import com.dordedor.zigzag.domain.model.UxSearchFormContentHeader
import com.dordedor.zigzag.domain.model.UxSearchFormSegmentKeyword

/**
 * Header and item list are non-null here, and the class defines no mapping.
 */
data class UxSearchSegmentKeywordResponse(
    override val type: UxItemType,
    val id: String,
    val searchSegmentKeywordType: String,
    val searchContentHeader: UxSearchFormContentHeader,
    val segmentKeywordItemList: List<UxSearchFormSegmentKeyword.UxSearchFormSegmentKeywordItem>,
) : UxComponentResponse
