/*
 * Pairs a name with a non-null list of filter components.
 */
package com.dordedor.zigzag.data.response.model

data class SearchFilterItemResponse(
    val name: String,
    val componentList: List<SearchFilterComponentResponse>
)
