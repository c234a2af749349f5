/*
 * Bundles a removal request's ID, an optional folder and two long time values.
 */
package com.dordedor.zigzag.domain.model

data class RemoveSavedInvalidProductRequest(
    val removeRequestId: String,
    val folderId: String?,
    val intervalTime: Long,
    val maxDateTime: Long
)
