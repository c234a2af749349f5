/*
 * Wraps one nullable UxPageInfoResponse with no default, so callers must always pass it.
 */
package com.dordedor.zigzag.data.response

data class UxPageInfoDataResponse(
    val pageInfo: UxPageInfoResponse?
)
