/*
 * Holds the home screen state: a page loaded through StateLiveData and a floating banner coupon
 * kept in a StateFlow. A coupon fetch runs directly when a refresh is asked for. Otherwise it goes
 * through refreshEvents, which are debounced and collected with collectLatest, so a newer fetch
 * cancels one still running. Coupon updates from EventHub clear the coupon and schedule a
 * debounced refetch, and isExpired tells callers when a refetch is due.
 */
package com.dordedor.zigzag.presentation.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.domain.model.Page
import com.dordedor.zigzag.domain.model.UxBannerCoupon
import com.dordedor.zigzag.domain.repository.CouponRepository
import com.dordedor.zigzag.domain.usecase.RecommendPageUseCase
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.lifecycle.StateLiveData
import com.dordedor.zigzag.presentation.model.Result
import com.dordedor.zigzag.service.MetadataService
import events.EventHub
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.CancellationException
import app.state.AsyncState

class HomeViewModel(
    private val useCase: RecommendPageUseCase,
    private val couponRepository: CouponRepository,
    private val preference: ZigZagPreference,
) : DisposableViewModel() {

    /**
     * Trigger for debounced coupon fetches; each emit restarts the debounce window.
     */
    private val refreshEvents = MutableSharedFlow<Unit>()

    /**
     * Starts as Result.Empty, which isExpired reports as expired.
     */
    private val _couponState = MutableStateFlow<Result<UxBannerCoupon?>>(Result.Empty)
    val couponStateFlow: StateFlow<Result<UxBannerCoupon?>> = _couponState

    /**
     * Coupon results as the fragment reads them.
     */
    val uxBannerCoupon: StateFlow<Result<UxBannerCoupon?>> get() = couponStateFlow

    /**
     * The fetched floating banner coupon; null while none is fetched.
     */
    val floatingBannerCoupon: Flow<UxBannerCoupon?> = _couponState.map { (it as? Result.Success)?.item }

    /**
     * The floating banner coupon state the fragment checks on resume.
     */
    val floatingBannerState: StateFlow<Result<UxBannerCoupon?>> get() = couponStateFlow

    var page: Page? = null

    // A page without tabs counts as missing data
    private val pageResult = StateLiveData<Page>(load = {
        val result = useCase.fetch()
        if (result.tabs.isEmpty()) throw NoDataException()
        result
    })
    /**
     * isLoading and hasError below are derived from this state, so at most one of them is true for
     * any value.
     */
    val pageLiveData: LiveData<AsyncState<Page>> = pageResult

    val isLoading: LiveData<Boolean> = pageLiveData.map { it is AsyncState.Loading }
    val hasError: LiveData<Boolean> = pageLiveData.map { it is AsyncState.Failure }

    init {
        viewModelScope.launch {
            // Emits at 0 ms and 1500 ms give a single fetch at 3500 ms, once no new emit arrives
            // for DEBOUNCE_MILLIS.
            refreshEvents.debounce(DEBOUNCE_MILLIS).collectLatest {
                requestFloatingBannerCoupon()
            }
        }

        // Each coupon update resets the coupon state and queues a debounced refetch.
        EventHub.couponUpdates
            .subscribe { resetCouponState() }
            .addToDisposables()
    }

    fun clearPage() {
        page = null
        pageResult.clear()
        pageResult.reset()
    }

    fun refreshPage(onRefresh: () -> Unit) {
        pageResult.refresh(preference.homePagesAutoRefreshTimeout2) { onRefresh() }
    }

    fun fetchFloatingBannerCoupon(refresh: Boolean = false) {
        viewModelScope.launch {
            // A refresh skips the debounce and fetches at once in this coroutine.
            when {
                refresh -> requestFloatingBannerCoupon()
                else -> refreshEvents.emit(Unit)
            }
        }
    }

    private fun resetCouponState() {
        // Success(null) makes isExpired return false while the debounced refetch is pending.
        _couponState.value = Result.Success(null)
        fetchFloatingBannerCoupon()
    }

    private suspend fun requestFloatingBannerCoupon() {
        // Loading is set before the call, so isExpired returns false during the fetch.
        _couponState.value = Result.Loading
        runCatching { couponRepository.fetchFloatingBannerCoupon() }
            .onSuccess { _couponState.value = Result.Success(it) }
            .onFailure {
                // Cancellation from collectLatest or the scope is rethrown, so it is not stored as
                // a failure.
                if (it is CancellationException) throw it
                _couponState.value = Result.Failure(it, it.message)
            }
    }

    companion object {
        private const val DEBOUNCE_MILLIS = 2000L
    }
}

/**
 * True when the coupon result needs a refetch: nothing fetched yet, a failed fetch, or a coupon
 * whose expiration time has passed. A fetch in progress or a result without coupon is not expired.
 */
fun Result<UxBannerCoupon?>.isExpired(): Boolean = when (this) {
    is Result.Success -> item?.let {
        // Only a coupon that has an expiration date and no remaining time at the current server
        // time counts as expired.
        it.hasExpirationDate() && !it.hasRemainingTime(MetadataService.getCurrentServerTimeMillis())
    } ?: false
    is Result.Loading -> false
    else -> true
}
