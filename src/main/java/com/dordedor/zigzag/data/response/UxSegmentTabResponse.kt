/*
 * Carries a segment tab component's data: its item type, filter items, and an optional fixed flag
 * and tab style.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.domain.model.SegmentTabStyle

/**
 * Only type and filterItemList are required; fixed and segmentTabStyle default to null when
 * omitted.
 */
data class UxSegmentTabResponse(
    override val type: UxItemType,

    val filterItemList: List<UxItemFilterResponse>,

    val fixed: Boolean? = null,

    val segmentTabStyle: SegmentTabStyle? = null,
) : UxComponentResponse
