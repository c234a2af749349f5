package com.dordedor.zigzag.presentation.ui.talk_lounge.upload

internal class FlagObserver(private val activity: TalkLoungeUploadActivity) {
    operator fun invoke(flag: Boolean) {
        // Every emitted value is passed straight through to the pick-one tooltip, true or false.
        activity.applyPickOneTooltipVisible(flag)
    }
}
