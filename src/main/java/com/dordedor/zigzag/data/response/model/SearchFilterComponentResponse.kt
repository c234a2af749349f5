/*
 * Holds one search filter component as parsed from JSON by Gson: a required key, name and type,
 * plus nullable fields for value lists, numeric bounds and selection, placeholders, input and
 * text.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.PlaceHolder
import com.dordedor.zigzag.domain.model.SearchFilterValueInput
import com.dordedor.zigzag.log.model.UxUbl
import com.google.gson.annotations.SerializedName

data class SearchFilterComponentResponse(
    val key: String,
    val name: String,
    val type: String,
    val ubl: UxUbl?,
    val valueList: List<SearchFilterValue>?,
    val maxRows: Int?,
    val rangeTextReplacement: String?,
    val maxPlaceHolder: String?,
    val minPlaceHolder: String?,
    @SerializedName("max_without_decimal") val max: Int?,
    @SerializedName("min_without_decimal") val min: Int?,
    val interval: DecimalUnitNumber?,
    @SerializedName("selected_max_without_decimal") val selectedMax: Int?,
    @SerializedName("selected_min_without_decimal") val selectedMin: Int?,
    val input: SearchFilterValueInput?,
    val text: String?,
    val placeholder: PlaceHolder?,
    val value: String?
)
