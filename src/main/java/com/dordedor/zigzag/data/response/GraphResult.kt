/*
 * Generic wrapper that holds a single payload of any type under result.
 */
package com.dordedor.zigzag.data.response

data class GraphResult<T>(
    val result: T
)
