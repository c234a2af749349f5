package com.dordedor.zigzag.presentation.ui.talk_lounge.upload

internal class ResetObserver(private val activity: TalkLoungeUploadActivity) {
    /**
     * Unit carries no data; each emission is only a reset signal.
     */
    operator fun invoke(unit: Unit) {
        activity.resetInputs()
    }
}
