/*
 * Carries the list of presigned upload URL entries under itemList.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UploadPresignedUrlInfo

data class GetReviewUploadPresignedUrlListResponse(
    val itemList: List<UploadPresignedUrlInfo>
)
