/*
 * Shows the photos and videos attached to a review in a large snapping carousel and a thumbnail
 * strip, and lets the user delete items, add more from a picker bottom sheet, pick a thumbnail and
 * blur detected faces, then returns the final list as the activity result. The view model holds
 * the list and UI state; two flows feed the adapters, and every new image list is run through ML
 * Kit face detection, which writes face bounds back into each image's FaceBlurInfo. Blurring later
 * reuses those bounds: the image is decoded again with the same size limits, each face circle is
 * blurred with RenderScript, and the result is written to a new cache file that replaces the
 * displayed uri. processedImages keeps an image from being sent to detection twice while its
 * result is still pending.
 */
package com.dordedor.zigzag.presentation.ui.review.edit

import android.graphics.Rect
import android.view.View
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.PhotoPickerResult
import com.dordedor.zigzag.presentation.ui.review.writing.content.attachment.ReviewUploadableVideoSpecification
import com.dordedor.zigzag.util.SingleToast
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.LogParam
import app.analytics.PageName
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import com.bumptech.glide.load.DecodeFormat
import com.dordedor.zigzag.BaseActivity
import com.dordedor.zigzag.component.presentation.view.multiline_carousel.MultiLineLinearSnapHelper
import com.dordedor.zigzag.component.presentation.view.multiline_carousel.MultilineCarouselHelper
import com.dordedor.zigzag.component.presentation.view.multiline_carousel.MultilineCarouselSnapListener
import com.dordedor.zigzag.databinding.ReviewPhotoEditActivityBinding
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.FaceBlurInfo
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.ZBottomSheet
import com.dordedor.zigzag.presentation.ui.photo_picker.ParcelableLogNavigation
import com.dordedor.zigzag.presentation.ui.photo_picker.PhotoPickerBottomSheetDialog
import com.dordedor.zigzag.presentation.ui.photo_picker.util.CameraManager
import com.dordedor.zigzag.presentation.ui.photo_picker.util.PhotoPickerFileHelper
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.dordedor.zigzag.service.log.CrashLogger
import com.dordedor.zigzag.service.log.FirebaseEventLogger
import com.dordedor.zigzag.util.ImageFileUtils
import com.dordedor.zigzag.util.setNavigationIconTint
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.logExtraDataOf
import com.dordedor.zigzag.service.image.ImageLoader
import java.io.File
import java.util.UUID
import kotlin.math.max
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import screenshot.ScreenshotType

/**
 * 첨부된 리뷰의 사진, 비디오를 확인하고 편집할 수 있는 액티비티.
 */
