/*
 * Holds related search words as a non-nullable list of plain strings.
 */
package com.dordedor.zigzag.data.response

data class RelatedSearchWordListResponse(
    val relatedSearchWordList: List<String>,
)
