/*
 * Suspending callable that passes the picker result list given at construction to the activity's
 * addToPhotoList on every call.
 */
package com.dordedor.zigzag.presentation.ui.talk_lounge.upload

import com.dordedor.zigzag.domain.model.PhotoPickerResult
import kotlinx.coroutines.CoroutineScope

class PhotoUploadCoroutine(
    private val activity: TalkLoungeUploadActivity,
    private val list: List<PhotoPickerResult>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        activity.addToPhotoList(list)
    }
}
