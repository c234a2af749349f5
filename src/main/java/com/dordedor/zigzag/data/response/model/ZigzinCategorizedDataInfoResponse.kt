/*
 * Wraps one nullable ZigzinCategorizedDataResponse, so callers must handle it being null.
 */
package com.dordedor.zigzag.data.response.model

data class ZigzinCategorizedDataInfoResponse(
    val zigzinCategorizedItems: ZigzinCategorizedDataResponse?
)
