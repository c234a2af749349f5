/*
 * Coordinates product selection for an upload screen, keeping the selected set and the limit in
 * the repository and reporting outcomes through flows. It exposes shared flows for accepted
 * products, limit rejections, completed selections and cancel signals, plus a state flow for guide
 * visibility. Call initialize first: it pushes the limit and the starting set to the repository
 * before any selection is checked. The guide date is read in initialize and written in
 * updateConfirmProductGuide, so the two share the repository's stored date.
 */
package com.dordedor.zigzag.presentation.ui.epick.upload.select

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.domain.model.EPickSelectingProductConfiguration
import com.dordedor.zigzag.domain.model.EpickSelectedProduct
import com.dordedor.zigzag.domain.repository.EPickRepository
import com.dordedor.zigzag.service.MetadataService
import com.dordedor.zigzag.util.startOfDayWithOffset
import com.dordedor.zigzag.util.throwIfFailure
import java.util.Calendar
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class EpickUploadSelectingProductViewModel(
    val configuration: EPickSelectingProductConfiguration,
    private val epickRepository: EPickRepository,
) : ViewModel() {

    companion object {
        /**
         * Used only as the offset argument to startOfDayWithOffset in updateConfirmProductGuide,
         * not for paging.
         */
        private const val PAGE_SIZE = 7
    }

    /**
     * These shared flows have no replay, so an event emitted while nothing collects is dropped
     * rather than delivered later.
     */
    private val selectedProductEvents = MutableSharedFlow<EpickSelectedProduct>()
    val selectedProductState = selectedProductEvents.asSharedFlow()

    private val countEvents = MutableSharedFlow<Int>()
    val countState = countEvents.asSharedFlow()

    private val selectingEventFlow = MutableSharedFlow<SelectingEvent>()

    val selectingEvents: SharedFlow<SelectingEvent> = selectingEventFlow.asSharedFlow()

    private val cancelEvents = MutableSharedFlow<Unit>()

    val cancelSignals: SharedFlow<Unit> = cancelEvents.asSharedFlow()
    private val shouldShowGuide = MutableStateFlow(false)
    val productGuideVisible = shouldShowGuide.asStateFlow()

    fun clearSelectedProduct() {
        epickRepository.clearSelectedProduct()
    }

    fun callOnCancelSelectWornProduct() {
        viewModelScope.launch {
            cancelEvents.emit(Unit)
        }
    }

    fun callOnCompleteSelectProduct(event: SelectingEvent) {
        viewModelScope.launch {
            selectingEventFlow.emit(event)
        }
    }

    fun callOnSelectProduct(product: EpickSelectedProduct) {
        viewModelScope.launch {
            // The repository decides acceptance; when it refuses, the limit is emitted instead so
            // the screen can report it.
            if (epickRepository.updateSelectedProduct(product)) {
                selectedProductEvents.emit(product)
            } else {
                countEvents.emit(limitCount)
            }
        }
    }

    /**
     * Returns the launched Job; the limit is stored before the initial set so the repository can
     * check the set against it.
     */
    fun initialize(selectedProductList: List<EpickSelectedProduct>) = viewModelScope.launch {
        epickRepository.updateLimitCount(limitCount)
        epickRepository.initSelectedProduct(
            selectedProductList.toSet()
        )
        // Only ever turns the guide on here; hideProductGuide is the sole path back to false.
        if (shouldShowProductGuide()) {
            shouldShowGuide.value = true
        }
    }

    /**
     * Any failure reading the stored date or server time makes this return true, so the guide
     * shows whenever the configuration turns it on.
     */
    private suspend fun shouldShowProductGuide(): Boolean = configuration.shouldShowAddProductGuide && runCatching {
        // The guide shows once the stored date is at or before the current server time.
        epickRepository.getDateShowEPickUploadProductGuide() <= MetadataService.getCurrentServerTimeMillis()
    }.onFailure { if (it is CancellationException) throw it }.getOrDefault(true)

    fun updateConfirmProductGuide(confirmed: Boolean) = viewModelScope.launch {
        // An unconfirmed guide leaves the stored date unchanged, so it keeps showing on later
        // initializations.
        if (!confirmed) return@launch
        runCatching {
            // Builds the skip date from server time with an offset of 7; a failure in this block
            // is rethrown by throwIfFailure inside the coroutine.
            val calendar =
                Calendar
                    .getInstance()
                    .startOfDayWithOffset(MetadataService.getCurrentServerTimeMillis(), PAGE_SIZE)
                    .timeInMillis
            epickRepository.skipEPickUploadProductGuide(calendar)
        }.throwIfFailure()
    }

    fun hideProductGuide() {
        shouldShowGuide.value = false
    }

    /**
     * Read from the repository on every access, so it reflects the latest accepted selection.
     */
    val selectedProduct: Set<EpickSelectedProduct>
        get() = epickRepository.getSelectedProduct()

    val limitCount: Int
        get() = configuration.limitCount

    val isEpickType: Boolean
        get() = configuration.type == EPickSelectingProductConfiguration.Type.EPICK

    /**
     * AddEvent and WornEvent carry the same data and differ only by type, which collectors branch
     * on.
     */
    sealed class SelectingEvent {
        abstract val products: List<EpickSelectedProduct>

        data class AddEvent(override val products: List<EpickSelectedProduct>) : SelectingEvent()

        data class WornEvent(override val products: List<EpickSelectedProduct>) : SelectingEvent()
    }
}
