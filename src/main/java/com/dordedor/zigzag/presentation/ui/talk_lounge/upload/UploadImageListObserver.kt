package com.dordedor.zigzag.presentation.ui.talk_lounge.upload

import com.dordedor.zigzag.domain.model.UploadImage

internal class UploadImageListObserver(private val activity: TalkLoungeUploadActivity) {
    operator fun invoke(list: List<UploadImage>) {
        // Each emission replaces the activity's images with the full list.
        activity.setImages(list)
    }
}
