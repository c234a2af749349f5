/*
 * Holds a GraphQL query string with its named variables, as built by GraphRequestBuilder.
 */
package com.dordedor.zigzag.data.request

data class GraphRequest(
    val query: String,
    val variables: Map<String, Any?>
)
