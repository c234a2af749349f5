/*
 * Serves web browser pages by passing each page id directly to the wrapped
 * WebBrowserPageRepositoryImpl and returning its result unchanged.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.domain.model.UxWebBrowserPage
import com.dordedor.zigzag.domain.repository.WebBrowserPageRepository

/**
 * [WebBrowserPageRepository]의 stub 구현체
 */
class WebBrowserPagerRepositoryStub(
    private val webBrowserPageRepositoryImpl: WebBrowserPageRepositoryImpl,
) : WebBrowserPageRepository {

    override suspend fun getWebBrowserPage(pageId: String): UxWebBrowserPage = webBrowserPageRepositoryImpl.getWebBrowserPage(pageId)
}
