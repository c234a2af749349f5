package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UxItem

/**
 * Segment tab component; fixed and segmentTabStyle default to null.
 */
data class UxSegmentTabResponse(
    override val type: UxItemType,

    val filterItemList: List<UxItemFilterResponse>,

    val fixed: Boolean? = null,

    val segmentTabStyle: UxItem.SegmentTabStyle? = null,
) : UxComponentResponse
