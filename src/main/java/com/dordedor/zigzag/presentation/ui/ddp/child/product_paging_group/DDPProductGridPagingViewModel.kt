/*
 * Carries the data for a paging product grid: product card results, a current page source, a page
 * change callback and an optional page override. currentPageLiveData turns the incoming LiveData
 * into a flow, drops consecutive repeats, and turns it back into LiveData within the component's
 * coroutine context. notifyPageChanged forwards the index to onPageChanged.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child.product_paging_group

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.presentation.model.ProductCardResult
import com.dordedor.zigzag.presentation.ui.ddp.BaseDDPComponentItem
import com.dordedor.zigzag.presentation.ui.ddp.component.product_recommend_group.DdpProductCardUiModel
import kotlinx.coroutines.flow.distinctUntilChanged

open class DDPProductGridPagingViewModel(
    componentType: DDPComponentType,
    componentId: String,
    tabId: Int,
    val items: ProductCardResult<List<DdpProductCardUiModel>>,
    currentPage: LiveData<Int>,
    val onPageChanged: (Int) -> Unit,
    val pageOverride: LiveData<Int>? = null,
) : BaseDDPComponentItem(componentType, componentId, tabId) {

    override val viewType: Int = R.layout.ddp_child_product_grid_paging
    /**
     * Observers see only changes. An input of 1, 1, 2 is delivered as 1, 2.
     */
    val currentPageLiveData = currentPage.asFlow()
        .distinctUntilChanged().asLiveData(coroutineScope.coroutineContext)

    fun notifyPageChanged(index: Int) {
        onPageChanged(index)
    }
}
