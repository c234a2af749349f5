/*
 * Loads one shop's store-home categories, turns them into list items, and publishes the outcome as
 * a UiState stream. Loading starts as soon as the view model is created, and fetch can be called
 * again to reload. Each fetch goes from Loading to either Success or Fail.
 */
package com.dordedor.zigzag.presentation.ui.store_home.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.domain.repository.StoreHomeRepository
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.mapper.UxItemModelMapper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class StoreHomeNavigationPageViewModel(
    private val shopId: String,
    private val storeHomeRepository: StoreHomeRepository,
    private val uiMapper: UxItemModelMapper
) : ViewModel() {

    /**
     * The state starts as Loading, so collectors show loading before the first fetch finishes.
     */
    private val uiStateFlow: MutableStateFlow<UiState> = MutableStateFlow(UiState.Loading)
    val uiState: StateFlow<UiState> = uiStateFlow.asStateFlow()

    init {
        fetch()
    }

    /**
     * Returns the Job so callers can wait for it or cancel it. Earlier calls are not cancelled, so
     * the last one to finish sets the state.
     */
    fun fetch(): Job {
        return viewModelScope.launch {
            uiStateFlow.value = UiState.Loading

            runCatching {
                val shopUxAllStoreHomeCategories = storeHomeRepository.getShopUxAllStoreHomeCategories(shopId)

                mutableListOf<ListItemModel>().apply {
                    // Custom categories go in first, so they come before display categories in the
                    // list. An empty custom list is not mapped at all.
                    if (shopUxAllStoreHomeCategories.customCategoryList.isNotEmpty()) {
                        addAll(uiMapper.mapStoreHomeCategories(isUserDefined = true, list = shopUxAllStoreHomeCategories.customCategoryList))
                    }

                    // Display categories are always mapped, but they are added only if the mapped
                    // result is not empty.
                    uiMapper.mapStoreHomeCategories(isUserDefined = false, list = shopUxAllStoreHomeCategories.displayCategoryList).also { list ->
                        if (list.isNotEmpty()) {
                            addAll(list)
                        }
                    }
                }.toList().also { list ->
                    if (list.isEmpty()) {
                        // If the combined list is empty, the result is Fail with NoDataException
                        // instead of an empty Success.
                        throw NoDataException()
                    }
                }
            }.onSuccess {
                uiStateFlow.value = UiState.Success(itemList = it)
            }.onFailure {
                // Cancellation is rethrown so that a cancelled scope is not reported as a Fail
                // state.
                if (it is CancellationException) throw it
                uiStateFlow.value = UiState.Fail(cause = it)
            }
        }
    }

    sealed class UiState {
        object Loading : UiState()

        data class Success(val itemList: List<ListItemModel>) : UiState()

        data class Fail(val cause: Throwable) : UiState()
    }

    companion object {
        const val DEFAULT_COUNT = 5
    }
}
