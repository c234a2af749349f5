/*
 * Generic envelope pairing a typed data payload with an error list; either may be null.
 */
package com.dordedor.zigzag.data.response

data class GraphResponse<T>(
    val data: T?,
    val errors: List<ErrorResponse>?,
)
