/*
 * Full-width banner group with a required id and child itemList; aspect ratio, auto-rolling and
 * updateInterval are optional.
 */
package com.dordedor.zigzag.data.response

data class UxFullWidthImageBannerGroupResponse(
    override val type: UxItemType,
    val aspectRatio: Float? = null,
    val id: String,
    val isAutoRolling: Boolean? = null,
    val itemList: List<UxItemChildResponse>,
    val updateInterval: Int? = null,
) : UxComponentResponse
