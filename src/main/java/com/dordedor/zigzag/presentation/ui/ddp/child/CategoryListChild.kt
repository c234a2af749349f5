/*
 * Turns category and optional sub-category lists into carousel UI models, each with logging data
 * and the shared click callback. Raw lists are kept in MutableLiveData, and the public lists are
 * mapped from them through buildItems. Calling updateCategories pushes new raw lists, which
 * triggers the mapping again. Main categories show an indicator, while sub-categories are flagged
 * as sub-categories without one.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child

import app.analytics.LogObject
import app.analytics.LogParam
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.ddp.category.DdpCategoryChildViewModel
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPCategoryItem
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.presentation.ui.ddp.BaseDDPComponentItem
import com.dordedor.zigzag.presentation.ui.ddp.component.common.DDPCategoryCarouselUIModel
import com.pelribex.logger.ks_log.createParamMap

class CategoryListChild(
    componentType: DDPComponentType,
    componentId: String,
    viewIndex: Int,
    categoryItems: List<DDPCategoryItem>?,
    subCategoryItems: List<DDPCategoryItem>? = null,
    val style: DdpCategoryChildViewModel.Style = DdpCategoryChildViewModel.Style.TextStyle(),
    val onCategoryClicked: (DDPCategoryCarouselUIModel) -> Unit
) : BaseDDPComponentItem(
    componentType,
    componentId,
    viewIndex
) {

    private val layoutRes: Int = R.layout.ddp_category_list_child

    /**
     * Holds the raw list, which can be null. The mapping below turns null into a null UI list
     * rather than an empty one.
     */
    private val categories: MutableLiveData<List<DDPCategoryItem>?> = MutableLiveData(categoryItems)
    /**
     * Each new raw list is rebuilt as main categories with isSubCategory false and showIndicator
     * true.
     */
    val categoryList: LiveData<List<DDPCategoryCarouselUIModel>?> = categories.map { items ->
        items?.let { buildItems(it, false, true) }
    }

    private val subCategories: MutableLiveData<List<DDPCategoryItem>?> = MutableLiveData(subCategoryItems)
    /**
     * Each new raw list is rebuilt as sub-categories with isSubCategory true and showIndicator
     * false.
     */
    val subCategoryList: LiveData<List<DDPCategoryCarouselUIModel>?> = subCategories.map { items ->
        items?.let { buildItems(it, true, false) }
    }

    /**
     * Uses LiveData value assignment, so it must be called on the main thread.
     */
    fun updateCategories(
        categoryItems: List<DDPCategoryItem>?,
        subCategoryItems: List<DDPCategoryItem>? = null,
    ) {
        categories.value = categoryItems
        // Because subCategoryItems defaults to null, a call that passes only categories also
        // clears the sub-category list.
        subCategories.value = subCategoryItems
    }

    private fun buildItems(
        list: List<DDPCategoryItem>,
        isSubCategory: Boolean = false,
        showIndicator: Boolean = false,
    ): List<DDPCategoryCarouselUIModel> {

        // An empty list gives false, and mapIndexed then returns an empty list. If any item is
        // already selected, every item is kept exactly as given.
        val hasSelectedState = list.any { it.selected }

        return list.mapIndexed { index, item ->

            // When nothing is selected, the first item is marked as selected
            val category = if (!hasSelectedState) {
                item.copy(selected = index == 0)
            } else {
                item
            }


            // A non-null ublObject builds the event from it. Otherwise a Category2 event is built
            // from the title text. In both cases spanCount is passed as the index. Example: no
            // ubl, title "Tops" gives Category2("Tops") with index spanCount.
            val logObject = category.ubl?.ublObject?.let {
                LogObject.createEvent(it, spanCount)
            } ?: LogObject.Category2(category.title.text).buildEvent(
                index = spanCount,
            )

            // ITEM_IDX is the item's position in this list, while COMPONENT_IDX reuses spanCount.
            val logExtraData = createParamMap(
                LogParam.ITEM_IDX to index,
                LogParam.COMPONENT_IDX to spanCount,
                LogParam.CATEGORY_ID to category.categoryId,
                LogParam.CATEGORY to category.title.text,
                LogParam.SERVER_LOG to category.ubl?.serverLog,
            )

            // Every model shares the same onCategoryClicked lambda.
            DDPCategoryCarouselUIModel(
                category = category,
                categoryTapped = onCategoryClicked,
                logObject = logObject,
                logExtraData = logExtraData,
                isSubCategory = isSubCategory,
                showIndicator = showIndicator
            )
        }
    }

    override val viewType: Int
        get() = layoutRes
}
