/*
 * Holds a required list of quick menu entries plus optional subItems, which default to null.
 */
package com.dordedor.zigzag.data.response

data class UxQuickMenuResponse(
    override val type: UxItemType,
    val menuItems: List<UxQuickMenuItemResponse>,
    val subItems: List<UxQuickMenuItemResponse>? = null,
    val isAnimated: Boolean,
) : UxComponentResponse
