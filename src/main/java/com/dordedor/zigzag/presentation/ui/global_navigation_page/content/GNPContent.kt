/*
 * Builds the global navigation page body: a tab row above a horizontal pager with one lazy list
 * per department category. GNPContent gives the same list states to the pager and to
 * ListStatesManager, which reports the current page's list state and tab name after each page
 * change. A one-time effect passes the starting page's visible sub categories to onSuccess.
 */
package com.dordedor.zigzag.presentation.ui.global_navigation_page.content

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection

import app.ui.fixeddensity.FixedDensityColumn

import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.presentation.ui.global_navigation_page.FakeGNPViewModel

import preview.PreviewDefault

const val COUNT = 3

@Composable
private fun ListStatesManager(
    lazyListStates: List<LazyListState>,
    pagerState: PagerState,
    onPageChange: (Int) -> Unit,
    onLazyListStateUpdate: (LazyListState?) -> Unit
) {
    // Keyed on the page, so the effect restarts and emits at least once per page change;
    // snapshotFlow re-emits if the list behind that index changes.
    LaunchedEffect(pagerState.currentPage) {
        // getOrNull yields null when the page has no matching list state, and that null is
        // forwarded.
        snapshotFlow { lazyListStates.getOrNull(pagerState.currentPage) }
            .collect {
                onLazyListStateUpdate(it)
                onPageChange(pagerState.currentPage)
            }
    }
}

@Composable
fun GNPContent(
    modifier: Modifier = Modifier,
    state: GNPContentState,
    resultCallback: ResultCallback? = null,
    pagerState: PagerState,
    onLabelSelected: (String) -> Unit = {},
    onClickEvent: (GNPClickEvent) -> Unit = {},
    onSuccess: (List<Any>) -> Unit,
    onFailure: (Throwable) -> Unit,
    onLazyListStateUpdate: (LazyListState?) -> Unit
) {
    // One state per category, index-aligned with the pager's pages, so the list state reported for
    // a page is the one the pager scrolls.
    val lazyListStates: List<LazyListState> =
        state.departmentCategories.map { rememberLazyListState() }

    ListStatesManager(
        lazyListStates,
        pagerState,
        onPageChange = { onLabelSelected(state.tabs[it].tabName) },
        onLazyListStateUpdate = onLazyListStateUpdate
    )

    // Runs once, for the page shown at launch; the fallback of 3 applies when that page has
    // no list state or no laid-out items yet.
    LaunchedEffect(Unit) {
        // Sub categories of the current page, limited to the number of visible items
        val list = state.departmentCategories
            .getOrNull(pagerState.currentPage)
            ?.subCategories
            ?.take(
                lazyListStates.getOrNull(pagerState.currentPage)
                    ?.layoutInfo?.visibleItemsInfo?.size?.takeIf { it > 0 } ?: 3
            )
            .orEmpty()
        // Only exceptions thrown by onSuccess are routed to onFailure; an empty list still counts
        // as success.
        try {
            onSuccess(list)
        } catch (exception: Exception) {
            onFailure(exception)
        }
    }

    FixedDensityColumn(
        modifier.fillMaxWidth().nestedScroll(rememberNestedScrollInteropConnection())
    ) {
        GNPTabsContainer(state.tabs, pagerState) { tab ->
            onClickEvent(GNPClickEvent.TabClick(tab))
        }
        // Weight gives the pager all height left below the tabs.
        GNPHorizontalPager(
            modifier = Modifier.weight(1f),
            pagerState = pagerState,
            departmentCategories = state.departmentCategories,
            listStates = lazyListStates,
            onClick = { onClickEvent(it) },
            resultCallback = resultCallback
        )
    }
}

@PreviewDefault
@Composable
fun GNPContentPreview() {
    val viewModel = FakeGNPViewModel()
    // The preview draws nothing when the fake view model has no state.
    val state: GNPContentState = viewModel.state.value ?: return
    val pagerState = rememberPagerState { viewModel.state.value?.departmentCategories?.size ?: 0 }
    GNPContent(
        state = state,
        pagerState = pagerState,
        onSuccess = {},
        onFailure = {},
        onLazyListStateUpdate = {}
    )
}
