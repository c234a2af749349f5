/*
 * Holds a share's display text and thumbnail plus nested per-platform execution params.
 */
package com.dordedor.zigzag.data.response

data class LiveCommerceSharingInfoResponse(
    val title: String,
    val thumbnailImageUrl: String,
    val description: String,
    val buttonTitle: String,
    val executionParams: LiveCommerceSharingInfoParamsResponse
)
