package com.dordedor.zigzag.presentation.ui.talk_lounge.upload

internal class ResetObserver(private val activity: TalkLoungeUploadActivity) {
    /**
     * Unit carries no data; each emission only asks whether to reset the other modules.
     */
    operator fun invoke(unit: Unit) {
        activity.askRemoveOptions()
    }
}
