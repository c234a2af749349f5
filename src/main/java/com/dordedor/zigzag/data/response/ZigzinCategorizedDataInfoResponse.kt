/*
 * Wraps one batch of categorized items; that field may be null.
 */
package com.dordedor.zigzag.data.response

data class ZigzinCategorizedDataInfoResponse(
    val zigzinCategorizedItems: ZigzinCategorizedDataResponse?,
)
