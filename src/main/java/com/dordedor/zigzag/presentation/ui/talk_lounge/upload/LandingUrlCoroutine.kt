/*
 * Suspending callable that passes only a link's landingUrl to the upload activity's
 * openLandingUrl.
 */
package com.dordedor.zigzag.presentation.ui.talk_lounge.upload

import com.dordedor.zigzag.domain.model.TalkLoungeInfoLink

class LandingUrlCoroutine(
    private val activity: TalkLoungeUploadActivity
) {
    suspend operator fun invoke(link: TalkLoungeInfoLink) {
        activity.openLandingUrl(link.landingUrl)
    }
}
