/*
 * Generic wrapper that exposes a response payload of any type as result.
 */
package com.dordedor.zigzag.data.response.model

data class GraphResult<T>(
    val result: T
)
