/*
 * Builds the request input for lazily loading one search page component. fromSearchInputManager
 * reads the manager's current input once, so every field except baseInputJson comes from that
 * single read. The cursor, filters and recent action come from that read, the base log JSON is
 * read separately from crJson, and the targetComponentId is supplied by the caller.
 */
package com.dordedor.zigzag.data.model

import com.dordedor.zigzag.domain.manager.SearchInputManager
import com.dordedor.zigzag.domain.model.SearchFilterValueInput
import com.dordedor.zigzag.log.model.CrJson

data class SearchLazyLoadContentsInput(
    val targetComponentId: String,
    val pageId: String,
    val keyword: String,
    val isInitialSearch: Boolean,
    val after: String?,
    val enableGuidedKeywordSearch: Boolean,
    val filterList: List<SearchFilterValueInput>,
    val recentUserAction: SearchRecentUserActionInput?,
    val displayCategoryId: String? = null,
    val baseInputJson: CrJson?,
) {
    companion object {
        fun fromSearchInputManager(
            targetComponentId: String,
            inputManager: SearchInputManager,
        ): SearchLazyLoadContentsInput {
            // Caching input here means that all of the following fields come from the same object,
            // even if the manager's input changes during the call.
            val input = inputManager.input
            // A null query becomes an empty keyword and a null filterList becomes an empty list,
            // so keyword and filterList are never null.
            return SearchLazyLoadContentsInput(
                targetComponentId = targetComponentId,
                pageId = input.pageId,
                keyword = input.query.orEmpty(),
                isInitialSearch = input.initial,
                after = input.after,
                enableGuidedKeywordSearch = input.enableGuidedKeywordSearch,
                filterList = input.filterList.orEmpty(),
                recentUserAction = input.recentUserAction,
                displayCategoryId = input.listToDisplayCategoryId(),
                baseInputJson = inputManager.crJson,
            )
        }
    }
}
