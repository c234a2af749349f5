/*
 * Loads the recommendation list for one saved product and publishes it as a state stream, plus a
 * loading flag and one-shot refresh and error events. fetch records the product id, asks the
 * repository for recommendations, converts them to list items on Dispatchers.Default and sets
 * Success or Failure. A collector started in init turns each distinct Success or Failure value
 * into a refresh or error event. retry repeats fetch with the last recorded id, and onCleared
 * clears Clearable items from the last Success list.
 */
package com.dordedor.zigzag.presentation.ui.saved.product.recommend

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.domain.repository.SavedProductRepository
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.presentation.model.Clearable
import com.dordedor.zigzag.presentation.model.SavedProductRecommendItemModel
import com.dordedor.zigzag.presentation.model.toListItems
import com.dordedor.zigzag.domain.model.ProductIdentifiable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SavedProductSimilarRecommendViewModel(private val savedProductRepository: SavedProductRepository) :
    ViewModel() {
    private val mutableState: MutableStateFlow<RecommendState> = MutableStateFlow(RecommendState.Loading)
    val state: StateFlow<RecommendState> = mutableState.asStateFlow()

    /**
     * Null until the first fetch, so retry does nothing before then.
     */
    private val mutableProductId = MutableStateFlow<ProductIdentifiable?>(null)
    val productId: StateFlow<ProductIdentifiable?> = mutableProductId.asStateFlow()

    private val mutableLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val loading: StateFlow<Boolean>
        get() = mutableLoading.asStateFlow()

    /**
     * No replay or buffer: if nothing is collecting, an emitted event is dropped rather than kept.
     */
    private val mutableRefreshRequests = MutableSharedFlow<Unit>()
    val refreshRequests: SharedFlow<Unit> = mutableRefreshRequests.asSharedFlow()

    private val mutableErrors = MutableSharedFlow<Throwable>()
    val errors: SharedFlow<Throwable> = mutableErrors.asSharedFlow()

    init {
        // Turn each state change into a one-shot event
        state
            .onEach { state ->
                when (state) {
                    is RecommendState.Success -> mutableRefreshRequests.emit(Unit)
                    is RecommendState.Failure -> mutableErrors.emit(state.throwable)
                    is RecommendState.Loading -> Unit
                }
            }
            .launchIn(viewModelScope)
    }

    fun fetch(productId: ProductIdentifiable) {
        viewModelScope.launch {
            mutableLoading.value = true
            // For the same id with a result already shown, the repository call is skipped and only
            // a refresh event is sent. StateFlow would not re-emit an equal Success, so the event
            // is emitted directly.
            if (productId == this@SavedProductSimilarRecommendViewModel.productId.value && state.value is RecommendState.Success) {
                mutableRefreshRequests.emit(Unit)
                mutableLoading.value = false
                return@launch
            }
            // Recorded before the request, so retry after a failure reuses this id.
            mutableProductId.value = productId
            // A missing catalog id or an empty list throws here, and the fold wraps conversion in
            // its own runCatching, so any of these errors ends up as Failure.
            runCatching {
                val catalogProductId = productId.catalogProductId ?: throw IllegalArgumentException()
                savedProductRepository.getSavedProductRecommendList(catalogProductId).also { entity ->
                    if (entity.productRecommendList.isEmpty()) throw NoDataException()
                }
            }
                .fold(
                    onSuccess = { entity -> withContext(Dispatchers.Default) { runCatching { entity.toListItems() } } },
                    onFailure = { throwable -> Result.failure(throwable) }
                )
                .onSuccess { list -> mutableState.value = RecommendState.Success(list) }
                .onFailure { throwable -> mutableState.value = RecommendState.Failure(throwable) }
            // Reached on both outcomes; the early-return branch resets the flag itself.
            mutableLoading.value = false
        }
    }

    fun retry() {
        productId.value?.let(::fetch)
    }

    override fun onCleared() {
        (mutableState.value as? RecommendState.Success)?.itemList?.forEach { model ->
            (model as? Clearable)?.clear()
        }
        super.onCleared()
    }

    /**
     * Loading is only the initial value; later fetches keep the previous state while the loading
     * flag is true.
     */
    sealed interface RecommendState {
        object Loading : RecommendState

        data class Failure(val throwable: Throwable) : RecommendState

        data class Success(val itemList: List<SavedProductRecommendItemModel>) : RecommendState
    }
}
