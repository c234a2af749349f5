package com.dordedor.zigzag.data.response

/**
 * Wraps the sharing info under the ixmerioSharingMetaInfo key.
 */
data class LiveCommerceSharingMetaInfoResponse(
    val ixmerioSharingMetaInfo: LiveCommerceSharingInfoResponse
)
