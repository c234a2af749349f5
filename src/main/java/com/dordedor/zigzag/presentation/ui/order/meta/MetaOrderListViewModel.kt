/*
 * Collects the use case's flow in viewModelScope once, at creation, and maps each emission into
 * list items. It exposes those items together with an emptiness flag derived from them and a
 * loading flag.
 */
package com.dordedor.zigzag.presentation.ui.order.meta

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.domain.usecase.GetMetaOrderListUseCase
import com.dordedor.zigzag.presentation.model.OrderListItem
import com.dordedor.zigzag.presentation.model.mapper.MetaOrderMapper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class MetaOrderListViewModel(
    mapper: MetaOrderMapper,
    getMetaOrderList: GetMetaOrderListUseCase
) : ViewModel() {
    private val mutableOrders: MutableLiveData<List<OrderListItem>> =
        MutableLiveData()

    val orders: LiveData<List<OrderListItem>> = mutableOrders

    /**
     * Derived from orders, so it has no value until the first list arrives.
     */
    val isEmpty: LiveData<Boolean> =
        orders.map { it.isEmpty() }

    private val mutableLoading: MutableLiveData<Boolean> = MutableLiveData(true)

    /** True until the first order list has come in. */
    val loading: LiveData<Boolean> = mutableLoading

    init {
        viewModelScope.launch {
            getMetaOrderList()
                .collectLatest {
                    // The value setter must run on the main thread, and viewModelScope launches on
                    // the main dispatcher.
                    mutableOrders.value = mapper.toItems(it)
                    mutableLoading.value = false
                }
        }
    }
}
