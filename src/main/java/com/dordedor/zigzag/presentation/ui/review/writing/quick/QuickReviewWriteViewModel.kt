/*
 * Loads the quick-review data for one order item through the repository and exposes it as LiveData
 * for a rating screen. The loader block given to StateLiveData fills the product UI model, the
 * existing rating and reviewId, or posts an error and a failure event. Picking a rating then
 * either reuses an existing review's id or creates a new review. Both paths end by emitting the id
 * through reviewCreatedId. Error messages and the created id are one-shot events, while the
 * loading and success flags come from the load state.
 */
package com.dordedor.zigzag.presentation.ui.review.writing.quick

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.domain.model.UxQuickReviewWriteInfo
import com.dordedor.zigzag.domain.repository.ReviewRepository
import com.dordedor.zigzag.extension.resolveErrorMessage
import com.dordedor.zigzag.extension.uxCommonTextToTextElement
import com.dordedor.zigzag.lifecycle.SingleLiveEvent
import com.dordedor.zigzag.lifecycle.StateLiveData
import com.dordedor.zigzag.presentation.model.QuickReviewWriteUIModel
import app.state.AsyncState
import kotlinx.coroutines.launch

class QuickReviewWriteViewModel(
    val orderItemNumber: String,
    private val reviewRepository: ReviewRepository
) : ViewModel() {

    /**
     * Runs on each reload(). getOrThrow rethrows a failure after the error events are posted, so
     * the block does not finish with a value.
     */
    private val quickReviewInfoState: StateLiveData<UxQuickReviewWriteInfo> = StateLiveData {
        runCatching {
            reviewRepository.getQuickReviewWriteInfo(orderItemNumber)
        }
            .onSuccess { info ->
                reviewId = info.review?.id
                // Only an existing review sets the rating; otherwise _rating keeps its initial 0.
                info.review?.let { _rating.postValue(it.rating) }
                _productInfo.postValue(
                    QuickReviewWriteUIModel(
                        productImageUrl = info.product.imageUrl,
                        productName = info.product.name,
                        productOptionName = info.product.itemName,
                        ratingTitle = info.title.uxCommonTextToTextElement(),
                        ubl = info.ubl
                    )
                )
            }
            .onFailure { t ->
                _errorMessage.postValue(t.resolveErrorMessage())
                _infoFailed.postValue(Unit)
            }
            .getOrThrow()
    }
    val infoSuccess: LiveData<Boolean> = quickReviewInfoState.map { it is AsyncState.Success }
    val isLoading: LiveData<Boolean> = quickReviewInfoState.map { it is AsyncState.Loading }
    private val _productInfo = MutableLiveData<QuickReviewWriteUIModel>()
    val productInfo: LiveData<QuickReviewWriteUIModel> = _productInfo
    private val _rating = MutableLiveData<Int>(0)
    val rating: LiveData<Int> = _rating
    private val _submitting = MutableLiveData<Boolean>(false)
    val submitting: LiveData<Boolean> = _submitting

    private val _reviewCreatedId = SingleLiveEvent<String>()
    val reviewCreatedId: LiveData<String> = _reviewCreatedId
    private val _errorMessage = SingleLiveEvent<String>()
    val errorMessage: LiveData<String> = _errorMessage
    private val _infoFailed = SingleLiveEvent<Unit>()
    val infoFailed: LiveData<Unit> = _infoFailed

    /**
     * Non-null once loading finds an existing review, and selectRating then uses it to skip
     * creating a new one.
     */
    private var reviewId: String? = null

    init {
        // Must stay after the field declarations, because property initializers run in order and
        // the loader writes _rating, _productInfo and reviewId.
        quickReviewInfoState.reload()
    }

    fun reloadQuickReviewInfo() {
        quickReviewInfoState.reload()
    }

    fun selectRating(rating: Int) {
        _rating.value = rating
        // If a review already exists, the app will skip creating review.
        val reviewId = reviewId
        if (reviewId != null) {
            _reviewCreatedId.postValue(reviewId)
        } else {
            submitRating(rating)
        }
    }

    /**
     * viewModelScope runs on the main thread by default, so _submitting can be set through value
     * directly.
     */
    private fun submitRating(rating: Int) = viewModelScope.launch {
        _submitting.value = true
        runCatching {
            reviewRepository.createQuickProductReview(
                orderItemNumber,
                rating
            )
        }.onSuccess {
            _reviewCreatedId.postValue(it.id)
        }.onFailure {
            _errorMessage.postValue(it.resolveErrorMessage())
        }
        // Reset after either outcome, since runCatching stops a failure from ending the coroutine
        // early.
        _submitting.value = false
    }
}
