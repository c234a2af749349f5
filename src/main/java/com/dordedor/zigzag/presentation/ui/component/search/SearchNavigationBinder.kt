package com.dordedor.zigzag.presentation.ui.component.search

import com.dordedor.zigzag.domain.model.UxPageInfo

/**
 * Hooks that process a search result page before it is shown: one for the first page, one for the
 * pages loaded after it.
 */
interface SearchNavigationBinder {

    var processFirstPage: suspend (UxPageInfo) -> UxPageInfo

    var processMorePage: suspend (UxPageInfo) -> UxPageInfo

    /**
     * A null handler keeps the current one.
     */
    fun setProcessHandlers(
        processFirstPage: (suspend (page: UxPageInfo) -> UxPageInfo)?,
        processMorePage: (suspend (page: UxPageInfo) -> UxPageInfo)?,
    )
}
