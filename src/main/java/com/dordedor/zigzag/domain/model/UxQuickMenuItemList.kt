/*
 * Groups quick menu items into a required top list and an optional bottom list.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxItem

/**
 * Because isAnimated has no default after a defaulted bottomList, callers that leave out
 * bottomList must pass isAnimated by name.
 */
data class UxQuickMenuItemList(
    val topList: List<UxQuickMenuItem>,
    val bottomList: List<UxQuickMenuItem>? = null,
    val isAnimated: Boolean,
) : UxItem
