package com.pelribex.network.core.graphql

/**
 * Request payload that pairs the assembled query text with a variables object, which may be null.
 */
data class GraphRequestBody(val query: String,val variables: Any?)
