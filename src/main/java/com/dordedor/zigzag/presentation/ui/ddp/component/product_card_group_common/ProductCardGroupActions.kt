package com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_common

import action.ActionHandler
import com.dordedor.zigzag.presentation.ui.ddp.component.CoroutineScopeOwner
import com.dordedor.zigzag.component.domain.model.SelroVanItem
import kotlinx.coroutines.Job

/**
 * What a product card group does when its children (filter rows, sub filter chips, sort button,
 * category tabs) send a [ProductCardGroupCommonAction] through
 * [childViewAction]. [initialize] registers one handler per request class on the router.
 */
interface ProductCardGroupActions : CoroutineScopeOwner {
    val childViewAction: ActionRouter

    fun onFilterClicked(filter: SelroVanItem)

    fun onSubFilterClicked(filter: SelroVanItem)

    fun onSortClicked()

    /**
     * subCategoryKey is null when a top category alone is chosen.
     */
    fun onCategoryChanged(categoryKey: String?, subCategoryKey: String? = null)

    /**
     * A filter chip (shop or bookmark filter) picked from a list counts as a filter click.
     */
    fun onItemClicked(item: SelroVanItem) {
        onFilterClicked(item)
    }

    fun fetchMore(): Job

    /**
     * The trailing loading row reads the scope when it is attached: that starts the next page.
     */
    override fun getScope(): Job = fetchMore()

    fun initialize() {
        childViewAction.registerHandler(
            ProductCardGroupCommonAction.FilterClickAction::class,
            lazy { ActionHandler<ProductCardGroupCommonAction.FilterClickAction> { onFilterClicked(it.item) } },
        )
        childViewAction.registerHandler(
            ProductCardGroupCommonAction.FilterTapped::class,
            lazy { ActionHandler<ProductCardGroupCommonAction.FilterTapped> { onFilterClicked(it.item) } },
        )
        childViewAction.registerHandler(
            ProductCardGroupCommonAction.SelectFilterItemAction::class,
            lazy { ActionHandler<ProductCardGroupCommonAction.SelectFilterItemAction> { onSubFilterClicked(it.item) } },
        )
        childViewAction.registerHandler(
            ProductCardGroupCommonAction.SelectShopFilterItemAction::class,
            lazy { ActionHandler<ProductCardGroupCommonAction.SelectShopFilterItemAction> { onItemClicked(it.item) } },
        )
        childViewAction.registerHandler(
            ProductCardGroupCommonAction.SelectBookmarkFilterItemAction::class,
            lazy { ActionHandler<ProductCardGroupCommonAction.SelectBookmarkFilterItemAction> { onItemClicked(it.item) } },
        )
        childViewAction.registerHandler(
            ProductCardGroupCommonAction.SortClickAction::class,
            lazy { ActionHandler<ProductCardGroupCommonAction.SortClickAction> { onSortClicked() } },
        )
        childViewAction.registerHandler(
            ProductCardGroupCommonAction.SortingTapped::class,
            lazy { ActionHandler<ProductCardGroupCommonAction.SortingTapped> { onSortClicked() } },
        )
        childViewAction.registerHandler(
            ProductCardGroupCommonAction.Category.CategoryClick::class,
            lazy { ActionHandler<ProductCardGroupCommonAction.Category.CategoryClick> { onCategoryChanged(it.categoryId) } },
        )
        // The path is [category] or [category, subCategory].
        childViewAction.registerHandler(
            ProductCardGroupCommonAction.Category.SelectedCategories::class,
            lazy {
                ActionHandler<ProductCardGroupCommonAction.Category.SelectedCategories> {
                    onCategoryChanged(it.selected.getOrNull(0), it.selected.getOrNull(1))
                }
            },
        )
    }
}
