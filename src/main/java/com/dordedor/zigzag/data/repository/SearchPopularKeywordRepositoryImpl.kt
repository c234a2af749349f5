/*
 * Fetches and caches the popular search keywords and two section titles. Callers read
 * keywordsTitle, recentSearchesTitle and keywords, which stay null and empty until update()
 * completes with a non-null searchPopularKeyword. After that, each such update replaces all three
 * at once.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.core.repository.SearchPopularKeywordRepository
import com.dordedor.zigzag.data.graphql.GraphQueries
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.data.response.GetSearchPopularKeywordReponse

class SearchPopularKeywordRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource,
) : SearchPopularKeywordRepository {

    private var _keywordsTitle: String? = null
    override val keywordsTitle: String?
        get() = _keywordsTitle

    private var _recentSearchesTitle: String? = null
    override val recentSearchesTitle: String?
        get() = _recentSearchesTitle

    /**
     * Starts as an empty list, so readers before the first successful update get no keywords
     * rather than null.
     */
    private var _keywords: List<String> = listOf()
    override val keywords: List<String>
        get() = _keywords

    override suspend fun update() {
        val request = GraphQueries.GetSearchPopularKeyword.toRequestBody()
        val response = remoteDataSource.getSearchPopularKeyword(request)
        // A null response data gives null here, and nothing is updated.
        val data = response.data as GetSearchPopularKeywordReponse?
        data?.searchPopularKeyword?.let {
            _recentSearchesTitle = it.recentSearchesTitle
            _keywordsTitle = it.keywordsTitle
            _keywords = it.keywords
        }
    }
}
