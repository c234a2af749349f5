/*
 * Collects a query string and variables step by step, then builds a GraphRequest from them.
 */
package com.dordedor.zigzag.data.request

class GraphRequestBuilder {
    private var query: String = ""
    private var variables = mutableMapOf<String, Any?>()

    fun setQuery(query: String) {
        this.query = query
    }

    fun setVariables(variables: MutableMap<String, Any?>) {
        this.variables = variables
    }

    fun putVariable(key: String, value: Any?) {
        this.variables[key] = value
    }

    fun build(): GraphRequest {
        // The variables map is passed as is, not copied, so later putVariable calls also change
        // requests already built.
        return GraphRequest(query, variables)
    }
}
