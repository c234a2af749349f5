/*
 * Loads the web browser page for pageType through a use case into a StateLiveData. It exposes
 * values drawn from each loading state: the logo, whether there is more than one tab, and an error
 * type. It also keeps the last selected page id for each page type in one preference string of
 * "type=id" pairs joined by ";". saveSelectedPageId and storedPageId write and read that string,
 * and loadPageButtons fills buttonMap from the page at a tab index and then calls its callback.
 * refresh resets the source and loads it again.
 */
package com.dordedor.zigzag.presentation.ui.tab_browser

import android.util.SparseArray
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.state.AsyncState
import app.state.AsyncState.Failure
import app.state.AsyncState.Success
import com.dordedor.zigzag.data.preference.AppPreference
import com.dordedor.zigzag.domain.model.UxWebBrowserPage
import com.dordedor.zigzag.domain.model.UxWebBrowserPageButton
import com.dordedor.zigzag.domain.usecase.GetUxWebBrowserPageUseCase
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.lifecycle.StateLiveData
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.presentation.ErrorType

/**
 * View model of the tab browser
 */
class TabBrowserViewModel(
    private val pageType: String,
    private val useCookie: Boolean,
    private val getWebBrowserPage: GetUxWebBrowserPageUseCase,
    private val preference: AppPreference
) : DisposableViewModel() {

    /**
     * Source for tab contents
     */
    private val pageSource = StateLiveData<UxWebBrowserPage> {
        // pageType is passed to the use case as the page id.
        getWebBrowserPage.invoke(
            pageId = pageType
        )
    }

    /**
     * This is the same object as pageSource, exposed only as LiveData so callers cannot load or
     * reset it.
     */
    val pageResult: LiveData<AsyncState<UxWebBrowserPage>> = pageSource

    /**
     * The logo image of the loaded page
     */
    val logoImage = pageResult.map { it.toLogoImage() }

    /**
     * The buttons of the selected page, keyed by [BUTTON_STRIDE] plus their index
     */
    val buttonMap = SparseArray<UxWebBrowserPageButton>()

    /**
     * Whether the page has more than 1 tabs
     */
    val hasMultiplePages = pageResult.map { it.toTabNumber() > 1 }

    val pageSourceType = pageResult.map { it.toSourceType() }

    /**
     * The last page-id stored for [pageType], or null if cookies are not used.
     */
    val storedPageId: String?
        get() {
            // This only guards the read, because saveSelectedPageId writes to the preference
            // whether or not useCookie is set.
            if (useCookie.not()) return null
            return parseCookieMap()[pageType]
        }

    /**
     * The SRP page id of the loaded page.
     */
    val currentSrpPageId: String?
        get() = (pageResult.value as? Success)?.value?.srpPageId

    private fun parseCookieMap(): Map<String, String> {
        // For "beauty=p1;shoes=p2" this gives {beauty=p1, shoes=p2}. A pair with an empty key or
        // value does not match and is skipped, and when a key repeats, associate keeps the last
        // one.
        val matches = COOKIE_PAIR_PATTERN.toRegex().findAll(preference.lastZLoungePageId)
        return matches
            .map { it.groupValues }
            .associate { it[1] to it[2] }
    }

    /**
     * Stores selected page id
     */
    fun saveSelectedPageId(index: Int) {
        // Nothing is saved while the page is not loaded, or when the index is outside the tab
        // list.
        val pageItem = (pageSource.value as? Success)
            ?.value
            ?.pageItemList
            ?.getOrNull(index)
            ?: return

        val selectedPageId = pageItem.pageId ?: return

        // Pairs stored for other page types are kept, and only this pageType's entry is added or
        // replaced.
        val currentCookieMap = parseCookieMap().toMutableMap()
        currentCookieMap[pageType] = selectedPageId
        // Each map entry prints as "key=value", so the string matches COOKIE_PAIR_PATTERN when it
        // is read back.
        preference.lastZLoungePageId = currentCookieMap.entries
            .joinToString(";")
    }

    /**
     * Loads the buttons of the page at [index] into [buttonMap]
     */
    fun loadPageButtons(
        index: Int,
        onFinished: () -> Unit
    ) {
        // The map is cleared first so buttons of the previous tab never remain. If the page is not
        // loaded or the index is out of range, the map stays empty.
        buttonMap.clear()
        (pageResult.value as? Success)
            ?.value
            ?.pageItemList
            ?.getOrNull(index)
            ?.pageButtonList
            ?.forEachIndexed { buttonIndex, button ->
                buttonMap.put(BUTTON_STRIDE + buttonIndex, button)
            }

        // The callback runs right away, whether or not any buttons were found.
        onFinished()
    }

    fun refresh() {
        pageSource.reset()
        pageSource.load()
    }

    private fun AsyncState<UxWebBrowserPage>.toLogoImage(): ImageFoundation? {
        return (this as? Success)?.value?.pageLogoImage
    }

    private fun AsyncState<UxWebBrowserPage>.toTabNumber(): Int {
        // Any state other than Success counts as 0 tabs, so hasMultiplePages is false while
        // loading or after a failure.
        return (this as? Success)?.value?.pageItemList?.size ?: 0
    }

    private fun AsyncState<UxWebBrowserPage>.toSourceType(): ErrorType? {
        // Only Failure gives a value: a retryable failure maps to NETWORK and any other to SERVER.
        // Loading and success give null.
        return (this as? Failure)?.let {
            if (it.isRetryable) ErrorType.NETWORK
            else ErrorType.SERVER
        }
    }

    companion object {

        private const val COOKIE_PAIR_PATTERN = "([^;]+)=([^;]+)"
        private const val BUTTON_STRIDE = 100
    }
}
