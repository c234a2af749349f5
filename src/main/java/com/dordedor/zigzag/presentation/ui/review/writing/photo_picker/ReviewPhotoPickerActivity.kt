/*
 * Review-writing version of the photo picker. It logs a click event for picking a photo, tapping
 * next and opening the camera, and then leaves each action to the base picker. The companion
 * builds the launch intent, which carries the transition, the configuration and an optional photo
 * guide. After the picker opens, a guide passed this way is read back from the intent. It is shown
 * as a dialog after a short delay.
 */
package com.dordedor.zigzag.presentation.ui.review.writing.photo_picker

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import com.dordedor.zigzag.domain.model.PhotoPickerImage
import com.dordedor.zigzag.domain.model.ProductReviewCreateInfo
import com.dordedor.zigzag.presentation.ui.photo_picker.PhotoPickerActivity
import com.dordedor.zigzag.presentation.ui.photo_picker.PhotoPickerConfiguration
import app.analytics.LogObject as LogObjectFactory
import app.analytics.ButtonAction
import app.analytics.PageName
import com.dordedor.zigzag.presentation.util.ScreenTransition as TransitionType
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.logClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import photoguide.ReviewPhotoGuideDialog

class ReviewPhotoPickerActivity : PhotoPickerActivity() {

    /**
     * Parcelable so it can travel as an intent extra and be read back by the guide property below.
     */
    @Parcelize
    data class ReviewPhotoGuide(
        val catalogProductId: String,
        val attributeImageList: List<ProductReviewCreateInfo.ProductReviewAttributeImage>
    ) : Parcelable

    override fun didPickPhoto(item: PhotoPickerImage) {
        getNavigation()
            .logClick(LogObjectFactory.Custom("SELECT_PHOTO".lowercase()).createEvent())
        // The event is logged before the base picker handles the photo.
        super.didPickPhoto(item)
    }

    override fun onNextTapped() {
        getNavigation()
            .logClick(LogObjectFactory.Button(ButtonAction.NEXT).createEvent())
        super.onNextTapped()
    }

    override fun onStartCamera() {
        getNavigation()
            .logClick(LogObjectFactory.Button(ButtonAction.CAMERA).createEvent())
        super.onStartCamera()
    }

    companion object {
        private const val EXTRA_PHOTO_GUIDE = "EXTRA_PHOTO_GUIDE"

        /**
         * The guide has no default, but null is allowed and means no guide dialog will be shown.
         */
        fun newIntent(
            context: Context,
            configuration: PhotoPickerConfiguration? = null,
            guide: ReviewPhotoGuide?,
            transitionType: TransitionType = TransitionType.EnterSlideUpExitFadeOut
        ) : Intent {
            return Intent(context, ReviewPhotoPickerActivity::class.java).apply {
                putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
                // Stored under the same key that the guide property reads.
                putExtra(EXTRA_PHOTO_GUIDE, guide)
                putExtra("EXTRA_CONFIGURATION", configuration)
            }
        }

        fun start(
            context: Context,
            configuration: PhotoPickerConfiguration? = null,
            guide: ReviewPhotoGuide? = null,
            activityResultLauncher: ActivityResultLauncher<Intent>,
            transitionType: TransitionType = TransitionType.EnterSlideUpExitFadeOut
        ) {
            // Launching through the caller's launcher means the picker's result comes back to that
            // caller's callback.
            activityResultLauncher.launch(newIntent(context, configuration, guide, transitionType))
        }
    }

    /**
     * Lazy, so the intent extra is read only once, on first access from didOpenPicker or
     * showPhotoGuide.
     */
    private val guide: ReviewPhotoGuide? by lazy {
        // The typed lookup is used from API 34; a failing lookup yields no guide
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            runCatching {
                intent.getParcelableExtra(EXTRA_PHOTO_GUIDE, ReviewPhotoGuide::class.java)
            }.getOrNull()
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<ReviewPhotoGuide>(EXTRA_PHOTO_GUIDE)
        }
    }

    override fun didOpenPicker() {
        super.didOpenPicker()
        // Without a guide, no delayed job is started.
        if (guide == null) return

        // Show the photo guide shortly after the picker opens
        lifecycleScope.launch {
            delay(400)
            // Stops the dialog from opening on an activity that began closing while the delay ran.
            if (!isFinishing) {
                showPhotoGuide()
            }
        }
    }

    private fun showPhotoGuide(): ReviewPhotoGuideDialog? {
        // Returns null when no guide was passed; otherwise it returns the dialog that was shown.
        return guide?.let {
            ReviewPhotoGuideDialog.show(this, it.catalogProductId, it.attributeImageList)
        }
    }

    override fun getNavigationName(): NavigationName2 {
        // Page name that the logged click events are attributed to through getNavigation.
        return PageName.REVIEW_PHOTO_UPLOAD
    }
}
