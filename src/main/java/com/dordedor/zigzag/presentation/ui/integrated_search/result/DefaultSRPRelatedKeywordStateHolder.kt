package com.dordedor.zigzag.presentation.ui.integrated_search.result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dordedor.zigzag.domain.manager.SearchInputManager
import com.dordedor.zigzag.domain.repository.SearchRepository
import com.dordedor.zigzag.log.log_index_context.LogIndexContextBinding
import com.dordedor.zigzag.presentation.model.KeywordListUIModel
import com.dordedor.zigzag.presentation.model.KeywordListUIModel.KeywordUIModel

class DefaultSRPRelatedKeywordStateHolder(
    val inputManager: SearchInputManager,
    val searchRepository: SearchRepository,
    val logIndexContext: LogIndexContextBinding
) : SearchResultContract {
    override val totalCount: Int = 0

    override val mutableResults: MutableLiveData<KeywordListUIModel> = MutableLiveData()

    override val results: LiveData<KeywordListUIModel> = mutableResults

    /**
     * Writes LiveData through setValue, so this must run on the main thread.
     */
    override suspend fun getRelatedSearchKeywordList(keyword: String) {
        // An empty keyword skips the request and publishes an empty list.
        if (keyword.isEmpty()) {
            mutableResults.value =
                KeywordListUIModel(emptyList(), logIndexContext.createProxy(totalCount))
            return
        }
        // Ranks are zero-based in the order the server returns them: the third keyword gets rank
        // 2.
        runCatching {
            searchRepository.getRelatedSearchWordList(
                searchSessionId = inputManager.getSearchSessionId(),
                searchWord = keyword
            )
        }.mapCatching { keywordNames ->
            KeywordListUIModel(
                keywordNames.mapIndexed { index, keywordName ->
                    KeywordUIModel(keywordName = keywordName, rank = index)
                },
                logIndexContext.createProxy(totalCount)
            )
        }.onSuccess { keywordList ->
            mutableResults.value = keywordList
        }.onFailure {
            // Any failure, in the request or the mapping, also publishes an empty list.
            mutableResults.value =
                KeywordListUIModel(emptyList(), logIndexContext.createProxy(totalCount))
        }
    }
}
