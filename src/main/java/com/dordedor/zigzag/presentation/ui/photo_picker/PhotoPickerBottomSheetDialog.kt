/*
 * A bottom sheet that lets the user take a photo or video with the camera or pick media from the
 * gallery, and returns the chosen items to the caller as a fragment result. Options passed to
 * newInstance are stored in the arguments bundle and read lazily into the selection count, picker
 * mode, video option and log navigation. When its view is created it restores any pending camera
 * file Uri, shows or hides the video row, wires the clicks and asks for gallery permission
 * straight away. Camera and gallery results both end in publishResultList, which posts the list
 * under TAG with RESULT_LIST_KEY and dismisses the sheet. A cancelled camera or gallery activity
 * also dismisses it, as does closing the gallery permission dialog.
 */
package com.dordedor.zigzag.presentation.ui.photo_picker

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.PhotoPickerBottomSheetDialogBinding
import com.dordedor.zigzag.domain.model.PhotoPickerResult
import com.dordedor.zigzag.presentation.ui.BaseBottomSheetDialogFragment
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.ZSimpleBottomSheet
import com.dordedor.zigzag.presentation.ui.photo_picker.util.CameraManager
import com.dordedor.zigzag.presentation.ui.photo_picker.util.PhotoPickerFileHelper
import com.dordedor.zigzag.presentation.ui.photo_picker.util.PhotoPickerLauncher
import com.dordedor.zigzag.presentation.util.isVideoMimeType
import com.dordedor.zigzag.presentation.util.openAppSettings
import com.dordedor.zigzag.presentation.util.setOnSafeClickListener
import com.dordedor.zigzag.util.FragmentLaunchers
import com.dordedor.zigzag.util.PermissionHelper
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.NavigationName2
import app.analytics.ButtonAction
import app.analytics.LogObject
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * 카메라 옵션과 갤러리 연결을 제공하는 바텀시트입니다.
 */
