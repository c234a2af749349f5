/*
 * Builds an intent from view model photo data with the activity's static createIntent, then feeds
 * it to handleIntent.
 */
package com.dordedor.zigzag.presentation.ui.talk_lounge.upload

class PhotoDataCoroutine(
    private val activity: TalkLoungeUploadActivity
) {
    suspend operator fun invoke(photoData: TalkLoungeUploadViewModel.PhotoData) {
        val intent = TalkLoungeUploadActivity.createIntent(activity, photoData)
        TalkLoungeUploadActivity.handleIntent(activity, intent)
    }
}
