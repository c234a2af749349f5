/*
 * Wraps a single UploadLinkCategory value as an input data object.
 */
package com.dordedor.zigzag.domain.model

data class CreateUploadLinkInput(
    val category: UploadLinkCategory,
)
