/*
 * Maps each view-model InfoState through the activity's toInfoState, then applies the converted
 * state to the activity.
 */
package com.dordedor.zigzag.presentation.ui.talk_lounge.upload

internal class InfoStateCollector(private val activity: TalkLoungeUploadActivity) {
    operator fun invoke(state: TalkLoungeUploadViewModel.InfoState) {
        activity.applyInfoState(activity.toInfoState(state))
    }
}
