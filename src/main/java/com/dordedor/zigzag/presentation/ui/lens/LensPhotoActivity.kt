/*
 * Image-search photo picker that extends the shared picker to allow a single photo, logs clicks on
 * photos, the camera and albums, and passes the chosen or captured image URI, URL-encoded, to
 * LensResultActivity along with the page id. That screen reports back through cameraLauncher: an
 * OK result reloads the picker, and a cancel carrying ACTION_START_CAMERA reopens the camera with
 * its click log skipped once. A guide dialog appears after the picker opens until a preference
 * flag records that it was shown. Callers enter through start, which builds the intent extras this
 * activity reads.
 */
package com.dordedor.zigzag.presentation.ui.lens

import com.pelribex.logger.ks_log.NavigationName2
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.PhotoPickerAlbum
import com.dordedor.zigzag.domain.model.PhotoPickerImage
import com.dordedor.zigzag.domain.model.SearchPageId
import com.dordedor.zigzag.presentation.ui.photo_picker.PhotoPickerActivity
import com.dordedor.zigzag.presentation.ui.photo_picker.PhotoPickerConfiguration
import com.dordedor.zigzag.presentation.ui.photo_picker.PhotoPickerSelectionMode
import com.dordedor.zigzag.service.Identifiable as LogIdProvider
import app.analytics.LogParam as LogKey
import app.analytics.LogObject as LogObjectFactory
import app.analytics.ButtonAction as SelfCertificationAction
import com.dordedor.zigzag.data.preference.ZigZagPreference as BrowserPresenter
import com.dordedor.zigzag.util.createActivityResultLauncher
import common.getUrlEncodedString
import java.util.Locale
import app.analytics.PageName as AppNavigationName
import org.koin.android.ext.android.inject
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.NavigationName
import com.pelribex.logger.ks_log.logClick
import com.dordedor.zigzag.presentation.util.ScreenTransition as TransitionType

class LensPhotoActivity : PhotoPickerActivity() {
    private val preferences: BrowserPresenter by inject()

    /**
     * Read lazily from the intent, falling back to the default search page id when the extra is
     * missing; the value goes to the result screen and into the navigation log.
     */
    private val pageId: String by lazy {
        intent.getStringExtra("EXTRA_PAGE_ID") ?: SearchPageId.default.id
    }

    /**
     * Handles results from LensResultActivity; any other result code, or a cancel without
     * ACTION_START_CAMERA as its action, is ignored.
     */
    private val cameraLauncher = createActivityResultLauncher {
        when (it.resultCode) {
            Activity.RESULT_OK -> reload()
            Activity.RESULT_CANCELED -> {
                when (it.data?.action) {
                    ACTION_START_CAMERA -> {
                        // Set before takePictures so the next onStartCamera skips its camera click
                        // log.
                        suppressCameraLog = true
                        takePictures()
                    }
                }
            }
        }
    }

    override fun didOpenPicker() {
        super.didOpenPicker()
        showLensGuideIfNeeded()
    }

    private fun showLensGuideIfNeeded() {
        // The tag check keeps a second guide dialog from being shown while one is already
        // attached.
        if (supportFragmentManager.findFragmentByTag(LensGuideDialog::class.java.simpleName) == null) {
            if (!preferences.lensGuideShown) {
                val activity = this@LensPhotoActivity
                // Shown after a 500 ms delay posted on the toolbar; the isDestroyed check drops
                // the dialog if the activity was destroyed meanwhile.
                binding.toolbar.postDelayed({
                    if (activity.isDestroyed) return@postDelayed
                    LensGuideDialog.show(activity) { markGuideShown(activity, it) }
                }, 500)
            }
        }
    }

    /**
     * Sets the flag on the given activity's preferences so showLensGuideIfNeeded no longer shows
     * the guide.
     */
    private fun markGuideShown(activity: LensPhotoActivity, dialog: DialogInterface) {
        activity.preferences.lensGuideShown = true
    }

