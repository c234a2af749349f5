/*
 * Holds the badge lists a product card can show, one per placement.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.product

import com.dordedor.zigzag.feature.cnv.domain.model.CnvBadge

/**
 * Each list is nullable, so a list can be missing as well as empty.
 */
data class CnvProductCardBadge(
    val brandNameBadgeList: List<CnvBadge>?,
    val metadataEmblemBadgeList: List<CnvBadge>?,
    val plpBadgeList: List<CnvBadge>?,
    val thumbnailEmblemBadgeList: List<CnvBadge>?,
    val thumbnailNudgeBadgeList: List<CnvBadge>?,
)
