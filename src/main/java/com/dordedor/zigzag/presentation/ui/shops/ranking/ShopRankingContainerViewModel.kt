/*
 * Loads the shop-ranking department list from the repository as soon as the view model is built
 * and publishes it as an AsyncState LiveData. Error, loading and department-count flags are
 * derived from that one LiveData through MediatorLiveData sources, so they only change when the
 * department state changes. The mediators are wired before loadInitialData runs, so every state
 * the fetch posts passes through them.
 */
package com.dordedor.zigzag.presentation.ui.shops.ranking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.state.AsyncState
import com.dordedor.zigzag.domain.model.ShopRankingDepartment
import com.dordedor.zigzag.domain.repository.ShopRankingRepository
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ShopRankingContainerViewModel(
    private val shopRankingRepository: ShopRankingRepository,
) : DisposableViewModel() {

    /**
     * Written only by fetchDepartmentList; views read it through departmentList.
     */
    private val mutableDepartmentList = MutableLiveData<AsyncState<List<ShopRankingDepartment>>>()
    val departmentList: LiveData<AsyncState<List<ShopRankingDepartment>>> = mutableDepartmentList
    val isError: MediatorLiveData<Boolean>
    val isLoading: MediatorLiveData<Boolean>
    val isExpanded: LiveData<Boolean> = MutableLiveData(false)
    val isRefreshing: MutableLiveData<Boolean> = MutableLiveData(false)
    /** Set by the container while its list is scrolled past one list height. */
    val isScrolledDown: MutableLiveData<Boolean> = MutableLiveData(false)
    val hasEnoughDepartments: MediatorLiveData<Boolean>

    init {
        val dataSource = departmentList
        val error = MediatorLiveData<Boolean>()
        // Reads the current value through isErrorState rather than the emitted argument; both are
        // the same state here.
        error.addSource(dataSource) { error.value = isErrorState }
        isError = error
        val loading = MediatorLiveData<Boolean>()
        loading.addSource(departmentList) { loading.value = isLoadingState }
        isLoading = loading
        val enough = MediatorLiveData<Boolean>()
        // Stays null until the first Success arrives, because Loading and Failure are ignored.
        enough.addSource(departmentList) { updateHasEnoughDepartments(enough, it) }
        hasEnoughDepartments = enough
        loadInitialData()
    }

    fun fetchTopComponent(departmentId: String?, forceRefresh: Boolean) = viewModelScope.launch {
    }

    private fun fetchDepartmentList() = viewModelScope.launch {
        // onStart posts Loading before anything is emitted. catch turns any upstream exception
        // into Failure and ends the collection. distinctUntilChanged drops a list equal to the
        // previous one, so an unchanged list does not post a new Success.
        shopRankingRepository.getShopRankingDepartmentList()
            .onStart { mutableDepartmentList.value = AsyncState.Loading }
            .catch { mutableDepartmentList.value = AsyncState.Failure(it) }
            .distinctUntilChanged()
            .collect { mutableDepartmentList.value = AsyncState.Success(it) }
    }

    private val isErrorState: Boolean
        get() = departmentList.value is AsyncState.Failure

    private val isLoadingState: Boolean
        get() = departmentList.value is AsyncState.Loading

    // Only a successful load updates the value; other states keep the previous one.
    private fun updateHasEnoughDepartments(data: MediatorLiveData<Boolean>, state: AsyncState<List<ShopRankingDepartment>>) {
        if (state is AsyncState.Success) {
            data.value = isEnoughDepartments(state.item.size)
        }
    }

    /**
     * Public so callers can apply the same threshold; for example, 4 departments gives false and 5
     * gives true.
     */
    fun isEnoughDepartments(length: Int) = length >= MIN_DEPARTMENT_COUNT

    /**
     * Each call starts a new coroutine that collects the department flow again, beginning with a
     * fresh Loading state.
     */
    fun loadInitialData() {
        fetchTopComponent(departmentId = null, forceRefresh = true)
        fetchDepartmentList()
    }

    private companion object {
        private const val MIN_DEPARTMENT_COUNT = 5
    }
}
