/*
 * Keeps a selected DDPSelectedProductCardGroup and its product items in LiveData, and derives a
 * single category list from the selection: the subcategory list when the group has subcategories,
 * otherwise the top category list. The UI state is mapped from that list alone, and its style and
 * click handling depend on whether the current selection has subcategories. Clicks become
 * SelectedCategories actions on the given dispatcher. Setters use postValue, so observers see new
 * values later on the main thread.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_selected

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import app.ddp.category.DdpCategoryChildViewModel
import action.ActionDispatcher
import com.dordedor.zigzag.component.domain.model.DDPCategoryItem
import com.dordedor.zigzag.domain.model.DDPSelectedProductCardGroup
import com.dordedor.zigzag.presentation.ui.ddp.BaseDDPComponentItem
import com.dordedor.zigzag.presentation.ui.ddp.child.CategoryListChild
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel as ProductCardGroupComponent
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_common.ProductCardGroupCommonAction
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_common.ProductCardGroupView

class DDPSelectedProductCardGroupStateHolder(
    parameters: ProductCardGroupComponent.Parameters,
    childAction: ActionDispatcher,
) : ProductCardGroupView<DDPSelectedProductCardGroup> {

    private val mutableState = MutableLiveData<DDPSelectedProductCardGroup>()

    private val state: LiveData<DDPSelectedProductCardGroup> = mutableState

    /**
     * Must stay below state, because getSelected() is read during initialization. With
     * subcategories, the displayed list is the subcategory list.
     */
    private val categoryListSource = getSelected().map {
        // A null selection maps to a null list rather than being skipped.
        if (isSubCategoryEnabled()) it?.subCategoryList else it?.categoryList
    }

    private val subCategoryListSource = MutableLiveData<List<DDPCategoryItem>>()

    private val items = MutableLiveData<List<BaseDDPComponentItem>>(emptyList())

    /**
     * The style is fixed when the list changes, while the click branch reads
     * isSubCategoryEnabled() at click time, so each follows the selection current at its own
     * moment.
     */
    private val uiState: LiveData<CategoryListChild> =
        getCategoryList().distinctUntilChanged().map {
            CategoryListChild(
                componentType = parameters.type,
                componentId = parameters.id,
                viewIndex = parameters.itemPosition,
                categoryItems = it,
                style = createCategoryStyle(),
                onCategoryClicked = { cat ->
                    val parentCategory = if (isSubCategoryEnabled()) {
                        // With subcategories enabled, clicking subcategory "a1" under selected
                        // parent "A" sends ["A", "a1"], or ["a1"] if no parent is selected;
                        // without subcategories, clicking "B" sends ["B"].
                        getSelected().value?.categoryList?.firstOrNull { it.selected }?.categoryId
                    } else cat.categoryKeyOrId
                    val category = if (isSubCategoryEnabled()) cat.categoryKeyOrId else null
                    childAction.dispatch(
                        ProductCardGroupCommonAction.Category.SelectedCategories(
                            selected = listOfNotNull(
                                parentCategory,
                                category
                            )
                        )
                    )
                }
            )
        }

    /**
     * A null selection, or one not yet delivered, counts as having no subcategories.
     */
    private fun isSubCategoryEnabled() =
        getSelected().value?.hasSubCategory() ?: false

    override fun getProductItems(): LiveData<List<BaseDDPComponentItem>> {
        return items
    }

    override fun getUiState(): LiveData<CategoryListChild> {
        return uiState
    }

    override fun getSelected(): LiveData<DDPSelectedProductCardGroup> {
        return state
    }

    override fun getCategoryList(): LiveData<List<DDPCategoryItem>?> {
        return categoryListSource
    }

    override fun getSubCategoryList(): LiveData<List<DDPCategoryItem>?> {
        return subCategoryListSource
    }

    /**
     * Called inside the uiState mapping, so it reflects the selection at the time the category
     * list last changed.
     */
    fun createCategoryStyle(): DdpCategoryChildViewModel.Style {
        return if (isSubCategoryEnabled()) {
            DdpCategoryChildViewModel.Style.SelectedStyle.SelectedText2ndStyle()
        } else {
            DdpCategoryChildViewModel.Style.SelectedStyle.SelectedTextStyle()
        }
    }

    override fun setSelected(selected: DDPSelectedProductCardGroup?) {
        mutableState.postValue(selected)
    }

    override fun setItems(list: List<BaseDDPComponentItem>) {
        items.postValue(list)
    }
}
