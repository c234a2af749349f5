/*
 * Splits each emitted reward into its amount and type and passes both to the activity's
 * openPointDialog.
 */
package com.dordedor.zigzag.presentation.ui.talk_lounge.upload

class RewardCollector(private val activity: TalkLoungeUploadActivity) {
    suspend operator fun invoke(value: TalkLoungeUploadUIState.Reward) {
        activity.openPointDialog(value.rewardAmount, value.rewardType)
    }
}