    override fun didPickPhoto(item: PhotoPickerImage) {
        // Locale.ROOT keeps the lowercased key "select_photo" the same on every device locale.
        val clickTargetKey = "SELECT_PHOTO".lowercase(Locale.ROOT)
        navigation.logClick(LogObjectFactory.Custom(clickTargetKey).createEvent())
        super.didPickPhoto(item)
    }

    override fun didFinishPicking(itemList: List<PhotoPickerImage>) {
        super.didFinishPicking(itemList)
        // Only the first image is used, matching the single selection mode set in createIntent; an
        // empty list starts nothing.
        itemList.firstOrNull()?.let { image ->
            val uri = image.uri.toString().getUrlEncodedString()!!
            LensResultActivity.start(this, uri, pageId, showCameraMenu = false, launcher = cameraLauncher)
        }
    }

    /**
     * Returns true once a temp URI is made and the result screen opened with the camera menu; a
     * null URI returns false and opens nothing.
     */
    override fun handleOpenCamera(createTempUri: () -> Uri?): Boolean {
        createTempUri.invoke()?.let {
            LensResultActivity.start(this, it.toString().getUrlEncodedString()!!, pageId, showCameraMenu = true, launcher = cameraLauncher)
            return true
        }
        return false
    }

    // Skips the camera click log once when the camera is reopened from the result screen.
    private var suppressCameraLog = false
    /**
     * The flag is cleared on the skipped call, so exactly one camera click log is suppressed per
     * reopen.
     */
    override fun onStartCamera() {
        if (!suppressCameraLog) {
            navigation.logClick(LogObjectFactory.Button(SelfCertificationAction.CAMERA).createEvent())
        } else {
            suppressCameraLog = false
        }
        super.onStartCamera()
    }

    override fun onChangeAlbum(item: PhotoPickerAlbum) {
        navigation.logClick(LogObjectFactory.Button(AlbumLogKey(item)).createEvent())
        super.onChangeAlbum(item)
    }

    override fun onOpenAlbumPicker(list: List<PhotoPickerAlbum>?) {
        val name = SelfCertificationAction.ALBUM_DROPBOX
        navigation.logClick(LogObjectFactory.Button(name).createEvent())
        super.onOpenAlbumPicker(list)
    }

    override fun getNavigationName(): NavigationName2 = AppNavigationName.IMAGE_SEARCH_FORM
    /**
     * Attaches the page id to this screen's navigation log under LogKey.PAGE_ID.
     */
    override fun getNavigationSub(): HashMap<LogExtraKey, Any> = linkedMapOf(LogKey.PAGE_ID to pageId)

    // Only screenshot albums are logged by name; all others are logged as "etc".
    private class AlbumLogKey(album: PhotoPickerAlbum) : LogIdProvider {
        // Keeps the album's own casing: an album named "Screenshot" logs "Screenshot", while
        // "Camera" logs "etc".
        override val id: String = if (album.name.equals("screenshot", ignoreCase = true)) album.name else "etc"
    }

    companion object {
        const val ACTION_START_CAMERA = "ACTION_START_CAMERA"

        /**
         * Packs the transition, a picker configuration limited to single selection with the lens
         * title and camera button text, and the page id read back by pageId.
         */
        private fun createIntent(context: Context, pageId: String, transition: TransitionType): Intent {
            return Intent(context, LensPhotoActivity::class.java).apply {
                putExtra("EXTRA_ACTIVITY_TRANSITION", transition)
                putExtra(
                    "EXTRA_CONFIGURATION",
                    PhotoPickerConfiguration().copy(
                        selectionMode = PhotoPickerSelectionMode.Single(),
                        toolbarTitle = context.getString(R.string.lens_title),
                        cameraBtnText = context.getString(R.string.lens_camera_button),
                    ),
                )
                putExtra("EXTRA_PAGE_ID", pageId)
            }
        }

        /**
         * Uses a slide-up enter and fade-out exit transition unless the caller passes another.
         */
        fun start(
            context: Activity,
            pageId: String,
            transitionType: TransitionType = TransitionType.EnterSlideUpExitFadeOut,
        ) {
            context.startActivity(createIntent(context, pageId, transitionType))
        }
    }
}
