/*
 * Generic response wrapper: parsed data of type T, or null, plus an optional list of error
 * entries.
 */
package com.pelribex.network.core.graphql

import com.pelribex.network.core.ErrorResponse

data class GraphResponse<T>(
    val data: T?,
    val errors: List<ErrorResponse>?,
)
