package com.dordedor.zigzag.presentation.ui.talk_lounge.upload

class StringStateCoroutine(
    private val activity: TalkLoungeUploadActivity
) {
    suspend operator fun invoke(message: String) {
        // Routed to the string-state handler, not the message handler.
        TalkLoungeUploadActivity.handleStringState(activity, message)
    }
}
