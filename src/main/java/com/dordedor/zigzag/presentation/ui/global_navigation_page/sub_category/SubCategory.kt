package com.dordedor.zigzag.presentation.ui.global_navigation_page.sub_category

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.presentation.ui.global_navigation_page.grid_category.GNPGridCategory
import com.dordedor.zigzag.presentation.ui.global_navigation_page.grid_category.GNPGridCategoryUIModel
import com.dordedor.zigzag.presentation.ui.global_navigation_page.grid_category.GNPIconTextLink
import com.dordedor.zigzag.presentation.ui.global_navigation_page.grid_category.GridCategoryItem
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The sub-category column of one GNP department page: each grid category shows its title link
 * and its button grid. [onVisibleDisplayIds] gets the displayIds of the rows on screen whenever
 * they change (the pager highlights the matching shortcut); [resultCallback] goes to each
 * title link, which reports its row once the icon has loaded (ATF tracking).
 */
@Composable
fun SubCategory(
    modifier: Modifier = Modifier,
    items: List<GridCategoryItem>,
    listStateProvider: () -> LazyListState,
    resultCallback: ResultCallback? = null,
    onClick: (GridCategoryItem) -> Unit = {},
    onVisibleDisplayIds: (List<String>?) -> Unit = {},
) {
    val listState = listStateProvider()
    LaunchedEffect(listState, items) {
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.map { it.index } }
            .distinctUntilChanged()
            .collect { indices ->
                onVisibleDisplayIds(indices.mapNotNull { items.getOrNull(it)?.displayId })
            }
    }
    LazyColumn(modifier = modifier, state = listState) {
        itemsIndexed(items) { _, item ->
            if (item is GNPGridCategoryUIModel) {
                Column {
                    GNPIconTextLink(item = item, callback = resultCallback, onClick = { onClick(item) })
                    GNPGridCategory(items = item.itemList, onItemClick = { onClick(it) })
                }
            }
        }
    }
}
