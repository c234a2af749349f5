/*
 * Holds a banner group with its child items; id, type and itemList must be supplied, and the rest
 * default to null.
 */
package com.dordedor.zigzag.data.response

data class UxImageBannerGroupResponse(
    override val type: UxItemType,
    val aspectRatio: Float? = null,
    val id: String,
    val isAutoRolling: Boolean? = null,
    val itemList: List<UxItemChildResponse>,
    val updateInterval: Int? = null
) : UxComponentResponse
