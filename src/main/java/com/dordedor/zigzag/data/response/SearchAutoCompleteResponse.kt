/*
 * Describes one autocomplete suggestion; every field is nullable, so missing JSON keys stay null.
 */
package com.dordedor.zigzag.data.response

data class SearchAutoCompleteResponse(
    val type: SearchAutoCompleteType?,
    val typeText: String?,
    val name: String?,
    val categoryList: List<String>?,
    val shopMainDomain: String?,
    val imageUrl: String?,
    val eventUrl: String?
)
