/*
 * Loads one category's bottom-sheet data from the repository and exposes it to a screen as
 * LiveData. The state LiveData is the only source: fetch runs once at construction and again on
 * any later call, setting Loading and then Success or Failure, and title, items and error are each
 * mapped from it. On success the items become an optional top list, a divider and a grid. Each
 * entry carries its log object, log parameters and a click callback that posts a landing action to
 * navigation.
 */
package com.dordedor.zigzag.presentation.ui.category_bottomsheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.analytics.LogParam
import app.analytics.LogObject as UxUblLogMapper
import app.state.AsyncState
import com.dordedor.zigzag.domain.model.DDPCategoryBottomSheet
import com.dordedor.zigzag.domain.model.DDPIconCategory
import com.dordedor.zigzag.domain.repository.DdpRepository
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.lifecycle.SingleLiveEvent
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.presentation.ui.category_bottomsheet.CategoryBottomSheetItem.CategoryGridItems
import com.dordedor.zigzag.presentation.ui.category_bottomsheet.CategoryBottomSheetItem.CategoryGridItems.GridItem
import com.dordedor.zigzag.presentation.ui.category_bottomsheet.CategoryBottomSheetItem.CategoryItem
import com.dordedor.zigzag.presentation.ui.category_bottomsheet.CategoryBottomSheetItem.CategoryItem.Item
import com.dordedor.zigzag.presentation.ui.category_bottomsheet.CategoryBottomSheetItem.Divider
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.createParamMap
import kotlinx.coroutines.launch

class CategoryBottomSheetViewModel(
    private val categoryId: String,
    private val ddpRepository: DdpRepository,
) : ViewModel() {

    private val _state = MutableLiveData<AsyncState<DDPCategoryBottomSheet>>()
    val state: LiveData<AsyncState<DDPCategoryBottomSheet>> = _state

    /**
     * Every state other than Success, including Loading and Failure, maps to a title of a single
     * space.
     */
    val title: LiveData<TextElement> = state.map {
        it.extractTitle()
    }

    /**
     * Null unless the state is Success, so a new fetch or a failure clears the shown list.
     */
    val items: LiveData<List<CategoryBottomSheetItem>?> = state.map {
        it.toItems()
    }

    val error: LiveData<Throwable?> = state.map {
        it.extractError()
    }

    /**
     * Written only by the click callbacks that toItems attaches to each entry.
     */
    private val _navigation = SingleLiveEvent<DDPAction.LandingAction>()
    val navigation: LiveData<DDPAction.LandingAction> = _navigation

    init {
        fetch()
    }

    fun fetch() {
        // Set on the calling thread before the coroutine starts, so observers switch to Loading
        // before the repository call begins.
        _state.value = AsyncState.Loading

        viewModelScope.launch {
            runCatching {
                val category = ddpRepository.fetchDDPCategoryBottomSheet(categoryId)
                // A null result or an empty grid is turned into NoDataException and so into
                // Failure, even when the top list has entries.
                val isError = category == null || category.gridItemList.isNullOrEmpty()
                if (isError) throw NoDataException()
                category
            }
                .onSuccess {
                    _state.value = AsyncState.Success(it)
                }.onFailure {
                    _state.value = AsyncState.Failure(it)
                }
        }
    }

    private fun AsyncState<DDPCategoryBottomSheet>.extractTitle(): TextElement {
        return (this as? AsyncState.Success)?.value?.title ?: TextElement(" ")
    }

    private fun AsyncState<DDPCategoryBottomSheet>.toItems(): List<CategoryBottomSheetItem>? {
        val state = (this as? AsyncState.Success)?.value ?: return null

        return buildList {
            // The grid section follows the top section when one is shown
            var gridFlag = 0

            val topItemList = state.topItemList
            // A null or empty top list adds neither the top section nor the divider.
            if (!topItemList.isNullOrEmpty()) {
                val topItems = topItemList
                    .mapIndexed { index, ddpCategory -> createTopItem(0, index, ddpCategory) }
                add(CategoryItem(topItems))

                add(Divider)
                // Example: with three top entries they get log indices (0,0), (0,1) and (0,2), and
                // the grid entries get (1,0), (1,1) and so on; with no top entries the grid starts
                // at (0,0).
                gridFlag = 1
            }

            val gridItemList = state.gridItemList
            if (!gridItemList.isNullOrEmpty()) {
                val gridItems = gridItemList
                    .mapIndexed { index, ddpCategory -> createGridItem(gridFlag, index, ddpCategory) }
                add(CategoryGridItems(gridItems))
            }
        }
    }

    private fun AsyncState<DDPCategoryBottomSheet>.extractError(): Throwable? {
        return (this as? AsyncState.Failure)?.throwable
    }

    /**
     * Returns a null log object when the category has no ubl object, while the map still holds the
     * index data and, if present, the server log.
     */
    private fun buildLogData(category: DDPIconCategory, primary: Int, sub: Int): Pair<LogObject?, HashMap<LogExtraKey, Any>> {
        val index = LogIndex(primary, sub)
        val logObject = category.ubl?.ublObject?.let { obj -> UxUblLogMapper.toLogObject(obj, primary) }
        val data = createParamMap().apply {
            putAll(index.toDataLog())

            category.ubl?.serverLog?.let { log ->
                put(LogParam.SERVER_LOG, log)
            }
        }
        return logObject to data
    }

    private fun createGridItem(primary: Int, sub: Int, category: DDPIconCategory): GridItem {
        val (logObj, data) = buildLogData(category, primary, sub)
        // The callback captures the same log object and map passed to the item, so a click reports
        // exactly the values built here.
        return GridItem(category, logObj, data) {
            navigateFromGridItem(category, logObj, data)
        }
    }

    private fun navigateFromGridItem(category: DDPIconCategory, logObj: LogObject?, data: HashMap<LogExtraKey, Any>) {
        // Uses the category's landingUrl with the log values built for this entry.
        _navigation.value = DDPAction.LandingAction(category.landingUrl, logObject = logObj, logExtraData = data)
    }

    private fun createTopItem(primary: Int, sub: Int, category: DDPIconCategory): Item {
        val (logObj, data) = buildLogData(category, primary, sub)
        return Item(category, logObj, data) {
            navigateFromTopItem(category, logObj, data)
        }
    }

    private fun navigateFromTopItem(category: DDPIconCategory, logObj: LogObject?, data: HashMap<LogExtraKey, Any>) {
        // Posts the same kind of action as a grid click; only the log indices differ.
        _navigation.value = DDPAction.LandingAction(category.landingUrl, logObject = logObj, logExtraData = data)
    }

}
