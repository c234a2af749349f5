/*
 * Pages a fixed list of product cards six at a time for a grid row. The init block makes
 * pagedItems follow currentPage, so each page value the caller posts replaces the exposed slice.
 * MediatorLiveData only listens to its source while pagedItems has an active observer, so slices
 * are computed only then.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child

import androidx.annotation.LayoutRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.presentation.model.ProductCardResult
import com.dordedor.zigzag.presentation.ui.ddp.BaseDDPComponentItem
import com.dordedor.zigzag.presentation.ui.ddp.component.product_recommend_group.DdpProductCardUiModel

class DDPProductGridChildItem(
    componentType: DDPComponentType,
    componentId: String,
    index: Int,
    val currentPage: MutableLiveData<Int>,
    val items: ProductCardResult<List<DdpProductCardUiModel>>
) : BaseDDPComponentItem(componentType, componentId, index) {

    @get:LayoutRes
    override val viewType: Int get() = R.layout.ddp_child_product_grid

    private val mediatorItems = MediatorLiveData<List<DdpProductCardUiModel>>()
    val pagedItems: LiveData<List<DdpProductCardUiModel>> = mediatorItems

    init {
        mediatorItems.addSource(currentPage) { updatePage(this, mediatorItems, it) }
    }

    private fun updatePage(item: DDPProductGridChildItem, data: MediatorLiveData<List<DdpProductCardUiModel>>, page: Int) {
        // number of products shown per page
        val pageSize = 6
        val list = item.items.result
        // The page index wraps around the list. With 14 products, page 2 gives 12 % 14 = 12 and
        // shows items 12 to 13, and page 3 gives 18 % 14 = 4 and shows items 4 to 9. An empty list
        // starts at 0 and yields an empty slice.
        val pageStart = if (list.isEmpty()) 0 else (page * pageSize % list.size)
        // The slice covers pageStart up to pageStart + 6, exclusive, or up to the end of the list.
        data.value = list.subList(pageStart, minOf(pageStart + pageSize, list.size))
    }
}
