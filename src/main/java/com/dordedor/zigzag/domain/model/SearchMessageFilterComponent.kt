/*
 * A search filter component that carries one text string besides its key, name and type.
 */
package com.dordedor.zigzag.domain.model

data class SearchMessageFilterComponent(
    override val key: String,
    override val name: String?,
    override val type: SearchFilterType,
    val text: String
) : SearchFilterComponent
