package com.pelribex.network.core.graphql

interface GraphElements {
    /**
     * Empty by default, so leaf elements end the recursion; shared dependencies land once in the
     * set.
     */
    val dependencies: Set<@JvmWildcard GraphElements>
        get() = setOf()
    val query: String

    /**
     * Collects this element and, recursively, all of its dependencies into [fragmentSet].
     */
    fun scrapChildren(fragmentSet: HashSet<GraphElements>)
    {
        // 1. add the passed fragment
        fragmentSet += this
        // 2. add the dependencies
        // find all fragments and sub-children queries for that fragment
        dependencies.forEach { q -> q.scrapChildren(fragmentSet) }
    }
}
