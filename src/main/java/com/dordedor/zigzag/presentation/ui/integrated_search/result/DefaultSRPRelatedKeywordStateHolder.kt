/*
 * Loads related search keywords for a query and publishes them through LiveData as a
 * KeywordListUIModel. loadResults wraps getRelatedSearchKeywordList in a suspend lambda and starts
 * it on the caller's continuation. That method asks the repository using the input manager's page
 * id and the keyword. It turns each returned name into a KeywordUIModel and writes the list to
 * mutableResults, which results exposes read-only. An empty keyword, or an exception thrown while
 * fetching or mapping, publishes an empty list instead.
 */
package com.dordedor.zigzag.presentation.ui.integrated_search.result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dordedor.zigzag.domain.manager.SearchInputManager
import com.dordedor.zigzag.domain.repository.SearchRepository
import com.dordedor.zigzag.log.log_index_context.LogIndexContextBinding
import com.dordedor.zigzag.presentation.model.KeywordListUIModel
import com.dordedor.zigzag.presentation.model.KeywordListUIModel.KeywordUIModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class DefaultSRPRelatedKeywordStateHolder(
    val inputManager: SearchInputManager,
    val searchRepository: SearchRepository,
    val logIndexContext: LogIndexContextBinding
) : SearchResultContract {
    /**
     * Fixed at 0, so every log proxy created below receives 0.
     */
    override val totalCount: Int = 0

    override val mutableResults: MutableLiveData<KeywordListUIModel> = MutableLiveData()

    override val results: LiveData<KeywordListUIModel> = mutableResults

    /**
     * Runs [getRelatedSearchKeywordList] for the query on the caller's continuation.
     */
    override fun loadResults(query: String, continuation: Continuation<in Unit>): Any? {
        val load: suspend () -> Unit = { getRelatedSearchKeywordList(query) }
        // This returns COROUTINE_SUSPENDED if the load suspends; otherwise the load finishes
        // inline and its Unit result is returned.
        return load.startCoroutineUninterceptedOrReturn(continuation)
    }

    suspend fun getRelatedSearchKeywordList(keyword: String) {
        // An empty query skips the repository call and clears any earlier keywords.
        if (keyword.isEmpty()) {
            mutableResults.value =
                KeywordListUIModel(emptyList(), logIndexContext.createProxy(totalCount))
            return
        }
        // For example, names ["a", "b"] become keywords at itemPosition 0 and 1, in repository
        // order.
        runCatching {
            // Java interface, so positional: (page id, search word), as SearchRepositoryImpl reads them.
            searchRepository.getRelatedSearchWordList(
                inputManager.pageId,
                keyword
            )
        }.mapCatching { keywordNames ->
            KeywordListUIModel(
                keywordNames.mapIndexed { index, keywordName ->
                    KeywordUIModel(keyword = keywordName, itemPosition = index)
                },
                logIndexContext.createProxy(totalCount)
            )
        }.onSuccess { keywordList ->
            mutableResults.value = keywordList
        }.onFailure {
            // Clearing the list on failure keeps keywords from an earlier query from staying on
            // screen.
            mutableResults.value =
                KeywordListUIModel(emptyList(), logIndexContext.createProxy(totalCount))
        }
    }
}
