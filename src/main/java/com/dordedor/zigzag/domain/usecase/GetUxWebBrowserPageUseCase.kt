/*
 * Forwards a page id to getWebBrowserPage and returns the repository's result unchanged.
 */
package com.dordedor.zigzag.domain.usecase

import com.dordedor.zigzag.domain.repository.WebBrowserPageRepository

class GetUxWebBrowserPageUseCase(
    private val repository: WebBrowserPageRepository
) : BaseUseCase() {

    suspend fun invoke(pageId: String) = repository.getWebBrowserPage(
        pageId
    )
}
