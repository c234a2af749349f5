/*
 * Loads the short slides of one slide id and tracks which one is shown, along with a UI mode for
 * the page. The load runs once from init through a StateLiveData whose loader asks the repository
 * for the list. Its AsyncState feeds shortSlideLiveData, errorType and the shortSlides accessor. A
 * separate Result<UiState> flow starts Empty, may be set to Success by the loader, and only after
 * that takes uiMode changes from the long-press detector, which receives every
 * SlideProgressListener call. Callers set the current index and bump the change counter
 * themselves.
 */
package com.dordedor.zigzag.presentation.ui.selected

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.state.AsyncState
import com.dordedor.zigzag.domain.model.ShortSlide
import com.dordedor.zigzag.domain.repository.ShortSlideRepository
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.lifecycle.StateLiveData
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.model.Result
import com.dordedor.zigzag.presentation.ui.common.slide_progress.DefaultShortSlideUiModeDetector
import com.dordedor.zigzag.presentation.ui.common.slide_progress.SlideProgressListener
import com.dordedor.zigzag.presentation.ui.common.slide_progress.UiMode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.core.component.KoinComponent

class SelectedShortSlidePageViewModel(
    private val shortSlideRepository: ShortSlideRepository,
    val slideId: String
) :
    DisposableViewModel(),
    SlideProgressListener,
    KoinComponent {

    companion object {
        /**
         * Marks that no slide has been selected yet; currentIndex reports it until setCurrentIndex
         * is first called.
         */
        const val NO_INDEX = -1
    }

    private val uiStateFlow = MutableStateFlow<Result<UiState>>(Result.Empty)
    val uiState = uiStateFlow.asStateFlow()

    /**
     * The detector gets viewModelScope and reports each mode it settles on back through
     * updateUiMode.
     */
    private val uiModeDetector = DefaultShortSlideUiModeDetector(viewModelScope, ::updateUiMode)

    val currentIndex: Int get() = indexFlow.value

    var changeCount: Int = 0
        private set

    private val indexFlow = MutableStateFlow(NO_INDEX)

    private val shortSlideState: StateLiveData<List<ShortSlide>> = StateLiveData {
        val liveList = shortSlideRepository.getShortSlideLiveList(slideId)
        if (shortSlides.isEmpty()) {
            shortSlides.toMutableList().addAll(liveList)
            // Moves the UI state to Success with the default Normal mode, which lets later
            // updateUiMode calls take effect.
            setLoadedState()
        }
        liveList
    }

    val shortSlideLiveData: LiveData<AsyncState<List<ShortSlide>>> = shortSlideState
    val errorType = shortSlideLiveData.map { it.toErrorType() }

    /**
     * Empty while loading or after a failure, since only a Success state carries the list.
     */
    val shortSlides: List<ShortSlide>
        get() = (shortSlideState.value as? AsyncState.Success<List<ShortSlide>>)?.item ?: emptyList()

    val shortSlideCount: Int get() = shortSlides.size

    /**
     * True when a slide follows the current one; false before setCurrentIndex and on the last
     * slide.
     */
    val nextPageExist: Boolean get() = currentIndex != NO_INDEX && currentIndex < shortSlideCount - 1

    val currentShopId: String
        get() {
            return if (shortSlides.isEmpty()) {
                ""
            } else {
                val currentItemUiState = uiStateFlow.value
                // Gives an empty shop id until the UI state has reached Success, even when slides
                // are present.
                if (currentItemUiState is Result.Success) {
                    // Takes the slide one before currentIndex, clamped to the list bounds: index 0
                    // or NO_INDEX picks slide 0, and with 5 slides index 9 gives 8, clamped to 4.
                    val adjustedCurrentIndex =
                        (currentIndex - 1).coerceIn(0..shortSlides.lastIndex)
                    val targetShortSlideItem = shortSlides[adjustedCurrentIndex]
                    targetShortSlideItem.shopId ?: ""
                } else {
                    ""
                }
            }
        }

    fun setCurrentIndex(index: Int) {
        indexFlow.value = index
    }

    fun increaseChangeCount() {
        changeCount++
    }

    fun isNormalUiMode(): Boolean {
        val currentUiState = uiStateFlow.value
        // False while the UI state is Empty or anything other than Success.
        return currentUiState is Result.Success && currentUiState.item.uiMode == UiMode.Normal
    }

    init {
        shortSlideState.load()
    }

    /**
     * Retryable failures map to the network error and other failures to the server error; every
     * non-failure state gives null.
     */
    private fun AsyncState<List<ShortSlide>>.toErrorType(): ErrorType? {
        if (this is AsyncState.Failure) {
            return if (isRetryable) {
                ErrorType.SHORT_SLIDE_NETWORK
            } else {
                ErrorType.SHORT_SLIDE_SERVER
            }
        }
        return null
    }

    private fun setLoadedState() {
        uiStateFlow.value = Result.Success(UiState())
    }

    /**
     * Does nothing until the UI state is Success, so modes reported before that are dropped.
     */
    private fun updateUiMode(uiMode: UiMode) {
        val currentUiState = uiStateFlow.value
        if (currentUiState is Result.Success) {
            uiStateFlow.value = Result.Success(
                currentUiState.item.copy(
                    uiMode = uiMode
                )
            )
        }
    }

    /**
     * [SlideProgressListener] implementation
     */
    override fun cancelLongPressHold(cancel: Boolean) {
        // Each listener method only forwards to the detector; results come back through
        // updateUiMode.
        uiModeDetector.cancelLongPressHold(cancel)
    }

    override fun startDetectLongPressHold() {
        uiModeDetector.startDetectLongPressHold()
    }

    override fun setUiMode(uiMode: UiMode) {
        uiModeDetector.setUiMode(uiMode)
    }

    data class UiState(
        val uiMode: UiMode = UiMode.Normal
    )
}
