/*
 * Groups one segment key with its selected and default item looks and an optional UxUbl value.
 */
package com.dordedor.zigzag.domain.model.onboarding

import com.dordedor.zigzag.log.model.UxUbl

data class UxUserSegmentSelectSection(
    val segmentKey: String,
    val selected: UxUserSegmentSelectItem,
    val default: UxUserSegmentSelectItem,
    val ubl: UxUbl?,
)
