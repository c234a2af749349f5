/*
 * Suspending callable forwarding a view model ScrollTarget unchanged to the activity's scrollTo.
 */
package com.dordedor.zigzag.presentation.ui.talk_lounge.upload

class ObserverStateCoroutine(
    private val activity: TalkLoungeUploadActivity
) {
    suspend operator fun invoke(state: TalkLoungeUploadViewModel.ScrollTarget) {
        activity.scrollTo(state)
    }
}
