/*
 * Gson-mapped short-form group component that implements UxComponentResponse, so it can sit among
 * other components distinguished by type.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UxHeader
import com.dordedor.zigzag.component.domain.model.UxItem
import com.google.gson.annotations.SerializedName
import com.dordedor.zigzag.domain.model.UxShorFormItem

/**
 * Only the item list is read from a renamed JSON key (short_form_item_list); the other fields use
 * their property names.
 */
data class UXShortFormGroupResponse(
    override val type: UxItemType,
    val id: String,
    val isAutoRolling: Boolean?,
    val updateInterval: Int?,
    val itemColumnCount: Float?,
    val itemAspectRatio: Float,
    val header: UxHeader?,
    @SerializedName("short_form_item_list")
    val itemList: List<UxShorFormItem>
) : UxComponentResponse
