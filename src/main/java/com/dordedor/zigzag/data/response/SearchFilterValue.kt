/*
 * Holds one filter value as parsed by Gson, with its count, input, selected and disabled flags,
 * and optional icon, log data, id, order and path.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.SearchFilterValueInput
import com.dordedor.zigzag.log.model.UxUbl
import com.google.gson.annotations.SerializedName

/**
 * Gson fills value from either the value key or the name key, and isSelected and isDisabled come
 * from selected and disabled.
 */
data class SearchFilterValue(
    val count: Int,
    val input: SearchFilterValueInput,
    val ubl: UxUbl?,
    val icon: SearchFilterIcon?,
    @SerializedName("selected")
    val isSelected: Boolean,
    @SerializedName("disabled")
    val isDisabled: Boolean,
    @SerializedName(value = "value", alternate = ["name"])
    val value: String,
    val valueHighlighted: String?,
    val id: String?,
    val order: Int?,
    val path: String?
)
