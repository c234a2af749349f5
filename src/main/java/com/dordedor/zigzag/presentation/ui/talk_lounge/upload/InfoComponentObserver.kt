package com.dordedor.zigzag.presentation.ui.talk_lounge.upload

import com.dordedor.zigzag.domain.model.TalkLoungeInfoComponent

internal class InfoComponentObserver(private val activity: TalkLoungeUploadActivity) {
    operator fun invoke(component: TalkLoungeInfoComponent) {
        // Each emitted component is handed directly to the activity's point guide.
        activity.openPointGuide(component)
    }
}
