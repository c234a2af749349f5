/*
 * Pairs a title with the filter components listed under it.
 */
package com.dordedor.zigzag.domain.model

data class SearchFilter(
    val title: String,
    val componentList: List<SearchFilterComponent>,
)
