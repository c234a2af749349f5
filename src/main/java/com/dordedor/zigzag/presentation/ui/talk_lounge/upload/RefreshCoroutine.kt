package com.dordedor.zigzag.presentation.ui.talk_lounge.upload

class RefreshCoroutine(
    private val activity: TalkLoungeUploadActivity
) {
    /**
     * The Unit value carries no data; each call only triggers a refresh.
     */
    suspend operator fun invoke(value: Unit) {
        TalkLoungeUploadActivity.refresh(activity)
    }
}
