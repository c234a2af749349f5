package com.dordedor.zigzag.presentation.ui.talk_lounge.upload

class RefreshCoroutine(
    private val activity: TalkLoungeUploadActivity
) {
    /**
     * The Unit value carries no data; each call only moves the focus to the title.
     */
    suspend operator fun invoke(value: Unit) {
        activity.focusTitle()
    }
}
