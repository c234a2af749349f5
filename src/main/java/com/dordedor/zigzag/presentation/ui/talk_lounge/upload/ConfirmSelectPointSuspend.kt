/*
 * Stores the chosen reward type in the UI state with an amount of 0, then emits that reward on
 * rewardFlow; a null type does nothing.
 */
package com.dordedor.zigzag.presentation.ui.talk_lounge.upload

import com.dordedor.zigzag.domain.model.TalkLoungeEditingInfo
import kotlinx.coroutines.flow.update

internal suspend fun TalkLoungeUploadViewModel.confirmSelectPoint(rewardType: TalkLoungeEditingInfo.RewardType?) {
    if (rewardType == null) return

    uiStateFlow.update {
        it.copy(
            reward = TalkLoungeUploadUIState.Reward(0, rewardType)
        )
    }

    rewardFlow.emit(uiStateFlow.value.reward ?: return)
}
