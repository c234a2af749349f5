package com.dordedor.zigzag.presentation.ui.talk_lounge.upload

import android.view.View
import com.dordedor.zigzag.extension.combineWith
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Connects each view model flow to the activity handler that renders it, with one observer
 * instance per flow.
 */
class ObserverLauncher(private val activity: TalkLoungeUploadActivity) {
    /**
     * Returns once all collectors are launched. Each flow is collected in its own coroutine until
     * scope is cancelled, so updates from different flows arrive in no fixed order. Calling this
     * twice on one scope starts duplicate collectors.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        with(activity) {
            viewModel.imageCountToBeUploaded.onEach(CategoryListObserver(this)::invoke).launchIn(scope)
            viewModel.uploadImageIndexList.onEach(UploadImageListObserver(this)::invoke).launchIn(scope)
            viewModel.showOptionsMenu.onEach(OptionsMenuObserver(this)::invoke).launchIn(scope)
            viewModel.shouldReset.onEach(ResetObserver(this)::invoke).launchIn(scope)
            viewModel.textFieldType.onEach(TextObserver(this)::invoke).launchIn(scope)
            viewModel.selectedClimbingInfo.onEach(InfoComponentObserver(this)::invoke).launchIn(scope)
            viewModel.selectedClimbingLevel.onEach(InfoComponentCollector(this)::invoke).launchIn(scope)
            viewModel.selectedClimbingContent.onEach(OtherInfoComponentCollector(this)::invoke).launchIn(scope)
            viewModel.rewardAmount.onEach(RewardCollector(this)::invoke).launchIn(scope)
            viewModel.productConfigurationCoroutine.onEach(ProductConfigurationCoroutine(this)::invoke).launchIn(scope)
            viewModel.productSelectionCoroutine.onEach(ProductSelectionCoroutine(this)::invoke).launchIn(scope)
            viewModel.observerState.onEach(ObserverStateCoroutine(this)::invoke).launchIn(scope)
            viewModel.shouldRefresh.onEach(RefreshCoroutine(this)::invoke).launchIn(scope)
            viewModel.landingUrl.onEach(LandingUrlCoroutine(this)::invoke).launchIn(scope)
            // Unlike the other handlers, this one gets no activity reference.
            viewModel.showToastMessage.onEach(ToastMessageCoroutine()::invoke).launchIn(scope)
            viewModel.stringMessage.onEach(StringMessageCoroutine(this)::invoke).launchIn(scope)
            viewModel.stringState.onEach(StringStateCoroutine(this)::invoke).launchIn(scope)
            viewModel.selectedPhotoData.onEach(PhotoDataCoroutine(this)::invoke).launchIn(scope)
            viewModel.currentInfoState.onEach(InfoStateCollector(this)::invoke).launchIn(scope)
            viewModel.moduleTypeList.onEach(ModuleTypeListObserver(this)::invoke).launchIn(scope)
            // Emits true only while the view model is ready and the layout view exists
            viewModel.isReady.combineWith(layoutFlow, this@ObserverLauncher::isReadyWithView).onEach(FlagObserver(this)::invoke).launchIn(scope)
            viewModel.shouldRefreshLayout.onEach(LayoutRefreshObserver(this)::invoke).launchIn(scope)
        }
    }

    /**
     * A ready view model with a null view still yields false. Either input changing recomputes the
     * flag.
     */
    private fun isReadyWithView(isReady: Boolean, view: View?): Boolean {
        return isReady && view != null
    }
}
