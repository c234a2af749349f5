/*
 * Carries a CreateReviewVideoUploadPresignedUrlInput; copy() yields a query with new input but the
 * same resource id.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.CreateReviewVideoUploadPresignedUrlInput

data class CreateReviewVideoUploadPresignedUrl(
    val input: CreateReviewVideoUploadPresignedUrlInput
) : GraphResGraphQueries(R.string.mutation_create_review_video_upload_presigned_url)
