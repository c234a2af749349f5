/*
 * Connects each upload-screen flow to a small handler object by launching one collector per flow
 * in the caller's scope. The scope decides how long the collectors live: they keep running until
 * it is cancelled. invoke launches them without waiting and returns at once. Most handlers get the
 * activity and call back into it, so flows and handlers meet only through the activity's state and
 * methods.
 */
package com.dordedor.zigzag.presentation.ui.talk_lounge.upload

import android.view.View
import com.dordedor.zigzag.extension.combineToStateFlow
import com.dordedor.zigzag.extension.mapState
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ObserverLauncher(private val activity: TalkLoungeUploadActivity) {
    /**
     * Call this once per scope; a second call adds a second collector to every flow, so each event
     * would be handled twice.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Inside this block, this is the activity, so each handler gets the activity and the
        // launcher has to be named with this@ObserverLauncher.
        with(activity) {
            uploadViewModel.showCategoryDialogEvent.onEach(CategoryListObserver(this)::invoke).launchIn(scope)
            uploadViewModel.showPhotoPickerEvent.onEach(UploadImageListObserver(this)::invoke).launchIn(scope)
            uploadViewModel.isRegistrable.onEach(OptionsMenuObserver(this)::invoke).launchIn(scope)
            uploadViewModel.removeOptionsAlertEvent.onEach(ResetObserver(this)::invoke).launchIn(scope)
            // Skips content that equals the title field's current text, so the field's own edits
            // are not written back to it; e.g. content "ab" while the field shows "ab" is dropped.
            uploadViewModel.uiState.mapState { it.content }.filter { it != binding.titleInput.text?.toString() }.onEach(TextObserver(this)::invoke).launchIn(scope)
            uploadViewModel.pointGuideEvent.onEach(InfoComponentObserver(this)::invoke).launchIn(scope)
            uploadViewModel.notEnoughPointEvent.onEach(InfoComponentCollector(this)::invoke).launchIn(scope)
            uploadViewModel.rewardSelectEvent.onEach(OtherInfoComponentCollector(this)::invoke).launchIn(scope)
            uploadViewModel.rewardFlow.onEach(RewardCollector(this)::invoke).launchIn(scope)
            uploadViewModel.replaceProductEvent.onEach(ProductConfigurationCoroutine(this)::invoke).launchIn(scope)
            uploadViewModel.addProductEvent.onEach(ProductSelectionCoroutine(this)::invoke).launchIn(scope)
            uploadViewModel.scrollEvent.onEach(ObserverStateCoroutine(this)::invoke).launchIn(scope)
            uploadViewModel.focusTitleEvent.onEach(RefreshCoroutine(this)::invoke).launchIn(scope)
            // landingUrl, selectedPhotoData and currentInfoState come from the activity's
            // viewModel, while the other flows come from uploadViewModel.
            viewModel.landingUrl.onEach(LandingUrlCoroutine(this)::invoke).launchIn(scope)
            // This is the only handler built without the activity.
            uploadViewModel.showToastMessage.onEach(ToastMessageCoroutine()::invoke).launchIn(scope)
            uploadViewModel.openUrlEvent.onEach(StringMessageCoroutine(this)::invoke).launchIn(scope)
            uploadViewModel.uploadFinishEvent.onEach(StringStateCoroutine(this)::invoke).launchIn(scope)
            viewModel.selectedPhotoData.onEach(PhotoDataCoroutine(this)::invoke).launchIn(scope)
            viewModel.currentInfoState.onEach(InfoStateCollector(this)::invoke).launchIn(scope)
            uploadViewModel.moduleTypeList.onEach(ModuleTypeListObserver(this)::invoke).launchIn(scope)
            // Emits true only while the view model asks for the pick-one tooltip and its anchor row exists
            uploadViewModel.isPickOneTooltipVisible.combineToStateFlow(pickOneView, this@ObserverLauncher::isReadyWithView).onEach(FlagObserver(this)::invoke).launchIn(scope)
            // Null hints are dropped, so the layout handler only sees non-null values.
            uploadViewModel.titleHint.onEach { it?.let(LayoutRefreshObserver(this)::invoke) }.launchIn(scope)
        }
    }

    /**
     * Used as the combine function for the tooltip flow: (true, null) and (false, view) both give
     * false.
     */
    private fun isReadyWithView(isReady: Boolean, view: View?): Boolean {
        return isReady && view != null
    }
}