class PhotoPickerBottomSheetDialog :
    BaseBottomSheetDialogFragment(),
    KoinComponent {
    /**
     * Assigned in onCreateView, so every use of it, including the click wiring and the visibility
     * update, must come after that call.
     */
    private lateinit var binding: PhotoPickerBottomSheetDialogBinding
    /**
     * Supplied by Koin. It keeps the temp file Uri the camera writes into, which this sheet saves
     * and restores around recreation.
     */
    private val cameraManager: CameraManager by inject()

    /**
     * Passed to PhotoPickerLauncher.handleGalleryResult; each list it receives is published and
     * then the sheet is dismissed.
     */
    private val resultCallback: (List<PhotoPickerResult>) -> Unit = { publishResultList(it) }
    /**
     * Falls back to DEFAULT_COUNT (10) when there are no arguments or the key is absent.
     */
    private val count: Int by lazy { resolveCount() }
    private val pickerMode: ActivityResultContracts.PickVisualMedia.VisualMediaType by lazy { resolvePickerMode() }
    private val videoOption: CameraManager.VideoOption by lazy { resolveVideoOption() }
    private val logNavigation: ParcelableLogNavigation by lazy { resolveLogNavigation() }
    /**
     * Records whether the click that triggered the camera permission request was the video option,
     * so onCameraPermissionResult can launch the same mode once permission is granted. It is only
     * written on the permission-request path.
     */
    private var pendingVideoOption = false
    /**
     * Each launcher is registered in a property initializer, that is, while the fragment is being
     * constructed and before it is created, which registerForActivityResult requires.
     */
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onCameraActivityResult(result)
        }

    /**
     * The gallery intent is built and started by PhotoPickerLauncher.launchGallery. This launcher
     * only relays the returned ActivityResult.
     */
    private val pickMultipleMediaLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onMultiMediaResult(
                result,
            )
        }
    /**
     * Receives a map from each requested permission to whether it was granted.
     */
    private val galleryPermissionLauncher =
        FragmentLaunchers
            .createMultiplePermissionLauncher(this) { resultMap ->
                onGalleryPermissionsResult(
                    resultMap,
                )
            }
    private val cameraPermissionLauncher =
        FragmentLaunchers
            .createPermissionLauncher(this) { granted ->
                onCameraPermissionResult(
                    granted,
                )
            }

    /**
     * Each logging getter converts logNavigation again on every call, so all three report the same
     * navigation the arguments supplied.
     */
    override fun getNavigation(): LogNavigation =
        logNavigation.toLogEvent()

    override fun getNavigationName(): NavigationName2 = logNavigation.toLogEvent().nameValue

    override fun getLogExtraData(): HashMap<LogExtraKey, Any> = logNavigation.toExtraDataMap()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated with no parent and without attaching. The dialog framework places the returned
        // root.
        binding = PhotoPickerBottomSheetDialogBinding.inflate(inflater, null, false)
        // Lets data-bound expressions in the layout follow the view's lifecycle.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    /**
     * Saves the camera temp Uri so that, if the fragment is recreated while the camera app is
     * open, the returned result can still locate its file. restoreCameraTempFileUri reads it back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        cameraManager.tempFileUri
            ?.let { outState.putParcelable(KEY_CAMERA_TEMP_FILE_URI, it) }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Restore runs first so a camera result that arrives after recreation finds the Uri. The
        // gallery permission request runs on every view creation, including after recreation.
        super.onViewCreated(view, savedInstanceState)
        restoreCameraTempFileUri(savedInstanceState)
        updateVideoVisibility()
        setupOptionClicks()
        requestGalleryPermissions()
    }

    override fun show(
        manager: FragmentManager,
        tag: String?,
    ) {
        // commitAllowingStateLoss lets the sheet be shown even after the host has saved its state,
        // instead of throwing. The cost is that the add can be lost if that state is later
        // restored.
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }

    private fun setupOptionClicks() {
        // The title row opens the photo camera, the action row opens the video camera, and the
        // subtitle row opens the gallery.
        binding.titleText.setOnSafeClickListener { onCameraClick(it) }
        binding.actionText.setOnSafeClickListener { onVideoClick(it) }
        binding.subtitleText.setOnSafeClickListener { onGalleryClick(it) }
    }

    private fun restoreCameraTempFileUri(savedInstanceState: Bundle?) {
        savedInstanceState?.let { bundle ->
            val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                runCatching {
                    bundle.getParcelable(
                        KEY_CAMERA_TEMP_FILE_URI,
                        Uri::class.java,
                    )
                }.getOrNull()
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Uri>(KEY_CAMERA_TEMP_FILE_URI)
            }
            // Only a non-null Uri reaches CameraManager; otherwise its current temp Uri is left as
            // it was.
            uri?.let { cameraManager.restoreTempFileUri(it) }
        }
    }

    private fun onCameraClick(view: View) {
        // Does nothing if the fragment is detached. The clicked view is not used.
        val context = context ?: return
        AnalyticsLogger.logObjectEventWithData(
            navigation = navigation,
            logObject = LogObject.createButtonEvent(LogObject.Button2(ButtonAction.CAMERA)),
            data = logExtraData,
        )
        launchCamera(context)
    }

    private fun onVideoClick(view: View) {
        val context = context ?: return
        // Logs the same ButtonAction.CAMERA event as the photo option; only the launch below
        // differs, by passing videoOption.
        AnalyticsLogger.logObjectEventWithData(
            navigation = navigation,
            logObject = LogObject.createButtonEvent(LogObject.Button2(ButtonAction.CAMERA)),
            data = logExtraData,
        )
        launchCamera(context, videoOption = videoOption)
    }

    private fun onGalleryClick(view: View) {
        AnalyticsLogger.logObjectEventWithData(
            navigation = navigation,
            logObject =
                LogObject.createButtonEvent(
                    LogObject.Button2(ButtonAction.GALLERY),
                ),
            data = logExtraData,
        )
        // The gallery is limited to count items, and to images only or images and videos,
        // according to pickerMode.
        PhotoPickerLauncher.launchGallery(
            launcher = pickMultipleMediaLauncher,
            maxSelectCount = count,
            pickerMode = pickerMode,
        )
    }

    private fun updateVideoVisibility() {
        // The video row and its divider are visible only in ImageAndVideo mode and gone otherwise.
        listOf(binding.actionText, binding.divider).forEach { view ->
            view.visibility =
                if (pickerMode == ActivityResultContracts.PickVisualMedia.ImageAndVideo) View.VISIBLE else View.GONE
        }
    }

    private fun onMultiMediaResult(result: ActivityResult) {
        // Cancelling closes the sheet. Any other result code is handled in a coroutine tied to the
        // view lifecycle, so the work stops if the view is destroyed first.
        if (result.resultCode == Activity.RESULT_CANCELED) {
            dismiss()
            return
        }
        viewLifecycleOwner.lifecycleScope.launch {
            PhotoPickerLauncher.handleGalleryResult(result, resultCallback)
        }
    }

    private fun onCameraActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_CANCELED) {
            dismiss()
            return
        }

        // If the fragment has no context, the result is dropped and the sheet stays open.
        context?.let { context ->
            cameraManager.handleCameraResult(
                resultCode = result.resultCode,
                context = context,
                onCameraResult = ::processCameraResult,
            )
        }
    }

    /**
     * If permission is granted, the camera is launched in the mode recorded by pendingVideoOption.
     * If it is denied, CameraManager shows its no-permission dialog and this sheet is not
     * dismissed.
     */
    private fun onCameraPermissionResult(granted: Boolean) {
        val context = context ?: return
        if (granted) {
            if (pendingVideoOption) {
                cameraManager.launchCamera(cameraLauncher, context, videoOption)
            } else {
                cameraManager.launchCamera(cameraLauncher, context)
            }
        } else {
            cameraManager.showNoPermissionDialog(context)
        }
    }

    private fun onGalleryPermissionsResult(resultMap: Map<String, Boolean>) {
        showPermissionDeniedDialog(resultMap)
    }

    private fun processCameraResult(uri: Uri) {
        // A null MIME type becomes an empty string before the check. Only types that
        // isVideoMimeType accepts become Video; every other type becomes Image.
        val mimeType = PhotoPickerFileHelper.getMimeType(context, uri).orEmpty()
        val result =
            if (mimeType.isVideoMimeType()) {
                PhotoPickerResult.Video(uri = uri, mimeType = mimeType)
            } else {
                PhotoPickerResult.Image(uri = uri, mimeType = mimeType)
            }
        publishResultList(listOf(result))
    }

    private fun publishResultList(results: List<PhotoPickerResult>) {
        // Callers listen with TAG as the request key and read the list under RESULT_LIST_KEY. The
        // results are copied into an ArrayList so the Bundle holds a concrete list type.
        setFragmentResult(
            TAG,
            bundleOf(RESULT_LIST_KEY to ArrayList(results)),
        )
        dismiss()
    }

    private fun requestGalleryPermissions() {
        // Only a null context prevents the request. The map it returns is handled by
        // onGalleryPermissionsResult.
        context?.let { PermissionHelper.requestLegacyStorage(galleryPermissionLauncher) }
    }

    private fun showPermissionDeniedDialog(resultMap: Map<String, Boolean>) {
        val resolvedPermission = PermissionHelper.resolveGalleryPermission(resultMap)
        // When PermissionHelper resolves the gallery permission as allowed, no dialog is shown and
        // the sheet stays open.
        if (resolvedPermission.isAllowed) return
        context?.let { context ->
            ZSimpleBottomSheet(context).apply {
                setButtonOrientation(1)
                setImageResource(R.drawable.image_common_b_type_error)
                setSecondaryMessageRes(R.string.photo_picker_no_permission_gallery_title)
                setMessage(getString(R.string.photo_picker_no_permission_gallery_message))
                addEmphasisButtonResWithListener(
                    R.string.photo_picker_open_settings,
                    listener = { _ ->
                        activity?.openAppSettings()
                    },
                )
                // Both cancelling and dismissing the inner sheet dismiss this bottom sheet too, so
                // closing the dialog by either route also closes the picker.
                setOnCancelListener {
                    this@PhotoPickerBottomSheetDialog.dismiss()
                }
                setOnDismissListener {
                    this@PhotoPickerBottomSheetDialog.dismiss()
                }
                addNormalButtonResWithListener(R.string.close)
            }.show()
        }
    }

    private fun launchCamera(
        context: Context,
        videoOption: CameraManager.VideoOption? = null,
    ) {
        // If camera permission is already held, the camera launches directly and
        // pendingVideoOption is left unchanged.
        if (PermissionHelper.hasCameraPermission(context)) {
            cameraManager.launchCamera(cameraLauncher, context, videoOption)
        } else {
            // For example, a video click stores true and a photo click stores false, because only
            // the video click passes a non-null option.
            pendingVideoOption = videoOption != null
            PermissionHelper.requestCamera(cameraPermissionLauncher)
        }
    }

    private fun resolvePickerMode(): ActivityResultContracts.PickVisualMedia.VisualMediaType =
        if (arguments?.getBoolean(ARGS_INCLUDE_VIDEO_KEY, false) == true) {
            ActivityResultContracts.PickVisualMedia.ImageAndVideo
        } else {
            ActivityResultContracts.PickVisualMedia.ImageOnly
        }

    /**
     * Both a missing bundle and a missing key give 10.
     */
    private fun resolveCount(): Int = arguments?.getInt(ARGS_COUNT_KEY, DEFAULT_COUNT) ?: DEFAULT_COUNT

    /**
     * If the arguments or the parcel are missing, this falls back to a navigation built from the
     * empty NavigationName2.
     */
    private fun resolveLogNavigation(): ParcelableLogNavigation =
        arguments
            ?.let { bundle ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    runCatching { bundle.getParcelable<ParcelableLogNavigation>(ARGS_LOG_NAVIGATION_KEY, ParcelableLogNavigation::class.java) }
                        .getOrNull()
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<ParcelableLogNavigation>(ARGS_LOG_NAVIGATION_KEY)
                }
            }
            ?: ParcelableLogNavigation(NavigationName2.empty().toString())

    /**
     * If the arguments or the parcel are missing, this falls back to a default-constructed
     * VideoOption.
     */
    private fun resolveVideoOption(): CameraManager.VideoOption =
        arguments
            ?.let { bundle ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    runCatching { bundle.getParcelable<CameraManager.VideoOption>(ARGS_VIDEO_OPTION_KEY, CameraManager.VideoOption::class.java) }
                        .getOrNull()
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<CameraManager.VideoOption>(ARGS_VIDEO_OPTION_KEY)
                }
            }
            ?: CameraManager.VideoOption()

    companion object {
        /**
         * 결과 전달에 사용할 FragmentResult 태그입니다.
         */
        val TAG: String = PhotoPickerBottomSheetDialog::class.java.simpleName

        /** 프래그먼트 결과로 리스트를 전달할 때 사용하는 키입니다. */
        const val RESULT_LIST_KEY: String = "RESULT_LIST"

        // These keys must match between newInstance, which writes them, and the resolve functions,
        // which read them.
        private const val ARGS_COUNT_KEY = "ARGS_COUNT"
        private const val ARGS_INCLUDE_VIDEO_KEY = "ARGS_INCLUDE_VIDEO"
        private const val ARGS_VIDEO_OPTION_KEY = "ARGS_VIDEO_OPTION"
        private const val ARGS_LOG_NAVIGATION_KEY = "ARGS_LOG_NAVIGATION"
        // A key in the saved-instance-state bundle, separate from the argument keys.
        private const val KEY_CAMERA_TEMP_FILE_URI = "CAMERA_TEMP_FILE_URI"
        private const val DEFAULT_COUNT = 10

        const val SELECT_MODE_SINGLE: Int = 1

        /**
         * 새 [PhotoPickerBottomSheetDialog] 인스턴스를 생성합니다.
         */
        fun newInstance(
            count: Int,
            includeVideo: Boolean = false,
            videoOption: CameraManager.VideoOption = CameraManager.VideoOption(),
            parcelableLogNavigation: ParcelableLogNavigation =
                ParcelableLogNavigation(NavigationName2.empty().toString()),
        ): PhotoPickerBottomSheetDialog =
            PhotoPickerBottomSheetDialog().apply {
                // These arguments are set before the sheet is shown. The lazy fields read them on
                // first access, so changing them afterwards has no effect on values already read.
                arguments =
                    bundleOf(
                        ARGS_COUNT_KEY to count,
                        ARGS_INCLUDE_VIDEO_KEY to includeVideo,
                        ARGS_VIDEO_OPTION_KEY to videoOption,
                        ARGS_LOG_NAVIGATION_KEY to parcelableLogNavigation,
                    )
            }
    }
}
