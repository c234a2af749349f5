/*
 * Reports a completed reward video ad to the repository and exposes the outcome as LiveData.
 * completeRewardAd launches one coroutine in viewModelScope, and a boolean result becomes Success
 * or Failure. Any exception thrown is routed to the private ExceptionHandler, which also publishes
 * Failure. State starts as Loading and completeRewardAd never sets it back, so observers keep the
 * last outcome until the new call finishes.
 */
package com.dordedor.zigzag.presentation.ui.adpopcorn

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.domain.model.adpopcorn.ParticipateAdPopcornInput
import com.dordedor.zigzag.domain.repository.AdPopcornRepository
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class AdPopcornViewModel(
    private val adPopcornRepository: AdPopcornRepository,
) : DisposableViewModel() {

    private val mutableState = MutableLiveData<UiState>(UiState.Loading)
    val state: LiveData<UiState> = mutableState

    /**
     * A handler is built for each call with this input, so a thrown failure is reported with the
     * same advertisingId and displayPageType as a normal result.
     */
    fun completeRewardAd(input: ParticipateAdPopcornInput) {
        viewModelScope.launch(ExceptionHandler(this, input)) {
            // Only displayPageType and advertisingId are copied into the request object sent to
            // the repository.
            val res = adPopcornRepository.participateOfferwallAdPopcornVideoAd(
                ParticipateAdPopcornInput(
                    displayPageType = input.displayPageType,
                    advertisingId = input.advertisingId
                )
            )
            mutableState.value = if (res) {
                UiState.Success(
                    advertisingId = input.advertisingId,
                    displayPageType = input.displayPageType
                )
            } else {
                // A false result carries no error text, so both contents fields are null.
                UiState.Failure(
                    advertisingId = input.advertisingId,
                    displayPageType = input.displayPageType,
                    errorContentsTitle = null,
                    errorContentsBody = null
                )
            }
        }
    }

    sealed class UiState {
        data object Loading : UiState()

        data class Success(
            val advertisingId: String,
            val displayPageType: String?,
        ) : UiState()

        data class Failure(
            val advertisingId: String,
            val displayPageType: String?,
            val errorContentsTitle: String?,
            val errorContentsBody: String?,
        ) : UiState()
    }

    private class ExceptionHandler(
        private val viewModel: AdPopcornViewModel,
        private val input: ParticipateAdPopcornInput,
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Any other exception type leaves e null, giving a Failure with null title and body,
            // the same shape as a false result.
            val e = exception as? ServerException
            viewModel.mutableState.value = UiState.Failure(
                advertisingId = input.advertisingId,
                displayPageType = input.displayPageType,
                errorContentsTitle = e?.title,
                errorContentsBody = e?.body
            )
        }
    }
}
