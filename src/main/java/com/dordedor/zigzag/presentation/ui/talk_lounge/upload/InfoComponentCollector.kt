/*
 * Hands each received info component to the activity's openNotEnoughPoint unchanged, with no
 * filtering and no state of its own.
 */
package com.dordedor.zigzag.presentation.ui.talk_lounge.upload

import com.dordedor.zigzag.domain.model.TalkLoungeInfoComponent

class InfoComponentCollector(private val activity: TalkLoungeUploadActivity) {
    suspend operator fun invoke(value: TalkLoungeInfoComponent) {
        activity.openNotEnoughPoint(value)
    }
}
