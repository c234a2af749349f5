/*
 * Keeps the selected card group of type T and the product item list in LiveData, and derives from
 * the selection a category list and, when the group implements CategoryProvider, a subcategory
 * list. Both lists feed one MediatorLiveData that rebuilds a CategoryListChild whenever either
 * list changes, carrying the latest value of the other list. Category clicks in that child become
 * actions sent through the given dispatcher. Writes go through postValue, so a value set from any
 * thread reaches observers later on the main thread.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import app.ddp.category.DdpCategoryChildViewModel
import action.ActionDispatcher
import com.dordedor.zigzag.component.domain.model.DDPCategoryItem
import com.dordedor.zigzag.presentation.ui.ddp.BaseDDPComponentItem
import com.dordedor.zigzag.presentation.ui.ddp.child.CategoryListChild
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel as ProductCardGroupComponent
import com.dordedor.zigzag.presentation.ui.ddp.component.common.DDPCategoryCarouselUIModel

/**
 * @property categoryStyle [CategoryListChild] 사용하는 UI 스타일일을 결정해야 하면 사용하세요.
 */
open class DDPDefaultProductCardGroupStateHolder<T : com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_common.ProductCardGroup>(
    parameters: ProductCardGroupComponent.Parameters,
    childViewAction : ActionDispatcher,
    private val categoryStyle: DdpCategoryChildViewModel.Style = DdpCategoryChildViewModel.Style.TextStyle(),
) :
    com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_common.ProductCardGroupView<T> {

    private val mutableState = MutableLiveData<T>()

    private val state: LiveData<T> = mutableState

    /**
     * Built on first access, which is the init block below, so every later call returns this same
     * mapped LiveData rather than a new one.
     */
    private val categoryListSource by lazy {
        mapToCategoryList()
    }

    private val subCategoryListSource by lazy {
        mapToSubCategoryList()
    }

    private fun mapToCategoryList(): LiveData<List<DDPCategoryItem>?> {
        return getSelected().map {
            extractCategoryList(it)
        }
    }

    private fun mapToSubCategoryList(): LiveData<List<DDPCategoryItem>?> {
        return getSelected().map {
            extractSubCategoryList(it)
        }
    }

    private fun extractCategoryList(x: T?) = x?.categoryList

    /**
     * Returns null when the selection is null or does not implement CategoryProvider, so such
     * groups show no subcategories.
     */
    private fun extractSubCategoryList(x: T?): List<DDPCategoryItem>? {
        return (x as? com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_common.ProductCardGroup.CategoryProvider)?.subCategoryList
    }

    private val items = MutableLiveData<List<BaseDDPComponentItem>>(emptyList())

    /**
     * As a MediatorLiveData, it listens to its sources only while it has an active observer, so no
     * UI state is built until the view observes it.
     */
    private val _uiState: MediatorLiveData<CategoryListChild> = MediatorLiveData()

    init {
        // distinctUntilChanged skips a new selection whose category list equals the previous one,
        // so this source does not rebuild the UI state for it.
        _uiState.addSource(getCategoryList().distinctUntilChanged()) {
            _uiState.value = CategoryListChild(
                componentType = parameters.type,
                componentId = parameters.id,
                viewIndex = parameters.itemPosition,
                categoryItems = it,
                subCategoryItems = getSubCategoryList().value,
                style = categoryStyle,
                onCategoryClicked = { cat ->
                    if (cat.isSubCategory) {
                        // A subcategory click sends the currently selected top category followed
                        // by the clicked key: with top category "A" selected and subcategory "a1"
                        // clicked, selected is ["A", "a1"], and with no top category selected it
                        // is just ["a1"].
                        childViewAction.dispatch(
                            com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_common.ProductCardGroupCommonAction.Category.SelectedCategories(
                                selected = listOfNotNull(
                                    getSelected().value?.categoryList?.firstOrNull { it.selected }?.categoryId,
                                    cat.categoryKeyOrId
                                )
                            )
                        )
                    } else {
                        childViewAction.dispatch(
                            com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_common.ProductCardGroupCommonAction.Category.CategoryClick(
                                cat.categoryKeyOrId
                            )
                        )
                    }
                }
            )
        }

        // A click here dispatches SelectedCategories, while the top-level source above dispatches
        // CategoryClick for a top category.
        _uiState.addSource(getSubCategoryList().distinctUntilChanged()) {
            // Each source replaces the whole UI state, so the click handling in effect is that of
            // whichever list changed last; here a click on top category "B" sends ["B"].
            _uiState.value = CategoryListChild(
                componentType = parameters.type,
                componentId = parameters.id,
                viewIndex = parameters.itemPosition,
                categoryItems = getCategoryList().value,
                subCategoryItems = it,
                categoryStyle,
                onCategoryClicked = { cat: DDPCategoryCarouselUIModel ->
                    val parentCategory = if (cat.isSubCategory) {
                        getSelected().value?.categoryList?.firstOrNull { it.selected }?.categoryId
                    } else cat.categoryKeyOrId
                    val category = if (cat.isSubCategory) cat.categoryKeyOrId else null
                    childViewAction.dispatch(
                        com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_common.ProductCardGroupCommonAction.Category.SelectedCategories(
                            selected = listOfNotNull(
                                parentCategory,
                                category
                            )
                        )
                    )
                }
            )
        }
    }

    override fun getProductItems(): LiveData<List<BaseDDPComponentItem>> {
        return items
    }

    override fun getUiState(): LiveData<CategoryListChild> {
        return _uiState
    }

    override fun setSelected(selected: T?) {
        // postValue delivers on the main thread later, so getSelected().value read right after
        // this call may still hold the previous selection.
        mutableState.postValue(selected)
    }

    override fun getSelected(): LiveData<T> {
        return state
    }

    override fun getCategoryList(): LiveData<List<DDPCategoryItem>?> {
        return categoryListSource
    }

    override fun getSubCategoryList(): LiveData<List<DDPCategoryItem>?> {
        return subCategoryListSource
    }

    override fun setItems(list: List<BaseDDPComponentItem>) {
        items.postValue(list)
    }
}
