/*
 * Groups a list of chip filters under one key, name and filter type.
 */
package com.dordedor.zigzag.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Gson reads itemList from the JSON key value_list.
 */
data class SearchChipFilterComponent(
    override val key: String,
    override val name: String?,
    override val type: SearchFilterType,
    @SerializedName("value_list") val itemList: List<SearchChipFilter>,
    val maxRows: Int? = null
) : SearchFilterComponent
