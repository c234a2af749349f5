/*
 * Wraps a single SearchBarPlaceHolder under the searchBarPlaceholder key.
 */
package com.dordedor.zigzag.data.model

data class SearchBarPlaceHolderResponse(
    val searchBarPlaceholder: SearchBarPlaceHolder,
)
