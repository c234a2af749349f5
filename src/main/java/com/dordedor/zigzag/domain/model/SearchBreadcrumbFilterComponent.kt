/*
 * A search filter component that carries breadcrumb entries besides the key, name and type
 * required by SearchFilterComponent.
 */
package com.dordedor.zigzag.domain.model

data class SearchBreadcrumbFilterComponent(
    override val key: String,
    override val name: String?,
    override val type: SearchFilterType,
    val itemList: List<BreadcrumbFilter>
) : SearchFilterComponent
