/*
 * A search filter with a non-null key and type, and an optional name.
 */
package com.dordedor.zigzag.domain.model

interface SearchFilterComponent {
    val key: String
    val name: String?
    val type: SearchFilterType
}
