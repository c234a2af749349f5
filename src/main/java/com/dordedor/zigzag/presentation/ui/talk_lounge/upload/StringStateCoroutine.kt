package com.dordedor.zigzag.presentation.ui.talk_lounge.upload

class StringStateCoroutine(
    private val activity: TalkLoungeUploadActivity
) {
    suspend operator fun invoke(message: String) {
        // Routed to open-and-finish, not the plain url opener.
        activity.openUrlAndClose(message)
    }
}
