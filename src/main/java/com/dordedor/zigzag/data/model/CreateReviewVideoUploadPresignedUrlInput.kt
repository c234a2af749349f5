/*
 * Data class wrapping a single extension string, compared by value.
 */
package com.dordedor.zigzag.data.model

data class CreateReviewVideoUploadPresignedUrlInput(
    val extension: String
)
