/*
 * Holds the story pager's UI state, made of the shop id list and the current UiMode, as a
 * StateFlow that is Success from construction on. Long-press and mode calls from
 * SlideProgressListener go to a DefaultShortSlideUiModeDetector. The detector reports mode changes
 * back through onUiModeChanged, which updates that state. currentIndex is the pager position and
 * counts the leading extra page that StoryPagerAdapter adds, so currentShopId reads one entry
 * earlier.
 */
package com.dordedor.zigzag.presentation.ui.story

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.data.response.model.ShopStories
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.presentation.model.Result
import com.dordedor.zigzag.presentation.model.StoryShopIdentifier
import com.dordedor.zigzag.presentation.ui.common.slide_progress.DefaultShortSlideUiModeDetector
import com.dordedor.zigzag.presentation.ui.common.slide_progress.SlideProgressListener
import com.dordedor.zigzag.presentation.ui.common.slide_progress.UiMode
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@StabilityInferred(parameters = 0)
class StoryPageViewModel(
    val shopIdList: List<StoryShopIdentifier>,
    val selectedId: StoryShopIdentifier,
    val shopStories: ShopStories?,
    val storyArchiveViewerInfo: StoryArchiveViewerInfo?
) : DisposableViewModel(), SlideProgressListener {
    /**
     * Properties and the init block run in source order, so this flow and the detector exist
     * before init swaps Empty for Success.
     */
    private val uiStateFlow: MutableStateFlow<Result<UiState>> = MutableStateFlow(Result.Empty)
    val uiState: StateFlow<Result<UiState>> = uiStateFlow.asStateFlow()

    /**
     * Stays NO_INDEX until a caller sets currentIndex.
     */
    private val pageIndex = MutableStateFlow(NO_INDEX)

    val navigationCounter = AtomicInteger(0)

    private val slideProgressController = DefaultShortSlideUiModeDetector(
        coroutineScope = viewModelScope,
        uiModeSetter = ::onUiModeChanged,
    )

    init {
        resetUiState()
    }

    var currentIndex: Int
        get() = pageIndex.value
        set(value) {
            pageIndex.value = value
        }

    val currentShopId: String
        get() {
            val currentUiState = uiStateFlow.value
            if (currentUiState is Result.Success) {
                val lastIndex = currentUiState.item.shopIdList.lastIndex
                // Steps back past the leading extra page and clamps to the list. With 3 shops,
                // index 1 gives 0, index 4 (the trailing extra page) gives 2, and NO_INDEX gives
                // 0.
                val safeIndex = (currentIndex - 1).coerceIn(0, lastIndex)
                return currentUiState.item.shopIdList[safeIndex].shopId ?: ""
            }
            return ""
        }

    /**
     * False whenever the state is not Success.
     */
    val isNormalMode: Boolean
        get() = (uiStateFlow.value as? Result.Success)?.item?.uiMode == UiMode.Normal

    /**
     * Position of the selected story within the filtered archive list, or null when there is no
     * viewer info or no story has that id.
     */
    fun findStoryArchiveIndex(): Int? {
        val viewerInfo = storyArchiveViewerInfo ?: return null
        viewerInfo.filteredStoryList
            .indexOfFirst { it.id == viewerInfo.filteredStoryListSelectedId }
            .takeIf { it != -1 }
            ?.let { return it }
        return null
    }

    override fun cancelLongPressHold(autoPlay: Boolean) {
        slideProgressController.cancelLongPressHold(autoPlay)
    }

    override fun startDetectLongPressHold() {
        slideProgressController.startDetectLongPressHold()
    }

    override fun setUiMode(uiMode: UiMode) {
        slideProgressController.setUiMode(uiMode)
    }

    /**
     * Callback from the detector. A mode change is dropped if the state is not Success; otherwise
     * only uiMode is replaced.
     */
    private fun onUiModeChanged(uiMode: UiMode) {
        val currentUiState = uiStateFlow.value
        if (currentUiState is Result.Success) {
            uiStateFlow.value = Result.Success(
                currentUiState.item.copy(uiMode = uiMode)
            )
        }
    }

    private fun resetUiState() {
        uiStateFlow.value = Result.Success(
            UiState(
                shopIdList = shopIdList,
            )
        )
    }

    @StabilityInferred(parameters = 0)
    data class UiState(
        val shopIdList: List<StoryShopIdentifier> = emptyList(),
        val uiMode: UiMode = UiMode.Normal,
    )

    companion object {
        const val NO_INDEX = -1
        const val SLIDE_DURATION_MS = 600L
    }
}
