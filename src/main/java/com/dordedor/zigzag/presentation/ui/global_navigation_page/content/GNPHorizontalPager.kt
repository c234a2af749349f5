/*
 * Shows one page per department category in a horizontal pager, each holding a shortcut list
 * beside a sub-category list. The pages first show a placeholder. The settled page is revealed
 * right away and the others are revealed after HIGHLIGHT_DELAY, through a snapshot map keyed by
 * page index. Clicking a shortcut selects it and scrolls the sub-category list to the matching
 * entry. Scrolling the sub-category list by hand moves the shortcut selection to match. A shared
 * isHighlightInProgress flag stops that scroll-driven selection while a click-driven scroll is
 * running.
 */
package com.dordedor.zigzag.presentation.ui.global_navigation_page.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview

import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.presentation.ui.global_navigation_page.FakeGNPViewModel
import com.dordedor.zigzag.presentation.ui.global_navigation_page.sub_category.SubCategory
import com.dordedor.zigzag.presentation.ui.global_navigation_page.shortcut.GnpShortcutUiModel
import com.dordedor.zigzag.presentation.ui.global_navigation_page.shortcut.GNPShortcutList as ShortcutList

import gnp.department.DepartmentCategoryModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// -- timing constants owned by this file
private const val SELECTION_DELAY = 500L
/**
 * Milliseconds to wait before revealing pages other than the one settled at first composition.
 */
private const val HIGHLIGHT_DELAY = 300L

/**
 * The listStates are owned by the caller and indexed by page, so they must hold at least one entry
 * per department category.
 */
