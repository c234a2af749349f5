/*
 * Wraps a list of string ids under removeRequestIdList; an empty list is allowed.
 */
package com.dordedor.zigzag.data.model

data class SavedInvalidProductStatusInput(
    val removeRequestIdList: List<String>
)
