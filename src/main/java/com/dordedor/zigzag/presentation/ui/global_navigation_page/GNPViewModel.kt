/*
 * Fetches the global navigation page into one state holder that every public stream below
 * observes, so a single fetch feeds all of them. Content and quick menu models are built on a
 * background dispatcher through switchMap. Title and error pass through mediators, and the loading
 * flag is a plain map. Only a Success state with non-null data produces content or menu models.
 * The page id is held apart in a StateFlow and read only when log parameters are built; loading
 * starts during construction.
 */
package com.dordedor.zigzag.presentation.ui.global_navigation_page

import app.analytics.LogParam
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.dordedor.zigzag.domain.model.GNPItem
import com.dordedor.zigzag.domain.model.GNPQuickMenuItem
import com.dordedor.zigzag.domain.model.GlobalNavigationPage
import com.dordedor.zigzag.domain.repository.GlobalNavigationRepository
import com.dordedor.zigzag.extension.uxCommonButtonToButtonElement as toButtonElement
import com.dordedor.zigzag.extension.uxCommonImageToImageFoundation as toImageFoundation
import com.dordedor.zigzag.extension.uxCommonTextToTextElement as toTextElement
import com.dordedor.zigzag.lifecycle.StateLiveData
import com.dordedor.zigzag.presentation.ui.global_navigation_page.content.GNPContentState
import com.dordedor.zigzag.presentation.ui.global_navigation_page.grid_category.GNPGridCategoryItemUIModel
import com.dordedor.zigzag.presentation.ui.global_navigation_page.grid_category.GNPGridCategoryUIModel
import com.dordedor.zigzag.presentation.ui.global_navigation_page.grid_category.GridCategoryItem
import com.dordedor.zigzag.presentation.ui.global_navigation_page.shortcut.GnpShortcutUiModel
import com.dordedor.zigzag.presentation.ui.global_navigation_page.top_quick_menu.GnpQuickMenuItemUiModel
import com.dordedor.zigzag.presentation.ui.global_navigation_page.top_quick_menu.GnpQuickMenuUiModel
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.createMap
import gnp.department.DepartmentCategoryModel
import gnp.GnpTabUiModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Dispatchers
import app.state.AsyncState

open class GNPViewModel(private val repository: GlobalNavigationRepository) : ViewModel() {
    private val page = StateLiveData<GlobalNavigationPage> {
        repository.fetchGlobalNavigationPage()
    }

    /**
     * Starts empty, so getNavigationSub logs an empty page id until setPageId is called.
     */
    private val _pageId = MutableStateFlow("")
    val pageId: StateFlow<String> = _pageId.asStateFlow()

    private val _loadingFlow = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = _loadingFlow.asStateFlow()

    /**
     * switchMap starts a new liveData block for each page emission. When the value or
     * departmentCategoryList is null, the block returns without emitting, so observers keep the
     * last content state.
     */
    open val state: LiveData<GNPContentState> = page.switchMap {
        liveData(Dispatchers.Default) {
            if (it is AsyncState.Success) {
                val value = it.value ?: return@liveData
                val departmentCategoryList = value.departmentCategoryList ?: return@liveData
                // Each department's grid model is tagged with its position, so the third
                // department gets 2. gridCategories and departmentTabs are built from the same
                // list, so their positions line up one to one.
                val gridCategories = departmentCategoryList
                    .mapIndexed { index, c ->
                        DepartmentCategoryModel(
                            toShortcuts(c.mainCategoryList),
                            toItems(c.relatedItemList),
                            index
                        )
                    }
                val departmentTabs = departmentCategoryList.map { c ->
                    toDepartmentTab(c)
                }
                emit(GNPContentState(gridCategories, departmentTabs))
            }
        }
    }
    /**
     * TitleObserver writes only for a Success that has title text, so the title keeps its previous
     * string through Loading and Failure.
     */
    val title: LiveData<String> = MediatorLiveData<String>().apply {
        addSource(page, TitleObserver(this)::invoke)
    }
    open val topQuickMenu: LiveData<GnpQuickMenuUiModel> = page.switchMap {
        liveData(Dispatchers.Default) {
            if (it is AsyncState.Success) {
                val value = it.value ?: return@liveData
                // A null quickMenuList gives a null menu, but the model is still emitted with the
                // banner. Only a null page value skips the emission.
                val menu = value.quickMenuList?.mapIndexed { index, item ->
                    toQuickMenuItem(index, item)
                }
                val banner = value.quickMenuBanner
                val uiModel = GnpQuickMenuUiModel(
                    menu,
                    banner
                )
                emit(uiModel)
            }
        }
    }

    /**
     * Every state that is not a Failure, Success included, sets null, so a shown error clears once
     * a later load moves on.
     */
    val error: LiveData<Throwable?> = MediatorLiveData<Throwable?>().apply {
        addSource(page) {
            value = (it as? AsyncState.Failure)?.throwable
        }
    }

    /**
     * Only Loading maps to true; Success and Failure both give false.
     */
    val isLoading: LiveData<Boolean> = page.map {
        it is AsyncState.Loading
    }

    /**
     * The fetch begins when the view model is created, before any setPageId call.
     */
    init {
        load()
    }

    fun setPageId(name: String) {
        this._pageId.value = name
    }

    fun load() {
        page.load(true)
    }

    /**
     * Reads pageId at call time and builds a map with a single LogParam.PAGE_ID entry.
     */
    fun getNavigationSub(): HashMap<LogExtraKey, Any> =
        createMap(
            LogParam.PAGE_ID to pageId.value
        )

    private fun toShortcuts(categories: List<GlobalNavigationPage.GNPMainCategory>): List<GnpShortcutUiModel> {
        // Indices restart at 0 for each department, because this runs once per department's main
        // category list.
        return categories.mapIndexed { index, category ->
            GnpShortcutUiModel(
                category.name.toTextElement(),
                category.displayId,
                index,
                category.ubl
            )
        }
    }

    private fun toItems(items: List<GNPItem>): List<GridCategoryItem> {
        // Only GNPGridCategory items are kept, but the index comes from the full list. With items
        // [other, grid, grid], the two grids get indices 1 and 2.
        return items.mapIndexedNotNull { index, item ->
            toGridCategory(index, item)
        }
    }

    private fun toDepartmentTab(category: GlobalNavigationPage.GNPDepartmentCategory): GnpTabUiModel {
        return GnpTabUiModel(
            category.buttonLabel,
            category.ubl
        )
    }

    private fun toQuickMenuItem(index: Int, item: GNPQuickMenuItem): GnpQuickMenuItemUiModel {
        return GnpQuickMenuItemUiModel(
            item.name,
            item.image,
            item.landingUrl,
            false,
            index,
            item.ubl
        )
    }

    private fun toGridCategory(index: Int, item: GNPItem): GridCategoryItem? {
        return if (item is GNPItem.GNPGridCategory) {
            // Each child button model copies the parent's type, id and displayId next to its own
            // button element. A null icon stays null rather than being converted.
            GNPGridCategoryUIModel(
                item.type,
                item.id,
                item.displayId,
                item.title.toTextElement(),
                item.icon?.toImageFoundation(),
                item.landingUrl,
                item.itemList.map { button ->
                    GNPGridCategoryItemUIModel(
                        item.type,
                        item.id,
                        item.displayId,
                        button.toButtonElement()
                    )
                },
                index,
                item.ubl
            )
        } else null
    }
}
