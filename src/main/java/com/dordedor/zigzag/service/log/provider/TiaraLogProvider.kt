/*
 * Sends page views, product likes and searches to the Tiara tracker. Each log call launches a
 * coroutine that fetches the tracker and picks a handler by event category. The handler builds a
 * screen name from the nested TiaraScreen types and attaches an action kind, page and metadata
 * before calling track(). Events of any other category, or ones lacking their required fields,
 * produce nothing.
 */
package com.dordedor.zigzag.service.log.provider

import app.analytics.LogParam
import app.analytics.PageName
import com.dordedor.zigzag.util.TiaraHelper
import com.kakao.tiara.data.ActionKind
import com.kakao.tiara.data.Meta
import com.kakao.tiara.data.Search
import com.kakao.tiara.l_2
import com.pelribex.logger.ks_log.LogProvider
import com.pelribex.logger.ks_log.NavigationName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.analytics2.LogEvent
import app.analytics2.SearchLog
import logtype.TrackingLog

class TiaraLogProvider : LogProvider {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later events still run;
     * all work runs on the main dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun isEnabled(): Boolean {
        return true
    }

    override fun flush() {
        // Do nothing.
    }

    override fun log(logType: LogEvent) {
        // log returns before tracking happens, since the work is only scheduled here.
        scope.launch {
            // With no tracker available the event is dropped, not queued or retried.
            val tracker = TiaraHelper.getTiaraTracker() ?: return@launch
            val name = logType.category

            if (name == NavigationName.PAGEVIEW) {
                trackPageView(logType, tracker)
            } else if (name == NavigationName.SAVE_PRODUCT) {
                trackLike(logType, tracker)
            } else if (name == NavigationName.SEARCH) {
                trackSearch(logType, tracker)
            }
        }
    }

    /**
     * Each screen name is a fixed suffix appended to a page or action string, so PageView with
     * page "home" gives "home" followed by its suffix; ProductPage is a fixed name.
     */
    private sealed class TiaraScreen(val name: String) {
        data class PageView(private val page: String) : TiaraScreen("${page}_보기")
        object ProductPage : TiaraScreen("product_찜")
        data class Search(private val action: String) : TiaraScreen("${action}_검색")
    }

    private fun trackPageView(logType: LogEvent, tracker: l_2) {
        if (logType is TrackingLog) {
            val page = logType.navigation.nameValue
            // Falls back to the page name when the navigation carries no PAGE_ID.
            val pageId = logType.navigation.subMap?.get(LogParam.PAGE_ID)?.toString() ?: page.toString()

            // Only these two pages attach pageMeta and pass the page name rather than pageId as
            // page; without a CATALOG_PRODUCT_ID nothing is tracked.
            if (page == PageName.BROWSER || page == PageName.PRODUCT_DETAIL) {
                val id = logType.params()?.get(LogParam.CATALOG_PRODUCT_ID)?.toString() ?: return
                val pageMeta = Meta.Builder().id(id).build()
                tracker.A(TiaraScreen.PageView(pageId).name)
                    .actionKind(ActionKind.ViewContent)
                    .page(page.toString())
                    .pageMeta(pageMeta)
                    .track()
            } else if (page == PageName.SEARCH_RESULT) {
                val query = logType.params()?.get(LogParam.QUERY)?.toString()
                // A null or empty query is tracked as a plain page view without the
                // ViewSearchResults action kind.
                if (query.isNullOrEmpty()) {
                    tracker.A(TiaraScreen.PageView(pageId).name)
                        .page(pageId)
                        .track()
                } else {
                    tracker.A(TiaraScreen.PageView(pageId).name)
                        .actionKind(ActionKind.ViewSearchResults)
                        .page(pageId)
                        .track()
                }
            } else {
                tracker.A(TiaraScreen.PageView(pageId).name)
                    .page(pageId)
                    .track()
            }
        }
    }

    private fun trackLike(logType: LogEvent, tracker: l_2) {
        if (logType is TrackingLog) {
            // Likes whose logObject has no id are skipped.
            val productId = logType.logObject()?.id ?: return
            val page = logType.navigation.nameValue.toString()
            val pageMeta = Meta.Builder().id(productId).build()

            // customProps resolves to "liketype" mapped to "like", because both enums lowercase
            // their names.
            tracker.y(TiaraScreen.ProductPage.name)
                .actionKind(ActionKind.Like)
                .page(page)
                .pageMeta(pageMeta)
                .customProps(mapOf(LikeType.LIKETYPE.toString() to LikeAction.LIKE.toString()))
                .track()
        }
    }

    private fun trackSearch(logType: LogEvent, tracker: l_2) {
        if (logType !is SearchLog) {
            return
        }

        val actionText = logType.action

        // SEARCH_KEYWORD actions are never tracked; every other action also needs a KEYWORD in
        // extraData.
        if (actionText == "SEARCH_KEYWORD") {
            return
        }

        val keyword = logType.extraData?.get(LogParam.KEYWORD)?.toString() ?: return
        val page = logType.navigation.nameValue.toString()
        val pageId = logType.navigation.subMap?.get(LogParam.PAGE_ID)?.toString()
        // PAGE_ID overrides the navigation name whenever it is present.
        val searchPage = pageId ?: page
        val search = Search.Builder().searchTerm(keyword).build()

        tracker.y(TiaraScreen.Search(actionText).name)
            .actionKind(ActionKind.Search)
            .page(searchPage)
            .search(search)
            .track()
    }

    private enum class LikeAction {
        LIKE;

        override fun toString(): String {
            return name.lowercase()
        }
    }

    private enum class LikeType {
        LIKETYPE;

        override fun toString(): String {
            return name.lowercase()
        }
    }
}
