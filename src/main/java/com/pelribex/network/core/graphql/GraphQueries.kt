/*
 * Builds a request body by joining the query strings of the collected elements, with the query
 * object itself as the variables.
 */
package com.pelribex.network.core.graphql

abstract class GraphQueries(@Transient override val query: String): GraphElements {

    fun toRequestBody(): GraphRequestBody {
        // A set, so equal elements add their query text only once.
        val scrap = HashSet<GraphElements>()
        scrapChildren(scrap)
        val builtQuery = StringBuilder().apply {
            scrap.forEach { append(it.query) }
        }.toString()
        return GraphRequestBody(builtQuery, this)
    }
}
