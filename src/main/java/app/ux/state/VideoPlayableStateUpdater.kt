/*
 * Rebuilds the list held by the state holder when video playback is allowed or blocked. Only a
 * Success state is changed, and a new Success is returned only if a video banner was touched; null
 * means nothing to emit.
 */
package app.ux.state

import app.state.AsyncState
import com.dordedor.zigzag.presentation.model.BannerUiModel
import com.dordedor.zigzag.presentation.model.ChipAndSortingItem
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.ui.ux_item_list.SearchFormStateHolder

class VideoPlayableStateUpdater : StateUpdater<UiRequest.VideoPlayableRequest> {
    override fun updateState(
        stateHolder: SearchFormStateHolder,
        request: UiRequest.VideoPlayableRequest
    ): AsyncState<List<ListItemModel>>? {
        if (request == null) return null
        val canPlay = request.canPlay
        // Any state other than Success leaves stateItems null, so the method returns null.
        val state = stateHolder.uxUiModelLiveData.value as? AsyncState.Success<*>
        var stateItems = state?.value as List<ListItemModel>?

        var isChanged = false
        if (state != null && stateItems != null) {
            stateItems = stateItems.map { item ->
                if (item is BannerUiModel && item.isVideoPlayable()) {
                    isChanged = true
                    // Keeps the original banner when the returned copy is not a ListItemModel.
                    item.withVideoPlayable(canPlay) as? ListItemModel ?: item
                } else if (item is ChipAndSortingItem) {
                    // Chip rows are updated but do not set isChanged, so if only they change, the
                    // method still returns null.
                    item.setSortingEnabled(canPlay)
                } else {
                    item
                }
            }
        }

        // A new state is only emitted when a video banner was updated
        if (stateItems != null && isChanged) {
            return AsyncState.Success(stateItems)
        }

        return null
    }
}
