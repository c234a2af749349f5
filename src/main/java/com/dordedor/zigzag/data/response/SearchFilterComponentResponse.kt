/*
 * Holds one search filter component as Gson reads it from JSON; apart from key, name and type,
 * every field is nullable, so a response may leave any of them out.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.PlaceHolder
import com.dordedor.zigzag.domain.model.SearchFilterValueInput
import com.dordedor.zigzag.log.model.UxUbl
import com.google.gson.annotations.SerializedName

/**
 * The bounds max, min, selectedMax and selectedMin map to JSON keys ending in _without_decimal, so
 * they hold whole numbers, while interval keeps its own DecimalUnitNumber form.
 */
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
    @SerializedName("max_without_decimal")
    val max: Int?,
    @SerializedName("min_without_decimal")
    val min: Int?,
    val interval: DecimalUnitNumber?,
    @SerializedName("selected_max_without_decimal")
    val selectedMax: Int?,
    @SerializedName("selected_min_without_decimal")
    val selectedMin: Int?,
    val input: SearchFilterValueInput?,
    val text: String?,
    val placeholder: PlaceHolder?,
    val value: String?
)
