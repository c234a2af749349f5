package com.dordedor.zigzag.presentation.ui.photo_picker.util

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.dordedor.zigzag.domain.model.PhotoPickerResult
import com.dordedor.zigzag.presentation.util.isVideoMimeType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Opens the system photo picker through a StartActivityForResult launcher and turns its result into
 * PhotoPickerResult items.
 */
object PhotoPickerLauncher : KoinComponent {

    /**
     * A count of 1 or less opens the single-item picker; the multiple-item picker needs at least 2.
     */
    fun launchGallery(
        launcher: ActivityResultLauncher<Intent>,
        maxSelectCount: Int,
        pickerMode: ActivityResultContracts.PickVisualMedia.VisualMediaType,
    ) {
        val context = get<Context>()
        val request = PickVisualMediaRequest(pickerMode)
        val intent =
            if (maxSelectCount > 1) {
                ActivityResultContracts.PickMultipleVisualMedia(maxSelectCount).createIntent(context, request)
            } else {
                ActivityResultContracts.PickVisualMedia().createIntent(context, request)
            }
        launcher.launch(intent)
    }

    /**
     * Images only.
     */
    fun showPhotoPicker(
        launcher: ActivityResultLauncher<Intent>,
        maxSelectCount: Int,
    ) = launchGallery(launcher, maxSelectCount, ActivityResultContracts.PickVisualMedia.ImageOnly)

    /**
     * Anything but RESULT_OK, or a result without items, calls nothing. The MIME type of each item
     * is read on the IO dispatcher; a type that is not video gives an Image.
     */
    suspend fun handleGalleryResult(
        result: ActivityResult,
        callback: (List<PhotoPickerResult>) -> Unit,
    ) {
        val uris = ActivityResultContracts.PickMultipleVisualMedia().parseResult(result.resultCode, result.data)
        if (uris.isEmpty()) return
        val context = get<Context>()
        val results =
            withContext(Dispatchers.IO) {
                uris.map { uri ->
                    val mimeType = PhotoPickerFileHelper.getMimeType(context, uri).orEmpty()
                    if (mimeType.isVideoMimeType()) {
                        PhotoPickerResult.Video(uri = uri, mimeType = mimeType)
                    } else {
                        PhotoPickerResult.Image(uri = uri, mimeType = mimeType)
                    }
                }
            }
        callback(results)
    }

    suspend fun obtainResult(
        result: ActivityResult,
        callback: (List<PhotoPickerResult>) -> Unit,
    ) = handleGalleryResult(result, callback)
}
