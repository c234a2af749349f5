/*
 * Fetches the grid category list for this component's id from DdpRepository and posts it as
 * MenuUiModel items through LiveData. Each item carries a click lambda that builds its log object
 * and parameters only when tapped. That lambda then dispatches a LandingAction with the url the
 * view hands it.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.LogObject
import app.analytics.LogParam
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.domain.repository.DdpRepository
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.pelribex.logger.ks_log.createParamMap
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * GRID_CATEGORY: a grid of category text cells (DDPCategoryView collapses long lists behind a More
 * cell), bound by ddp_component_category (variable categoryItem).
 */
class DdpCategoryItem(
    params: DDPComponentViewModel.Parameters,
) : DDPComponentViewModel(params), KoinComponent {

    private val repository: DdpRepository by inject()

    override val viewType: Int = R.layout.ddp_component_category

    /**
     * True once the categories are loaded; the skeleton is gone from then on.
     */
    val loading: LiveData<Boolean> = isLoading

    private val mutableCategoryItems = MutableLiveData<List<CategoryItem.MenuUiModel>>()
    val categoryItems: LiveData<List<CategoryItem.MenuUiModel>> = mutableCategoryItems

    override suspend fun fetchData() {
        // The item list may be null; a null or empty list throws NoDataException and nothing is
        // posted.
        val itemList = repository.fetchGridCategory(id).itemList
        if (itemList.isNullOrEmpty()) throw NoDataException()
        // postValue lets fetchData run off the main thread; observers get the list later on the
        // main thread.
        mutableCategoryItems.postValue(
            itemList.mapIndexed { index, category ->
                CategoryItem.MenuUiModel(
                    categoryId = category.categoryId,
                    title = category.title,
                    landingUrl = category.landingUrl,
                ) { url ->
                    val logObject = category.ubl?.ublObject?.let { LogObject.createEvent(it, componentIndex) }
                    // The item index is the zero-based position in the server list. The log object
                    // stays null when the category has no ubl object.
                    val log = createParamMap(
                        LogParam.COMPONENT_IDX to componentIndex,
                        LogParam.ITEM_IDX to index,
                        LogParam.CATEGORY_ID to category.categoryId,
                        LogParam.SERVER_LOG to category.ubl?.serverLog,
                    )
                    // The url comes from the lambda's argument, so the view decides which url is
                    // landed on.
                    actionDispatcher.dispatch(DDPAction.LandingAction(url, logObject, log))
                }
            },
        )
    }
}