@Composable
fun GNPHorizontalPager(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    departmentCategories: List<DepartmentCategoryModel>,
    listStates: List<LazyListState>,
    onClick: (GNPClickEvent) -> Unit = {},
    resultCallback: ResultCallback? = null,
) {
    val shortcutListStates = List(departmentCategories.size) { rememberLazyListState() }

    // Each page's selected shortcut position starts at 0 and is created once, sized by the
    // category count at first composition.
    val selectedShortcutIndices = remember {
        List(departmentCategories.size) { mutableStateOf(0) }
    }

    val staggerScope = rememberCoroutineScope()
    // Set by handleShortcutSelected during its animated scroll and read by
    // updateShortcutHighlights to skip scroll callbacks.
    val isHighlightInProgress = remember { mutableStateOf(false) }
    // A snapshot map, so writes from the staggered coroutines cause the pages that read it to
    // recompose.
    val shortcutHighlightLoadGate = remember {
        mutableStateMapOf<Int, Boolean>()
    }

    // Converted to pixels so it can be compared with the LazyList offsets in
    // updateShortcutHighlights.
    val shortcutHeight = with(LocalDensity.current) { dimensionResource(R.dimen.gnp_shortcut_height).toPx() }

    // -- the settled page is revealed at once; every other page not yet revealed
    //    is revealed after HIGHLIGHT_DELAY.
    LaunchedEffect(pagerState) {
        // Keyed on the pagerState instance, so this runs once per pager and uses the settledPage
        // at that moment; for example, with 4 pages and settled page 1, pages 0, 2 and 3 are
        // revealed 300 ms later.
        if (shortcutHighlightLoadGate[pagerState.settledPage] != true) {
            shortcutHighlightLoadGate[pagerState.settledPage] = true
        }
        (0 until departmentCategories.size)
            .filter { pageIndex ->
                pageIndex != pagerState.settledPage && shortcutHighlightLoadGate[pageIndex] != true
            }
            .forEach { pageIndex ->
                staggerScope.launch {
                    delay(HIGHLIGHT_DELAY)
                    // Checked again after the delay so a page that is already revealed is not
                    // written twice.
                    if (shortcutHighlightLoadGate[pageIndex] != true) {
                        shortcutHighlightLoadGate[pageIndex] = true
                    }
                }
            }
    }

    // beyondViewportPageCount is size minus 1, so every page stays composed; for 4 categories it
    // is 3, and an empty list gives 0.
    HorizontalPager(
        modifier = modifier.fillMaxWidth(),
        state = pagerState,
        beyondViewportPageCount = (departmentCategories.size - 1).coerceAtLeast(0),
        pageContent = { currentPage ->
            val isPageReady by remember {
                // derivedStateOf reads the gate map, so the page recomposes only when its own
                // entry changes; a missing entry counts as not ready.
                derivedStateOf {
                    shortcutHighlightLoadGate[currentPage] ?: false
                }
            }

            if (isPageReady) {
                val deptCategory = departmentCategories[currentPage]

                Row(
                    modifier = Modifier
                        .fillMaxSize(),
                ) {
                    // The state and selection are passed as lambdas, so reading them is deferred
                    // to ShortcutList and does not happen in this scope.
                    ShortcutList(
                        deptCategory.shortcuts,
                        { shortcutListStates[currentPage] },
                        { selectedShortcutIndices[currentPage].value },
                        { shortcut, positionInPage ->
                            handleShortcutSelected(
                                selectedShortcutIndices = selectedShortcutIndices,
                                departmentCategories = departmentCategories,
                                staggerScope = staggerScope,
                                onClick = onClick,
                                isHighlightInProgress = isHighlightInProgress,
                                gridListStates = listStates,
                                currentPage = currentPage,
                                shortcut = shortcut,
                                positionInPage = positionInPage,
                            )
                        },
                    )

                    // The weight lets the sub-category list take the width left over after the
                    // shortcut list.
                    SubCategory(
                        Modifier
                            .weight(1f)
                            .fillMaxHeight(),
                        deptCategory.subCategories,
                        { listStates[currentPage] },
                        resultCallback,
                        { clickItem ->
                            onClick(GNPClickEvent.SubCategoryClick(clickItem))
                        },
                        { visibleDisplayIds ->
                            updateShortcutHighlights(
                                isHighlightInProgress = isHighlightInProgress,
                                gridListStates = listStates,
                                shortcutListStates = shortcutListStates,
                                departmentCategories = departmentCategories,
                                shortcutHeight = shortcutHeight,
                                selectedShortcutIndices = selectedShortcutIndices,
                                currentPage = currentPage,
                                visibleDisplayIds = visibleDisplayIds,
                            )
                        },
                    )
                }
            } else {
                // -- placeholder until the page is revealed
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = colorResource(R.color.surface)),
                )
            }
        },
    )
}

/**
 * Selects the clicked shortcut, scrolls the sub-category list to the matching item
 * and reports the click. isHighlightInProgress stays true until SELECTION_DELAY after the scroll.
 */
private fun handleShortcutSelected(
    selectedShortcutIndices: List<MutableState<Int>>,
    departmentCategories: List<DepartmentCategoryModel>,
    staggerScope: CoroutineScope,
    onClick: (GNPClickEvent) -> Unit,
    isHighlightInProgress: MutableState<Boolean>,
    gridListStates: List<LazyListState>,
    currentPage: Int,
    shortcut: GnpShortcutUiModel,
    positionInPage: Int,
) {
    // The selection is updated at once, before the scroll, so the highlight moves without waiting
    // for the animation.
    selectedShortcutIndices[currentPage].value = positionInPage

    // -- find sub-category index corresponding to this shortcut
    val subCategoryIndex = departmentCategories[currentPage].subCategories
        .indexOfFirst { it.displayId == shortcut.displayId }

    // indexOfFirst gives -1 when no sub-category has the shortcut's displayId; no scroll is
    // started then, but the click is still reported below.
    if (subCategoryIndex != -1) {
        staggerScope.launch {
            // Raising the flag before the scroll keeps updateShortcutHighlights from overriding
            // the clicked selection while the list moves.
            isHighlightInProgress.value = true
            val lst = gridListStates[currentPage]
            try {
                lst.animateScrollToItem(index = subCategoryIndex)
                // The flag stays up for SELECTION_DELAY after the scroll, so late scroll callbacks
                // are also ignored.
                delay(SELECTION_DELAY)
            } finally {
                // finally clears the flag even when the coroutine is cancelled, for example by a
                // second click's scroll interrupting the animation.
                isHighlightInProgress.value = false
            }
        }
    }
    // Runs at once, without waiting for the launched scroll.
    onClick(GNPClickEvent.ShortcutClick(shortcut))
}

