/*
 * Fetches the category group for this component's id, then posts an optional content header and a
 * list of icon category models through LiveData. The skeleton and the list take their visibility
 * from the inherited isLoading, one negated and one as it is, so exactly one of them shows at a
 * time. Each category's log object and log parameters are built once, at fetch time. The same
 * instances are stored on the model and captured by its click lambda, so the model's logging and
 * the landing dispatch share them.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.category_group

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.analytics.LogObject
import app.analytics.LogParam
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.domain.model.DDPSpace
import com.dordedor.zigzag.domain.repository.DdpRepository
import com.dordedor.zigzag.presentation.model.HeaderModel
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.dordedor.zigzag.presentation.ui.ddp.child.DDPContentHeaderItem
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.pelribex.logger.ks_log.createParamMap
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * CATEGORY_GROUP: an optional content header over a five-column grid of icon categories, bound by
 * ddp_component_category_group (variable viewModel).
 */
class CategoryGroupViewModel(
    params: DDPComponentViewModel.Parameters,
) : DDPComponentViewModel(params), KoinComponent {

    private val repository: DdpRepository by inject()

    override val viewType: Int = R.layout.ddp_component_category_group

    val space: DDPSpace? = spacing

    /**
     * The header row is always laid out; it stays empty until a header arrives.
     */
    val isSelected: Boolean = true

    /**
     * The skeleton list shows until the categories are loaded.
     */
    val topVisible: LiveData<Boolean> = isLoading.map { !it }

    /**
     * The category list and its divider show once the categories are loaded.
     */
    val bottomVisible: LiveData<Boolean> = isLoading

    private val mutableHeaderItem = MutableLiveData<DDPContentHeaderItem>()
    val headerItem: LiveData<DDPContentHeaderItem> = mutableHeaderItem

    private val mutableCategoryList = MutableLiveData<List<CategoryGroupItem>>()
    val categoryList: LiveData<List<CategoryGroupItem>> = mutableCategoryList

    override suspend fun fetchData() {
        val categoryGroup = repository.fetchDDPCategoryGroup(id)
        val itemList = categoryGroup.itemList
        // The empty check comes before the header is posted, so a header is never shown for a
        // group without categories.
        if (itemList.isNullOrEmpty()) throw NoDataException()
        // With no header in the response nothing is posted, and headerItem keeps whatever value it
        // already had.
        categoryGroup.header?.let {
            // The header item carries the component's type, id and index along with the simple
            // header model.
            mutableHeaderItem.postValue(DDPContentHeaderItem(itemType, id, componentIndex, HeaderModel.Simple(it)))
        }
        mutableCategoryList.postValue(
            itemList.mapIndexed { index, category ->
                val logObject = category.ubl?.ublObject?.let { LogObject.createEvent(it, componentIndex) }
                // Unlike the grid category component, these parameters carry no category id; the
                // index is the category's zero-based position.
                val log = createParamMap(
                    LogParam.COMPONENT_IDX to componentIndex,
                    LogParam.ITEM_IDX to index,
                    LogParam.SERVER_LOG to category.ubl?.serverLog,
                )
                // The landing url is read from the category itself when tapped, not passed in by
                // the view.
                CategoryGroupItem.CategoryItemUIModel(
                    iconCategoryItem = category,
                    logObject = logObject,
                    logExtraData = log,
                    onClick = { actionDispatcher.dispatch(DDPAction.LandingAction(category.landingUrl, logObject, log)) },
                )
            },
        )
    }
}
