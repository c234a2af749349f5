/*
 * Starts the system photo or video capture activity with output directed to a temp uri, then
 * copies that file to the gallery when the result returns. The temp uri in tempFileUri is the
 * state shared between the two steps. launchCamera sets it, and handleCameraResult reads and
 * clears it, so a launch must come before its result is handled. restoreTempFileUri lets a caller
 * put the uri back after the object is rebuilt. Any launch failure is reported through the
 * no-permission bottom sheet.
 */
package com.dordedor.zigzag.presentation.ui.photo_picker.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.ZSimpleBottomSheet
import com.dordedor.zigzag.presentation.util.openAppSettings
import com.dordedor.zigzag.util.SingleToast
import kotlinx.parcelize.Parcelize

class CameraManager {

    companion object {
        const val TEMP_FILE_URI_KEY = "CAMERA_TEMP_FILE_URI"
    }

    /**
     * Holds the uri from the latest launch. It stays set when the result is not RESULT_OK and is
     * cleared only on an OK result.
     */
    var tempFileUri: Uri? = null
        private set

    @Parcelize
    data class VideoOption(
        val durationLimitSecond: Int? = null,
        val sizeLimitByte: Long? = null
    ) : Parcelable

    /**
     * A null videoOption means a photo, giving ".jpg"; any VideoOption, even one with both limits
     * null, gives ".mp4". When no uri can be made, an error toast is shown and null is returned.
     */
    private fun createTempFileUri(context: Context, videoOption: VideoOption?): Uri? {
        val extension = if (videoOption == null) ".jpg" else ".mp4"
        return PhotoPickerFileHelper.createTempImageUri(context, extension).also {
            if (it == null) {
                SingleToast.showToastResId(R.string.server_error)
            }
        }
    }

    fun handleCameraResult(
        resultCode: Int,
        context: Context,
        onCameraResult: (Uri) -> Unit
    ) {
        if (resultCode != Activity.RESULT_OK) return
        val tempFileUri = tempFileUri ?: return
        // Clearing before the copy means a second call for the same result finds no uri and
        // returns early.
        this.tempFileUri = null
        // The callback gets the gallery copy, not the temp uri; a failed copy shows an error toast
        // and skips the callback.
        val copiedUri = PhotoPickerFileHelper.saveToGallery(context, tempFileUri)
        if (copiedUri == null) {
            SingleToast.showToastResId(R.string.server_error)
            return
        }
        onCameraResult(copiedUri)
    }

    fun restoreTempFileUri(uri: Uri) {
        tempFileUri = uri
    }

    fun launchCamera(
        cameraResultLauncher: ActivityResultLauncher<Intent>,
        context: Context,
        videoOption: VideoOption? = null
    ) {
        // Every Throwable, including a missing camera handler, ends in the no-permission sheet.
        try {
            val actionName =
                if (videoOption == null) {
                    MediaStore.ACTION_IMAGE_CAPTURE
                } else {
                    MediaStore.ACTION_VIDEO_CAPTURE
                }
            // When no temp uri can be created, nothing is launched and tempFileUri keeps its
            // earlier value.
            val newTempFileUri = createTempFileUri(context, videoOption) ?: return
            tempFileUri = newTempFileUri
            val takePictureIntent = Intent(actionName).apply {
                // Each limit is added only when set. For example, VideoOption(durationLimitSecond
                // = 15) adds only EXTRA_DURATION_LIMIT = 15.
                videoOption?.sizeLimitByte?.let { putExtra(MediaStore.EXTRA_SIZE_LIMIT, it) }
                videoOption?.durationLimitSecond?.let {
                    putExtra(
                        MediaStore.EXTRA_DURATION_LIMIT,
                        it
                    )
                }
                if (resolveActivity(context.packageManager) == null) {
                    throw ActivityNotFoundException()
                }
                // The capture app writes its output to this uri, which handleCameraResult later
                // copies.
                putExtra(MediaStore.EXTRA_OUTPUT, tempFileUri)
            }
            cameraResultLauncher.launch(takePictureIntent)
        } catch (t: Throwable) {
            showNoPermissionDialog(context)
        }
    }

    /**
     * Returns null without showing anything when context is not an Activity, and Unit once the
     * sheet is shown.
     */
    fun showNoPermissionDialog(context: Context): Unit? {
        val activity = context.let { it as? Activity } ?: return null
        val sheet =
            ZSimpleBottomSheet(activity).apply {
                setButtonOrientation(1)
                setImageResource(R.drawable.image_common_b_type_error)
                setSecondaryMessageRes(R.string.photo_picker_no_permission_camera_title)
                setMessage(activity.getString(R.string.photo_picker_no_permission_camera_message))
                addEmphasisButtonResWithListener(R.string.photo_picker_open_settings) {
                    activity.openAppSettings()
                }
                addNormalButtonResWithListener(R.string.close)
            }
        sheet.show()
        return Unit
    }
}
