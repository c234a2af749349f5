package com.dordedor.zigzag.presentation.ui.talk_lounge.upload

import com.dordedor.zigzag.domain.model.UploadImage

internal class UploadImageListObserver(private val activity: TalkLoungeUploadActivity) {
    operator fun invoke(list: List<UploadImage>) {
        // Each emission opens the photo picker for the images already added.
        activity.openPhotoPicker(list)
    }
}
