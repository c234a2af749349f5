/*
 * Wraps the list of presigned upload URL entries returned for review uploads.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.UploadPresignedUrlInfo

data class GetReviewUploadPresignedUrlListResponse(
    val itemList: List<UploadPresignedUrlInfo>
)
