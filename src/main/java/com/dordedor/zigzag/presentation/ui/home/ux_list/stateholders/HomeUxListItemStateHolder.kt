/*
 * Connects the home tab's item list to the shared home UI-model list holder by handing its
 * repository, preference, mapper, sticky header and page input holders to the base constructor, in
 * the base's own parameter order. Category taps become filter actions launched in the caller's
 * scope, and emptiness is read from the base's state.
 */
package com.dordedor.zigzag.presentation.ui.home.ux_list.stateholders

import app.ux.state.StateAction
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.domain.model.UxPageInfo
import com.dordedor.zigzag.domain.repository.UxRepository
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.mapper.UxUIModelShiftableMapper
import com.dordedor.zigzag.presentation.ui.ux_item_list.PageInputStateHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Item list of a home tab: the shared home list with its paging left as the base sets it up.
 */
class HomeUxListItemStateHolder(
    recommendsRepository: UxRepository,
    preference: ZigZagPreference,
    itemModelMapper: UxUIModelShiftableMapper,
    stickyHeaderStateHolder: HomeUxListStickyHeaderStateHolder,
    pageInputStateHolder: PageInputStateHolder,
) : HomeUxUIModelListStateHolder(
    preference, pageInputStateHolder, itemModelMapper, recommendsRepository, stickyHeaderStateHolder
) {
    /**
     * Overridden with no body and no super call, so the base's initPaging body does not run for
     * this holder.
     */
    override fun initPaging() {
    }

    /**
     * Also has no body, so page info from a load changes nothing in the passed list here.
     */
    override fun applyPageInfo(pageInfo: UxPageInfo, uxUIModelList: MutableList<ListItemModel>) {
    }

    /**
     * A tapped category filter reloads the list for that category.
     */
    fun onFilterClick(item: Filter, scope: CoroutineScope) {
        scope.launch {
            // Only the tapped filter's id is sent as the category; depth is left null.
            onActionEvent(
                StateAction.RecommendFilterAction(
                    categoryUpdateInfo = StateAction.RecommendFilterAction.CategoryUpdateInfo(depth = null, categoryId = item.id),
                ),
            )
        }
    }

    /**
     * Public entry point to the base's isEmptyState.
     */
    fun isEmpty(): Boolean = isEmptyState()
}
