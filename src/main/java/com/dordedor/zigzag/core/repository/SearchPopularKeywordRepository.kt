package com.dordedor.zigzag.core.repository

interface SearchPopularKeywordRepository {

    /** Title of the popular keyword block, from the last update. */
    val keywordsTitle: String?

    /** Title of the recent searches block, from the last update. */
    val recentSearchesTitle: String?

    /** The popular keywords, from the last update. */
    val keywords: List<String>

    /** Fetches the popular keywords and keeps them for the members above. */
    suspend fun update()
}
