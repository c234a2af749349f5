package com.dordedor.zigzag.presentation.ui.common.state_holder

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

/**
 * Holds a page's search form link: fetched for a page id (or query) and observed as LiveData.
 * Screens name it differently (search form link, keyword, search query); each implementation
 * overrides one pair and the others read through it.
 */
interface ExpandableStateHolder {
    val searchFormLink: LiveData<String?>
        get() = keywordLiveData

    suspend fun fetchSearchLink(pageId: String): Unit = fetchSuggestions(pageId)

    val keywordLiveData: LiveData<String?>
        get() = searchFormLink

    suspend fun fetchSuggestions(query: String): Unit = fetchSearchLink(query)

    /**
     * The link as text, empty while there is none.
     */
    val searchQuery: LiveData<String>
        get() = searchFormLink.map { it.orEmpty() }

    suspend fun updateSearchQuery(query: String): Unit = fetchSearchLink(query)
}
