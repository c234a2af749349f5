/*
 * Immutable model of one goods search filter, holding its selection state, selected count and an
 * optional icon.
 */
package com.dordedor.zigzag.domain.model

import app.analytics.ItemDiffable
import com.dordedor.zigzag.data.response.model.SearchFilterIcon
import com.dordedor.zigzag.log.model.UxUbl

/**
 * ubl defaults to null and overrides the ItemDiffable member.
 */
data class GoodsFilter(
    val key: String,
    val name: String,
    val selected: Boolean,
    val selectedCount: Int,
    val icon: SearchFilterIcon?,
    override val ubl: UxUbl? = null
): ItemDiffable
