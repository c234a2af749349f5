/*
 * Loads DDP pages of one type from the repository and exposes page, loading and error as separate
 * LiveData. pageData, loading and hasError all derive from the async state in pageSource.
 * errorType is written as a side effect of hasError's mapping. Construction starts the first load.
 */
package com.dordedor.zigzag.presentation.ui.ddp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import app.state.AsyncState
import com.dordedor.zigzag.domain.model.UxDDPPage
import com.dordedor.zigzag.domain.model.UxDDPPagesType
import com.dordedor.zigzag.domain.repository.DdpRepository
import com.dordedor.zigzag.extension.isNetworkError
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.lifecycle.StateLiveData
import com.dordedor.zigzag.presentation.ErrorType

class DDPPagesViewModel(private val type: UxDDPPagesType, private val ddpRepository: DdpRepository) : DisposableViewModel() {

    private val pageSource = StateLiveData {
        ddpRepository.getDDPPages(type)
    }
    /**
     * Keeps the last successful page; loading and failure states leave it unchanged, so a failed
     * reload still shows the old page.
     */
    val pageData = MediatorLiveData<UxDDPPage>()
    private val mutableErrorType: MutableLiveData<ErrorType?> = MutableLiveData(null)
    val errorType: LiveData<ErrorType?> = mutableErrorType
    private val loading: LiveData<Boolean> = pageSource.map(::isLoadingState)
    /**
     * map only runs while hasError has an active observer, so errorType is updated only when
     * hasError is observed.
     */
    val hasError: LiveData<Boolean> = pageSource.map(::handleFailure)

    init {
        pageData.addSource(pageSource, Observer(::publishPage))
        reload()
    }

    fun isLoading(): LiveData<Boolean> {
        return loading
    }

    fun reload() {
        // Cancel comes before refresh so the running load stops before a new one starts.
        pageSource.cancel()
        pageSource.refresh()
    }

    private fun publishPage(state: AsyncState<UxDDPPage>) {
        if (state is AsyncState.Success) {
            pageData.value = state.value
        }
    }

    private fun handleFailure(state: AsyncState<UxDDPPage>): Boolean {
        return if (state is AsyncState.Failure) {
            // Network errors become NETWORK; any other throwable counts as SERVER.
            mutableErrorType.value = if (state.throwable.isNetworkError) ErrorType.NETWORK else ErrorType.SERVER
            true
        } else {
            // Any state other than failure, loading included, clears the error.
            mutableErrorType.value = null
            false
        }
    }

    private fun isLoadingState(state: AsyncState<UxDDPPage>): Boolean {
        return state is AsyncState.Loading
    }
}
