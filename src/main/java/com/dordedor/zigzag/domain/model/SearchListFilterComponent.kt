/*
 * A search filter component that carries a list of ListFilter entries besides its key, name and
 * type.
 */
package com.dordedor.zigzag.domain.model

data class SearchListFilterComponent(
    override val key: String,
    override val name: String?,
    override val type: SearchFilterType,
    val itemList: List<ListFilter>
) : SearchFilterComponent
