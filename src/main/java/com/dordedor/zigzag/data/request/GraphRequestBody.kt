/*
 * Pairs a query string with variables of any type, including null, where GraphRequest requires a
 * map.
 */
package com.dordedor.zigzag.data.request

data class GraphRequestBody(
    val query: String,
    val variables: Any?
)
