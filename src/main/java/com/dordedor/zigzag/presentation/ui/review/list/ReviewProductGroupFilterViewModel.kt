/*
 * Loads a product's review group summaries and exposes them as selectable filter rows, alongside
 * loading and error streams. fetch runs in viewModelScope and sets isLoading around the repository
 * call. It maps each summary item to a row and marks the selection from the constructor's choice
 * or, lacking one, the total group containing productId. selectItem then moves the selection among
 * the loaded rows without reloading.
 */
package com.dordedor.zigzag.presentation.ui.review.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.domain.model.UxReviewGroupSummaryItemList
import com.dordedor.zigzag.domain.repository.ReviewRepository
import com.dordedor.zigzag.extension.getErrorMessage
import com.dordedor.zigzag.lifecycle.SingleLiveEvent
import com.dordedor.zigzag.presentation.model.ReviewProductGroupFilterItemUIModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Locale

class ReviewProductGroupFilterViewModel(
    private val productId: String,
    private val repository: ReviewRepository,
    private var selectedProductId: String?,
    private var selectedTotalFlag: Boolean?
) : ViewModel() {
    private val errorEvent = SingleLiveEvent<String>()
    val errorMessage: LiveData<String> = errorEvent
    private val loadingState = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = loadingState

    private val itemsState = MutableLiveData<List<ReviewProductGroupFilterItemUIModel>>()
    val items: LiveData<List<ReviewProductGroupFilterItemUIModel>> = itemsState

    /**
     * Holds the summary from the last fetch that reached the repository result; a failed fetch
     * does not clear it.
     */
    private var summaryItemList: UxReviewGroupSummaryItemList? = null

    fun getSummaryItemList(): UxReviewGroupSummaryItemList? {
        return summaryItemList
    }

    fun selectItem(item: ReviewProductGroupFilterItemUIModel) {
        selectedProductId = item.id
        selectedTotalFlag = item.isTotalProduct
        itemsState.value = itemsState.value?.map {
            // Matching on both id and total flag keeps rows that share an id but differ in total
            // flag distinct. If items was never loaded, the list stays null while the selection is
            // still recorded.
            it.copy(isSelected = it.id == item.id && it.isTotalProduct == item.isTotalProduct)
        }
    }

    /**
     * The Job is returned so callers can join or cancel the load.
     */
    fun fetch(): Job = viewModelScope.launch {
        loadingState.value = true
        try {
            val summary = repository.getUxReviewGroupSummaryItemList(productId)
            summaryItemList = summary
            itemsState.value = summaryItemList?.itemList?.map {
                // Rating is formatted to one decimal in the default locale, e.g. 4.26 becomes
                // "4.3" or "4,3".
                ReviewProductGroupFilterItemUIModel(
                    id = it.product.id,
                    isTotalProduct = it.isTotalProduct,
                    groupProductIdList = it.groupProductIdList,
                    title = it.product.name.text,
                    imageUrl = it.product.thumbnailImage.imageUrl,
                    rating =
                    String.format(Locale.getDefault(), "%.1f", it.stats.total.averageRating),
                    ratingCount = it.stats.total.displayCount,
                    salesStatusText = it.product.salesStatusText?.text,
                    isDimmed = it.product.thumbnailImage.isDimmed,
                    ubl = it.product.ubl,
                    // Without a prior selection, the total group containing this product is selected
                    isSelected = if (selectedProductId != null) {
                        // A null selectedTotalFlag matches on id alone, so with id A every row
                        // with id A is selected.
                        it.product.id == selectedProductId && (selectedTotalFlag == null || it.isTotalProduct == selectedTotalFlag)
                    } else {
                        // With productId A, every total row whose group list contains A is
                        // selected, so several rows may be.
                        it.groupProductIdList.contains(productId) && it.isTotalProduct
                    }
                )
            }

            // The default choice is stored so later fetches keep it. Both values come from the
            // first selected row, or stay null if none is selected.
            if (selectedProductId == null) {
                selectedProductId = itemsState.value?.firstOrNull { it.isSelected }?.id
                selectedTotalFlag = itemsState.value?.firstOrNull { it.isSelected }?.isTotalProduct
            }
        } catch (e: Throwable) {
            // On failure, items keeps its previous value and the message is posted once.
            errorEvent.value = e.getErrorMessage()
        } finally {
            // Running this in finally returns isLoading to false on success and failure alike.
            loadingState.value = false
        }
    }
}