internal class ReviewPhotoEditActivity : BaseActivity() {
    /**
     * Gives every carousel item the same left and right inset, so two neighbouring items are
     * separated by twice the spacing_6 dimension; the size is read from resources on each layout
     * pass.
     */
    private class Spacing6Decoration(private val recyclerView: RecyclerView) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.right = recyclerView.resources.getDimensionPixelSize(R.dimen.spacing_6)
            outRect.left = recyclerView.resources.getDimensionPixelSize(R.dimen.spacing_6)
        }
    }

    /**
     * Same equal left and right inset as Spacing6Decoration, using spacing_4 for the thumbnail
     * strip.
     */
    private class Spacing4Decoration(private val recyclerView: RecyclerView) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.right = recyclerView.resources.getDimensionPixelSize(R.dimen.spacing_4)
            outRect.left = recyclerView.resources.getDimensionPixelSize(R.dimen.spacing_4)
        }
    }

    /**
     * Starts the image-list and UI-state collectors as two sibling coroutines in the receiver
     * scope, so neither blocks the other and both end when that scope is cancelled.
     */
    private fun CoroutineScope.initObserverCoroutine() {
        launch {
            imageListObserverCoroutine()
        }

        launch {
            observeThumbnailCoroutine()
        }
    }

    /**
     * collectLatest cancels an unfinished loadImageListCoroutine when a newer list arrives, so
     * only the latest list is filtered, stored and submitted.
     */
    private suspend fun imageListObserverCoroutine() {
        viewModel.imageListFlow().collectLatest { newImageList ->
            loadImageListCoroutine(newImageList)
        }
    }

    /**
     * Filters the incoming list down to uploadable items, showing a toast for each rejection text
     * the specification reports; if the filter result is not a List of PhotoPickerResult, nothing
     * is stored or submitted.
     */
    private suspend fun loadImageListCoroutine(imageList: List<PhotoPickerResult>) {
        val uploadableCandidates = ReviewUploadableVideoSpecification.filterUploadableCadidates(context = this, imageList) { text ->
            SingleToast.showToast(text)
        } as? List<PhotoPickerResult> ?: return

        // The list is stored before face detection starts, so detection results written back
        // through updatePhoto apply to items already present in the view model.
        viewModel.setImageList(uploadableCandidates)
        detectFacesForNew(uploadableCandidates)

        // Submitting is limited to 30 seconds; a timeout only shows a toast.
        runCatching {
            withTimeout(TimeUnit.SECONDS.toMillis(30L)) { submitPhotosCoroutine(uploadableCandidates) }
        }.onFailure { e ->
            when (e) {
                is TimeoutCancellationException -> {
                    SingleToast.showToast("")
                }
            }
        }
    }

    /**
     * Passes the activity itself along with the photos to the view model's submitPhotos.
     */
    private fun submitPhotosCoroutine(photos: List<PhotoPickerResult>) {
        viewModel.submitPhotos(activity = this, photos)
    }

    /**
     * Each UI state rebinds both lists and the buttons; collectLatest drops a state that is
     * superseded before its binding finishes.
     */
    private suspend fun observeThumbnailCoroutine() {
        viewModel.uiStateFlow().collectLatest { state ->
            bindPhotoListCoroutine(state)
        }
    }

    /**
     * Both adapters receive the same list, and each scroll is requested only in the submitList
     * commit callback, after the diff is applied, so the target position exists in the new list.
     */
    private fun bindPhotoListCoroutine(state: ReviewPhotoEditUiState) {
        photoAdapter.submitList(state.photoPickerResultList) {
            postScrollPhotoList(state)
        }

        // Both lists hide when there are no photos, while the group (set from the inverse
        // condition below) is shown only in that empty case.
        binding.recyclerView.isGone = state.isPhotoListEmpty()
        binding.photoRecyclerView.isGone = state.isPhotoListEmpty()

        thumbnailAdapter.submitList(state.photoPickerResultList) {
            postScrollThumbnail(state)
        }

        binding.group.isGone = state.isPhotoListEmpty().not()

        // The add button is only marked activated rather than disabled, so it stays clickable and
        // can show the maximum-count toast when no slots remain.
        binding.cancelButton.isActivated = state.hasRemainCount()
        binding.saveButton.isEnabled = state.hasPhotos()
    }

    /**
     * Posting defers the scroll until after the pending layout pass, since the carousel may not
     * yet have laid out the newly committed items.
     */
    private fun postScrollPhotoList(state: ReviewPhotoEditUiState) {
        binding.recyclerView.post {
            scrollPhotoList(state)
        }
    }

    /**
     * Smooth scrolling lets the snap helper settle on the item, which then reports the position
     * back through the carousel listener set in setupViews.
     */
    private fun scrollPhotoList(state: ReviewPhotoEditUiState) {
        binding.recyclerView.smoothScrollToPosition(state.scrollPosition)
    }

    private fun postScrollThumbnail(state: ReviewPhotoEditUiState) {
        binding.photoRecyclerView.post {
            scrollThumbnail(state)
        }
    }

    /**
     * The thumbnail strip jumps without animation to the same position as the carousel.
     */
    private fun scrollThumbnail(state: ReviewPhotoEditUiState) {
        binding.photoRecyclerView.scrollToPosition(state.scrollPosition)
    }

    companion object {
        /**
         * Extra keys shared by createIntent and the lazily read properties below; "RESULT_LIST" is
         * used separately for both picker results and the activity result.
         */
        const val ATTACHED_PHOTO_LIST_EXTRA = "EXTRA_ATTACHED_PHOTO_LIST"
        const val REMAIN_COUNT_EXTRA = "EXTRA_REMAIN_COUNT"
        const val CATALOG_PRODUCT_ID_EXTRA = "EXTRA_CATALOG_PRODUCT_ID"
        const val REVIEW_SCREENSHOT_TYPE_EXTRA = "EXTRA_REVIEW_SCREENSHOT_TYPE"
        /**
         * Event name and parameter key used in onPickerResult to record whether the picked media
         * contained filtered or blocked screenshots.
         */
        const val FILTER_RESULT_EVENT = "EVENT_REVIEW_SCREENSHOT_FILTER_RESULT"
        const val IS_SCREENSHOT_FILTERED_KEY = "is_screenshot_filtered"
        const val VIDEO_OPTIMIZED_SET_EXTRA = "EXTRA_VIDEO_OPTIMIZED_SET"

        /**
         * 실행을 위한 Intent 생성
         *
         * @param context Context
         * @param attachedPhotoList 이미 첨부된 사진 리스트
         * @param remainCount 추가 가능한 사진, 비디오 잔여 개수
         * @param catalogProductId PDP CatalogProductId
         * @param reviewScreenShotType Screenshot Type representing Filter Result
         * @param transitionType Activity 전환 애니메이션 처리를 위한 기본으로 설정한 슬라이드.
         * @return ReviewPhotoEditActivity 를 실행하기 위한 intent
         */
        fun createIntent(
            context: Context,
            attachedPhotoList: List<PhotoPickerResult>,
            remainCount: Int,
            catalogProductId: String,
            reviewScreenShotType: ScreenshotType,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut,
        ): Intent {
            // The list is copied into an ArrayList because putParcelableArrayListExtra accepts
            // only ArrayList.
            val intent = Intent(context, ReviewPhotoEditActivity::class.java)
            intent.putParcelableArrayListExtra(ATTACHED_PHOTO_LIST_EXTRA, ArrayList(attachedPhotoList))
            intent.putExtra(REMAIN_COUNT_EXTRA, remainCount)
            intent.putExtra(CATALOG_PRODUCT_ID_EXTRA, catalogProductId)
            intent.putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
            intent.putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
            intent.putExtra(REVIEW_SCREENSHOT_TYPE_EXTRA, reviewScreenShotType)
            return intent
        }

        /**
         * 실행
         *
         * @param context Context
         * @param attachedPhotoList 이미 첨부된 사진 리스트
         * @param activityResultLauncher ActivityResult Launcher
         * @param remainCount 추가 가능한 사진, 비디오 잔여 개수
         * @param catalogProductId PDP CatalogProductId
         * @param reviewScreenShotType Screenshot Type representing Filter Result
         * @param transitionType Activity 전환 애니메이션 처리를 위한 기본으로 설정한 슬라이드.
         */
        fun launch(
            context: Context,
            attachedPhotoList: List<PhotoPickerResult>,
            activityResultLauncher: ActivityResultLauncher<Intent>,
            remainCount: Int,
            catalogProductId: String,
            reviewScreenShotType: ScreenshotType,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut,
        ) {
            // Results come back through the caller's launcher; on save the activity returns
            // RESULT_OK with the final list under "RESULT_LIST".
            val intent = createIntent(context, attachedPhotoList, remainCount, catalogProductId, reviewScreenShotType, transitionType)
            activityResultLauncher.launch(intent)
        }
    }

    /**
     * Assigned in onCreate before setupViews and the collectors run; any access earlier throws.
     */
    private lateinit var binding: ReviewPhotoEditActivityBinding

    private val viewModel: ReviewEdit by viewModels()

    /**
     * Carousel adapter; its click callback receives PhotoEditAction values and ignores any other
     * item type.
     */
    private val photoAdapter = PhotoEditAdapter(
        object : DefaultItemBinding() {
            override fun onItemClicked(view: View, item: Any) {
                when (item) {
                    is PhotoEditAction.Delete -> {
                        AnalyticsLogger.logObjectEventWithData(
                            LogNavigation(PageName.REVIEW_PHOTO_UPLOAD),
                            LogObject.Button(ButtonAction.DELETE).createEvent(),
                            logExtraData,
                        )
                        // Deletion goes by adapter position, so the view model decides which entry
                        // is removed and what the new scroll position is.
                        viewModel.deletePhoto(item.position)
                    }
                    is PhotoEditAction.Blur -> {
                        // Blur applies only to images; for videos the click is logged nowhere and
                        // ignored.
                        val image = (item.photoPickerImage as? PhotoPickerResult.Image) ?: return

                        AnalyticsLogger.logObjectEventWithData(
                            LogNavigation(PageName.REVIEW_PHOTO_UPLOAD),
                            LogObject.Button(ButtonAction.BLUR).createEvent(),
                            logExtraData,
                        )

                        val faceBlurInfo =
                            image.faceBlurInfo
                        // The button toggles: an image whose blur is on is restored to its
                        // original pixels, any other image (including one with no FaceBlurInfo
                        // yet) goes through applyBlur.
                        if (faceBlurInfo?.isBlurApplied == true) {
                            removeBlur(image)
                        } else {
                            applyBlur(image)
                        }
                    }
                }
            }
        },
    )

    /**
     * Thumbnail strip adapter; only Thumbnail actions are handled, and selecting one updates the
     * view model's scroll position, which drives both lists.
     */
    private val thumbnailAdapter = ThumbnailAdapter(
        object : DefaultItemBinding() {
            override fun onItemClicked(view: View, item: Any) {
                when (item) {
                    is PhotoEditAction.Thumbnail -> {
                        AnalyticsLogger.logObjectEventWithData(
                            LogNavigation(PageName.REVIEW_PHOTO_UPLOAD),
                            LogObject.Button(ButtonAction.THUMBNAIL).createEvent(),
                            logExtraData,
                        )
                        viewModel.selectThumbnail(item.position)
                    }
                }
            }
        },
    )

    /**
     * Records how many items the user added from the picker; in the filtered case the count
     * excludes the removed screenshots.
     */
    private fun logSelectPhoto(list: List<PhotoPickerResult>) {
        AnalyticsLogger.logObjectEventWithData(
            LogNavigation(PageName.REVIEW_PHOTO_UPLOAD),
            LogObject.Custom("SELECT_PHOTO".lowercase()).createEvent(),
            logExtraDataOf(LogParam.PHOTO_COUNT to list.size),
        )
    }

    /**
     * Turns the blur flag off but keeps the previously saved blurredUri, so turning the blur back
     * on can reuse that file without blurring again.
     */
    private fun removeBlur(image: PhotoPickerResult.Image) =
        updateImageBlur(
            image = image,
            isBlurApplied = false,
            blurUri = null,
        )

    /**
     * Writes a new copy of the image with an updated FaceBlurInfo; an image whose faceBlurInfo is
     * null stays unchanged, and a null blurUri keeps the existing blurredUri.
     */
    private fun updateImageBlur(
        image: PhotoPickerResult.Image,
        isBlurApplied: Boolean,
        blurUri: Uri?,
    ) {
        viewModel.updatePhoto(
            image.copy(
                faceBlurInfo = image.faceBlurInfo?.let { faceBlurInfo ->
                    faceBlurInfo.copy(
                        isBlurApplied = isBlurApplied,
                        blurredUri = blurUri ?: faceBlurInfo.blurredUri,
                    )
                },
            ),
        )
    }

    /**
     * Images whose face detection is running; detectFacesForNew adds to it and applyFaceRects
     * removes from it, so overlapping list emissions do not start a second detection for the same
     * image.
     */
    private val processedImages = mutableSetOf<PhotoPickerResult.Image>()

    /**
     * Used only as a log parameter; a missing extra becomes an empty string.
     */
    private val catalogProductId by lazy {
        intent.getStringExtra(CATALOG_PRODUCT_ID_EXTRA) ?: ""
    }

    /**
     * Bottom sheet for the BLOCKED case, where none of the picked items are added; unlike the
     * filtered dialog it also shows a warning image.
     */
    private fun showBlockedScreenshotDialog() {
        val bottomSheet = ZBottomSheet(this)
        bottomSheet.setTitleRes(R.string.photo_picker_blocked_screenshot)
        bottomSheet.setMessage(getString(R.string.photo_picker_blocked_screenshot_message))
        bottomSheet.setImageResource(R.drawable.image_common_b_type_warning)
        bottomSheet.addNormalButtonResWithListener(R.string.confirm)
        bottomSheet.setDrawerHandle(true)
        bottomSheet.show()
    }

    /**
     * Shown when screenshots were removed from a pick, and also on start when the activity was
     * launched with a FILTERED screenshot type.
     */
    private fun showFilteredScreenshotDialog() {
        val bottomSheet = ZBottomSheet(this)
        bottomSheet.setTitleRes(R.string.photo_picker_filtered_screenshot)
        bottomSheet.setMessage(getString(R.string.photo_picker_filtered_screenshot_message))
        bottomSheet.addNormalButtonResWithListener(R.string.confirm)
        bottomSheet.setDrawerHandle(true)
        bottomSheet.show()
    }

    /**
     * Records the detection outcome in a fresh FaceBlurInfo while keeping any blur flag and
     * blurred uri already set, so redetection does not drop a finished blur.
     */
    private fun applyFaceRects(
        image: PhotoPickerResult.Image?,
        faceFound: Boolean,
        faceRects: List<Rect>?,
    ) {
        image?.let {
            viewModel.updatePhoto(
                it.copy(
                    faceBlurInfo = FaceBlurInfo(
                        isFaceDetected = faceFound,
                        isBlurApplied = it.faceBlurInfo?.isBlurApplied ?: false,
                        blurredUri = it.faceBlurInfo?.blurredUri,
                        faceBoundsList = faceRects,
                    ),
                ),
            )
        }
        // After the update the stored copy has a non-null faceBlurInfo, so the filter in
        // detectFacesForNew already skips it; removing the old entry keeps the set from growing
        // with finished images.
        processedImages.remove(image)
    }

    /**
     * Needs faceBoundsList from a finished detection; without face bounds, a decodable bitmap or a
     * successful save, the coroutine returns and the image is left unchanged.
     */
    private fun applyBlur(
        target: PhotoPickerResult.Image,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
    ) {
        // A blurred file from an earlier toggle already exists, so only the flag is switched back
        // on and no decoding or blurring is repeated.
        if (target.faceBlurInfo?.blurredUri != null) {
            updateImageBlur(image = target, isBlurApplied = true, blurUri = null)
            return
        }

        // Decoding blocks on the image loader's future, so the work runs on the given dispatcher,
        // IO by default, rather than the main thread.
        lifecycleScope.launch(dispatcher) {
            // Decoded with the same size override as in detectFaces, so the stored face rectangles
            // line up with this bitmap's pixel coordinates.
            val bitmap: Bitmap? =
                decodeBitmap(target.uri)
            val faceRects: List<Rect>? =
                target.faceBlurInfo?.faceBoundsList
            if (faceRects.isNullOrEmpty()) return@launch

            val blurred = blurFaces(
                bitmap = bitmap ?: return@launch,
                rects = faceRects,
                context = this@ReviewPhotoEditActivity,
                result = target,
            ) ?: return@launch

            // The original file is copied first to get a new cache uri that carries its EXIF data;
            // the blurred pixels then overwrite that copy, and the original stays untouched.
            val newUri = copyToCache(
                context = this@ReviewPhotoEditActivity,
                uri = target.uri,
            ) ?: return@launch

            val saved = PhotoPickerFileHelper.saveBitmapToUri(
                contentResolver = this@ReviewPhotoEditActivity.contentResolver,
                bitmap = blurred,
                uri = newUri,
            )

            // Only a successful write stores the new uri; on failure the cache copy exists but the
            // image keeps its unblurred state.
            if (saved) {
                updateImageBlur(
                    image = target,
                    isBlurApplied = true,
                    blurUri = newUri,
                )
            }
        }
    }

    /**
     * Blurs each face rectangle as a circle onto one working copy, so later faces are cropped from
     * a bitmap that may already hold earlier blurs; one failed face makes the whole call return
     * null.
     */
    private fun blurFaces(
        bitmap: Bitmap,
        rects: List<Rect>,
        context: Context,
        result: PhotoPickerResult,
    ): Bitmap? {
        // The copy is mutable so a Canvas can draw on it, and ARGB_8888 gives the
        // four-bytes-per-pixel layout that the U8_4 blur element in gaussianBlur works on.
        val resultBitmap : Bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        val canvas : Canvas = Canvas(resultBitmap)

        for (rect in rects) {
            val (centerCircleX, centerCircleY, radius) = circleOf(rect)
            val blurredFace = blurFace(
                bitmap = resultBitmap,
                x = centerCircleX,
                y = centerCircleY,
                radius = radius,
                context = context,
                result = result,
            ) ?: return null

            // The circle bitmap is diameter-sized and placed at the circle's top-left corner,
            // which may be negative near an edge; the canvas clips whatever falls outside.
            canvas.drawBitmap(blurredFace, (centerCircleX - radius).toFloat(), (centerCircleY - radius).toFloat(), null)
        }

        return resultBitmap
    }

    /**
     * Blurs by shrinking, blurring and enlarging: files over 1000 KB use scale 0.1, others 0.4.
     * For a 200×200 crop of a 1500 KB file, the blur runs on 20×20 pixels with radius 12 and is
     * scaled back to 200×200 with filtering, which widens the blur.
     */
    private fun gaussianBlur(
        originalBitmap: Bitmap,
        context: Context,
        result: PhotoPickerResult,
    ): Bitmap {
        val fileSizeKb = ImageFileUtils.getFileSizeKb(context, result.uri)
        val scale = if (fileSizeKb > 1000) 0.1f else 0.4f

        val bitmapLow = Bitmap.createScaledBitmap(
            originalBitmap,
            (originalBitmap.width * scale).toInt(),
            (originalBitmap.height * scale).toInt(),
            false,
        )
        // An output buffer of the same size and config as the shrunk input, which the blur result
        // is copied into.
        val bitmapBlurry = Bitmap.createBitmap(bitmapLow)
        val renderscript = RenderScript.create(context)
        try {
            val blur = ScriptIntrinsicBlur.create(renderscript, Element.U8_4(renderscript))
            var inputAlloc = Allocation.createFromBitmap(renderscript, bitmapLow)
            val outputAlloc = Allocation.createFromBitmap(renderscript, bitmapBlurry)
            blur.setRadius(12f)
            blur.setInput(inputAlloc)
            blur.forEach(outputAlloc)
            outputAlloc.copyTo(bitmapBlurry)
        } finally {
            // A RenderScript context is created and destroyed for every face, also when the blur fails.
            renderscript.destroy()
        }

        return Bitmap.createScaledBitmap(
            bitmapBlurry,
            originalBitmap.width,
            originalBitmap.height,
            true,
        )
    }

    /**
     * The circle encloses the longer side: Rect(100, 200, 300, 260) gives center (200, 230), width
     * 200, height 60 and radius 200 / 2 = 100.
     */
    private fun circleOf(rect: Rect): Triple<Int, Int, Int> {
        val centerCircleX : Int = rect.centerX()
        val centerCircleY : Int = rect.centerY()
        val radius  : Int = max(rect.width(), rect.height()) / 2
        return Triple(centerCircleX, centerCircleY, radius)
    }

    /**
     * Copies the source bytes into a new random-named jpg in the cache directory, copies all EXIF
     * attributes across, and returns a uri for it; any exception or an unopenable stream yields
     * null.
     */
    private fun copyToCache(context: Context, uri: Uri): Uri? {
        return try {
            val inputStream = context.contentResolver.openInputStream(uri) ?: return null

            // use closes the input stream once copying ends, whether or not it succeeded.
            inputStream.use {
                val cacheFile = File(context.cacheDir, "${UUID.randomUUID()}.jpg")
                cacheFile.outputStream().use { inputStream.copyTo(it) }

                PhotoPickerFileHelper.copyExifAttributes(
                    context = context,
                    fromUri = uri,
                    toFile = cacheFile,
                    copyAllAttributes = true,
                )
                // The blurred pixels are decoded upright, so the copy must not rotate them again.
                ExifInterface(cacheFile).apply {
                    setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL.toString())
                    saveAttributes()
                }

                // The file is turned into a uri through ImageFileUtils so that saveBitmapToUri can
                // write to it through the content resolver.
                with(ImageFileUtils) { cacheFile.getFileUri(context) }
            }
        } catch (e : Exception) {
            null
        }
    }

    /**
     * Produces one blurred circle of side radius * 2 for a face centered at (x, y); any exception
     * is reported as a non-fatal with the bitmap size and circle, and null is returned so
     * blurFaces stops.
     */
    private fun blurFace(
        bitmap : Bitmap,
        x : Int,
        y : Int,
        radius : Int,
        context : Context,
        result : PhotoPickerResult,
    ) : Bitmap? = try {
        val face = cropFace(originalBitmap = bitmap, x = x, y = y, radius = radius)
        val blurred = gaussianBlur(
            originalBitmap = face,
            context = context,
            result = result,
        )
        // The crop starts at the clamped corner, so it is placed at its offset inside a
        // diameter-sized bitmap to line up with the circle drawn at the unclamped corner.
        val aligned = Bitmap.createBitmap(radius * 2, radius * 2, Bitmap.Config.ARGB_8888)
        // The offset is how far the corner was clamped: for x = 50 and radius 100 the corner -50
        // is clamped to 0, so the blurred crop is drawn 50 pixels right of the aligned bitmap's
        // left edge.
        Canvas(aligned).drawBitmap(
            blurred,
            ((x - radius).coerceAtLeast(0) - (x - radius)).toFloat(),
            ((y - radius).coerceAtLeast(0) - (y - radius)).toFloat(),
            null,
        )
        // Only pixels inside the inscribed circle remain; the corners become transparent, so
        // drawing the result over the image leaves them unchanged.
        circleCrop(aligned, radius)
    } catch (exception : Exception) {
        CrashLogger.logNonFatalMessage(
            "Blur face originBitmap:originalBitmap(width:${bitmap.width}, height:${bitmap.height})" +
                "center(X:${x},Y:${y})radius:${radius}\n${exception.stackTraceToString()}",
        )
        null
    }

    /**
     * Cuts the square around the face circle, clamping the top-left corner at 0 and the size at
     * the bitmap's right and bottom edges. With width 1000, x = 950 and radius 100, the crop
     * starts at 850 and is min(200, 1000 - 850) = 150 wide.
     */
    private fun cropFace(
        originalBitmap : Bitmap,
        x : Int,
        y : Int,
        radius : Int,
    ): Bitmap {
        val cropX: Int = (x - radius).coerceAtLeast(0)
        val cropY: Int = (y - radius).coerceAtLeast(0)
        val cropWidth: Int = (radius * 2).coerceAtMost(originalBitmap.width - (x - radius))
        val cropHeight: Int = (radius * 2).coerceAtMost(originalBitmap.height - (y - radius))

        return Bitmap.createBitmap(originalBitmap, cropX, cropY, cropWidth, cropHeight)
    }

    /**
     * Starts detection only for images with no FaceBlurInfo that are not already in progress;
     * videos are skipped, and each chosen image is marked before its coroutine is launched.
     */
    private fun detectFacesForNew(list: List<PhotoPickerResult>) = list
        .asSequence()
        .filterIsInstance<PhotoPickerResult.Image>()
        .filter {
            it.faceBlurInfo == null && !processedImages.contains(it)
        }
        .forEach { image ->
            processedImages.add(image)
            startFaceDetection(image)
        }

    /**
     * A bitmap that cannot be decoded is recorded as having no faces, on the main thread like the
     * detector callbacks below.
     */
    private suspend fun detectFaces(
        uri: Uri,
        image: PhotoPickerResult.Image,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
    ) {
        withContext(dispatcher) {
            decodeBitmap(uri)
                .also {
                    if (it == null) {
                        withContext(Dispatchers.Main) {
                            applyFaceRects(image = image, faceFound = false, faceRects = null)
                        }
                        return@withContext
                    }
                }
                ?.let {
                    // Rotation 0 hands the decoded bitmap to ML Kit as-is, so the returned
                    // bounding boxes are in that bitmap's coordinates, which applyBlur relies on.
                    InputImage.fromBitmap(it, 0)
                        .also {
                            // A new detector is created per image and closed in the complete
                            // listener, which runs after either the success or the failure
                            // listener.
                            val detector = FaceDetection.getClient()
                            detector
                                .process(it)
                                .addOnSuccessListener { faces ->
                                    if (faces.isNotEmpty()) {
                                        val faceRect: List<Rect> =
                                            faces.map { face -> face.boundingBox }.toList()
                                        applyFaceRects(image = image, faceFound = true, faceRects = faceRect)
                                    } else {
                                        applyFaceRects(image = image, faceFound = false, faceRects = null)
                                    }
                                }
                                .addOnFailureListener {
                                    applyFaceRects(image = image, faceFound = false, faceRects = null)
                                }
                                .addOnCompleteListener {
                                    detector.close()
                                }
                        }
                }
        }
    }

    /**
     * A shader with CLAMP tiling paints the bitmap into a circle of the given radius centered in a
     * diameter-square output; the input is expected to be that same size, as blurFace ensures.
     */
    private fun circleCrop(bitmap: Bitmap, radius: Int): Bitmap {
        val diameter = radius * 2
        val output = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint().apply {
            isAntiAlias = true
            shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        canvas.drawCircle(radius.toFloat(), radius.toFloat(), radius.toFloat(), paint)
        return output
    }

    /**
     * On API 33 and above the typed getter is used; a missing or unreadable extra falls back to
     * ALLOWED, so no dialog is shown.
     */
    private val screenshotType by lazy {
        val type: ScreenshotType? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            runCatching {
                intent.getSerializableExtra(REVIEW_SCREENSHOT_TYPE_EXTRA, ScreenshotType::class.java)
            }.getOrNull()
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(REVIEW_SCREENSHOT_TYPE_EXTRA) as? ScreenshotType
        }
        type ?: ScreenshotType.ALLOWED
    }

    private val logger: FirebaseEventLogger by inject()

    override fun getNavigationName(): NavigationName2 {
        return PageName.REVIEW_PHOTO_UPLOAD
    }

    /**
     * A new map on each call; the save button adds the photo count to the logExtraData it receives
     * before logging.
     */
    override fun getLogExtraData(): HashMap<LogExtraKey, Any> =
        logExtraDataOf(LogParam.CATALOG_PRODUCT_ID to catalogProductId)

    /**
     * Blocking decode limited to the screen's pixel size in RGB_565, skipping the memory cache; it
     * must run off the main thread, and any Throwable, including a null loader, yields null.
     */
    @SuppressLint("CheckResult")
    private fun decodeBitmap(uri: Uri): Bitmap? {
        return try {
            ImageLoader.with(this)
                ?.asBitmap()
                ?.load(uri.toString())
                ?.override(
                    this.resources.displayMetrics.widthPixels,
                    this.resources.displayMetrics.heightPixels,
                )
                ?.skipMemoryCache(true)
                ?.format(DecodeFormat.PREFER_RGB_565)
                ?.submit()
                ?.get()
        } catch (expected: Throwable) {
            null
        }
    }

    /**
     * setupViews needs the binding, and the collectors started next need both the binding and the
     * adapters, so the binding is created first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<ReviewPhotoEditActivityBinding>(
            this,
            R.layout.review_photo_edit_activity,
        ).apply {
            lifecycleOwner = this@ReviewPhotoEditActivity
            reviewEdit = viewModel
        }

        setupViews()
        // These collectors run for the whole lifetime of lifecycleScope, unlike observeState's
        // photo list collector, which pauses below STARTED.
        lifecycleScope.launch { initObserverCoroutine() }
        observeState()
        registerResultListener()
    }

    private fun startFaceDetection(image: PhotoPickerResult.Image) {
        lifecycleScope.launch {
            detectFaces(
                uri = image.uri,
                image = image,
            )
        }
    }

    /**
     * Fragment results tagged with the picker dialog's TAG are delivered here while this activity
     * is at least STARTED.
     */
    private fun registerResultListener() {
        supportFragmentManager.setFragmentResultListener(
            PhotoPickerBottomSheetDialog.TAG,
            this,
        ) { _: String, bundle: Bundle ->
            onPickerResult(bundle)
        }
    }

    /**
     * A missing list ends handling without logging; on API 34 and above the typed getter is used
     * and any failure reading it is treated as missing.
     */
    private fun onPickerResult(bundle: Bundle) {
        val list: List<PhotoPickerResult>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            runCatching {
                bundle.getParcelableArrayList("RESULT_LIST", PhotoPickerResult::class.java)
            }.getOrNull()
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelableArrayList<PhotoPickerResult>("RESULT_LIST")
        }
        if (list == null) return

        // The event records "true" for both FILTERED and BLOCKED picks and "false" for ALLOWED.
        val type = ScreenshotType.from(list)
        logger.logEvent(
            FILTER_RESULT_EVENT,
            hashMapOf(IS_SCREENSHOT_FILTERED_KEY to (type != ScreenshotType.ALLOWED).toString()),
        )
        when (type) {
            ScreenshotType.FILTERED -> {
                // 스크린샷으로 판별된 이미지는 제외하고 추가
                val filteredList = list.filter { (it as? PhotoPickerResult.Image)?.isScreenshot != true }
                logSelectPhoto(filteredList)
                viewModel.addPhotos(filteredList)
                showFilteredScreenshotDialog()
            }
            ScreenshotType.BLOCKED -> showBlockedScreenshotDialog()
            ScreenshotType.ALLOWED -> {
                logSelectPhoto(list)
                viewModel.addPhotos(list)
            }
        }
    }

    /**
     * Runs face detection on each photo list emitted while the activity is started; together with
     * imageListObserverCoroutine this is a second caller of detectFacesForNew, which
     * processedImages deduplicates.
     */
    private fun observeState() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.photoList.collect { photoList ->
                    detectFacesForNew(photoList)
                }
            }
        }

        // Each count message from the view model is shown through SingleToast.
        viewModel.photoCountLiveData.observe(this) { message ->
            showToast(message)
        }
    }

    private fun showToast(message: String) {
        SingleToast.showToast(message)
    }

    /**
     * Wires the toolbar, both lists and both buttons; the carousel's snap listener and the
     * thumbnail clicks both go through selectThumbnail, keeping the two lists on the same
     * position.
     */
    private fun setupViews() = binding.apply {
        root.applyEdgeToEdgeInsets()
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(R.drawable.icon_long_arrow_left_bold_32)
            setHomeActionContentDescription(R.string.navigation_back)
        }
        toolbar.setNavigationIconTint(ContextCompat.getColor(this@ReviewPhotoEditActivity, R.color.color_semantic_static_white))
        recyclerView.adapter = photoAdapter
        // Change animations are off so that updating a single item, such as toggling blur, redraws
        // it without a cross-fade.
        recyclerView.itemAnimator = DefaultItemAnimator().apply {
            supportsChangeAnimations = false
        }

        recyclerView.addItemDecoration(Spacing6Decoration(recyclerView))

        // The listener is notified only when scrolling comes to rest, with the snapped position,
        // so selecting the thumbnail follows the settled item and not each frame of a fling.
        MultilineCarouselHelper.attach(
            recyclerView, MultiLineLinearSnapHelper(recyclerView.context),
            MultilineCarouselSnapListener.Mode.NOTIFY_ON_SCROLL_STATE_IDLE,
        ) { scrollPosition ->
            viewModel.selectThumbnail(scrollPosition)
        }

        photoRecyclerView.adapter = thumbnailAdapter
        // No item animator on the strip, so thumbnail changes and moves appear at once.
        photoRecyclerView.itemAnimator = null
        photoRecyclerView.addItemDecoration(Spacing4Decoration(photoRecyclerView))

        cancelButton.setOnClickListener {
            // With no remaining slots, the picker is not opened and the maximum-count message,
            // formatted with 5, is shown instead.
            if (!viewModel.uiState.value.hasRemainCount()) {
                val message =
                    resources.getString(
                        R.string.review_writing_photo_upload_max_alert,
                        5,
                    )
                SingleToast.showToast(message)
                return@setOnClickListener
            }

            AnalyticsLogger.logObjectEventWithData(
                LogNavigation(PageName.REVIEW_PHOTO_UPLOAD),
                LogObject.Button(ButtonAction.ADD_PHOTO).createEvent(),
                logExtraData,
            )

            val uiState = viewModel.uiState.value
            // Allows as many picks as remain, includes videos only while video slots remain, and
            // limits recording length to the upper end of the uploadable duration range, converted
            // from milliseconds to seconds.
            val dialog = PhotoPickerBottomSheetDialog.newInstance(
                count = uiState.remainCount,
                includeVideo = uiState.videoRemainCount > 0,
                videoOption = CameraManager.VideoOption(
                    durationLimitSecond = TimeUnit.MILLISECONDS.toSeconds(ReviewUploadableVideoSpecification.getDurationRange().endInclusive).toInt(),
                    sizeLimitByte = 52428800L,
                ),
                parcelableLogNavigation = ParcelableLogNavigation(
                    name = "REVIEW_PHOTO_UPLOAD",
                ),
            )

            dialog.show(supportFragmentManager, PhotoPickerBottomSheetDialog.TAG)
        }

        saveButton.setOnClickListener {
            // Also guarded here because the enabled state only follows the last bound UI state.
            if (!viewModel.uiState.value.hasPhotos()) return@setOnClickListener

            AnalyticsLogger.logObjectEventWithData(
                LogNavigation(PageName.REVIEW_PHOTO_UPLOAD),
                LogObject.Button(ButtonAction.NEXT).createEvent(),
                logExtraData.apply {
                    put(LogParam.PHOTO_COUNT, viewModel.photoList.value.size)
                },
            )

            val intent = Intent()
            // The whole current list is returned, including blur state and blurred uris, under the
            // same "RESULT_LIST" key the picker uses.
            intent.putParcelableArrayListExtra("RESULT_LIST", ArrayList(viewModel.photoList.value))
            setResult(RESULT_OK, intent)
            finish()
        }

        // Runs at the end of setup, so the filtered-screenshot notice appears when the screen
        // opens if the caller passed FILTERED.
        when (screenshotType) {
            ScreenshotType.FILTERED -> showFilteredScreenshotDialog()
            else -> Unit
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // The toolbar's up arrow closes the screen without setting a result.
        android.R.id.home -> {
            finish()
            true
        }

        else -> super.onOptionsItemSelected(item)
    }
}
