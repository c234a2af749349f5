/*
 * Describes a segment tab list item: its filters, fixed flag and style.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxItem

data class UxSegmentTab(
    val filterItemList: List<Filter>,
    val fixed: Boolean,
    val segmentTabStyle: SegmentTabStyle,
) : UxItem