/**
 * Selects the shortcut whose row lies within the visible sub-category item it belongs to,
 * while the sub-category list scrolls.
 */
private fun updateShortcutHighlights(
    isHighlightInProgress: MutableState<Boolean>,
    gridListStates: List<LazyListState>,
    shortcutListStates: List<LazyListState>,
    departmentCategories: List<DepartmentCategoryModel>,
    shortcutHeight: Float,
    selectedShortcutIndices: List<MutableState<Int>>,
    currentPage: Int,
    visibleDisplayIds: List<String>?,
) {
    // -- programmatic scroll is in flight: ignore scroll callbacks
    if (isHighlightInProgress.value) return
    // A null or empty visible set leaves the selection unchanged.
    if (visibleDisplayIds.isNullOrEmpty()) return

    val gridLayoutInfo = gridListStates[currentPage].layoutInfo
    val shortcutListState = shortcutListStates[currentPage]
    // The first visible index and its scroll offset together give the scroll position of the
    // shortcut list in pixels, since every row is taken to be shortcutHeight tall.
    val firstVisibleShortcutIndex = shortcutListState.firstVisibleItemIndex
    val firstVisibleShortcutOffset = shortcutListState.firstVisibleItemScrollOffset

    departmentCategories[currentPage].shortcuts.withIndex()
        .filter { visibleDisplayIds.contains(it.value.displayId) }
        .forEach { (shortcutIndex, shortcut) ->
            // -- position of the shortcut row within the shortcut list viewport
            val shortcutStartOffset =
                (shortcutIndex - firstVisibleShortcutIndex) * shortcutHeight - firstVisibleShortcutOffset
            // Continuing the example, the end is 260.
            val shortcutEndOffset = shortcutStartOffset + shortcutHeight

            // getOrNull guards against a visible item index that lies beyond subCategories.
            val gridItemInfo = gridLayoutInfo.visibleItemsInfo.firstOrNull { itemInfo ->
                departmentCategories[currentPage].subCategories
                    .getOrNull(itemInfo.index)?.displayId == shortcut.displayId
            }

            // Strict bounds require the whole shortcut row to fit inside the grid item's span;
            // with item offset 100 and size 300, a row at 160..260 passes because 160 > 100 and
            // 260 < 400.
            if (gridItemInfo != null &&
                shortcutStartOffset > gridItemInfo.offset &&
                shortcutEndOffset < gridItemInfo.offset + gridItemInfo.size &&
                selectedShortcutIndices[currentPage].value != shortcutIndex
            ) {
                // Writing only on a change avoids needless state writes on each scroll callback.
                selectedShortcutIndices[currentPage].value = shortcutIndex
            }
        }
}

/**
 * The preview takes its data from FakeGNPViewModel.
 */
@Preview(showBackground = true)
@Composable
fun GNPHorizontalPagerPreview() {
    val viewModel = FakeGNPViewModel()

    // The page count lambda gives 0 when the view model state or its categories are null.
    val state = rememberPagerState {
        viewModel.state.value?.departmentCategories?.size ?: 0
    }

    val contentData = viewModel.state.value

    // The preview renders nothing when there are no department categories.
    val departmentCategories = contentData?.departmentCategories.takeIf { it != null } ?: return

    // Three list states are created for the preview, one per index the pager reads.
    val listStates = List(3) {
        rememberLazyListState()
    }

    GNPHorizontalPager(
        pagerState = state,
        departmentCategories = departmentCategories,
        listStates = listStates
    )
}
