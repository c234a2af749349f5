/*
 * Carries a segment-tab UX component: its filter items, plus an optional fixed flag and style.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.data.model.UxComponentResponse
import com.dordedor.zigzag.component.data.model.UxItemType
import com.dordedor.zigzag.domain.model.SegmentTabStyle

/**
 * fixed and segmentTabStyle default to null when omitted.
 */
data class UxSegmentTabResponse(
    override val type: UxItemType,
    val filterItemList: List<UxItemFilterResponse>,
    val fixed: Boolean? = null,
    val segmentTabStyle: SegmentTabStyle? = null,
) : UxComponentResponse
