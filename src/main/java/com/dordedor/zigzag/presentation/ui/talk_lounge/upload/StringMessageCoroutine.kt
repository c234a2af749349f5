package com.dordedor.zigzag.presentation.ui.talk_lounge.upload

class StringMessageCoroutine(
    private val activity: TalkLoungeUploadActivity
) {
    suspend operator fun invoke(message: String) {
        // Same String input as StringStateCoroutine, but routed to the url opener.
        activity.openEventUrl(message)
    }
}
