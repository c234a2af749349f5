/*
 * Shows a bottom sheet where the reviewer picks a profile image, either one of the default images
 * passed in the arguments or a photo chosen in the photo picker and copied into a cache directory.
 * The arguments feed the view model. Grid taps and button clicks call into the view model, and the
 * fragment collects its flows while the view is at least STARTED. A successful update state is
 * sent back through the fragment result API under TAG, and the sheet then dismisses itself. The
 * picker result comes back through a launcher, and the photo is copied off the main thread before
 * the view model receives it.
 */
package com.dordedor.zigzag.presentation.ui.review.profile.edit.image

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.PhotoPickerImage
import com.dordedor.zigzag.domain.model.ProductReviewProfileImage
import com.dordedor.zigzag.domain.model.UploadImage
import com.dordedor.zigzag.presentation.model.ReviewProfileImageItem
import com.dordedor.zigzag.presentation.ui.photo_picker.PhotoPickerActivity
import com.dordedor.zigzag.presentation.ui.photo_picker.PhotoPickerConfiguration
import com.dordedor.zigzag.presentation.ui.photo_picker.PhotoPickerResult
import com.dordedor.zigzag.presentation.ui.photo_picker.PhotoPickerSelectionMode
import com.dordedor.zigzag.presentation.ui.photo_picker.PhotoPickerMediaType
import com.dordedor.zigzag.presentation.ui.simple_browser.SimpleBrowserActivity
import app.analytics.LogParam as LogExtraDataKey
import app.analytics.LogObject
import app.analytics.LogObject as LogObjectType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.ArrayList
import kotlin.coroutines.cancellation.CancellationException
import com.dordedor.zigzag.presentation.ui.BaseBottomSheetDialogFragment
import com.dordedor.zigzag.presentation.util.openUrlWithNavigation as openUrl
import com.dordedor.zigzag.presentation.ui.photo_picker.util.PhotoPickerFileHelper as ImageFileUtil
import viewmodel.ReviewProfileImageEditViewModel
import com.dordedor.zigzag.util.DpUtils
import com.dordedor.zigzag.presentation.ui.review.writing.complete.SpacingItemDecoration
import actions.ActionMediator as OnItemClickListener
import uistate.ResultState
import com.dordedor.zigzag.presentation.util.showText
import com.dordedor.zigzag.util.createActivityResultLauncher
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder as BindingViewHolder
import com.dordedor.zigzag.presentation.ui.component.BindingListAdapter as SimpleListAdapter
import com.dordedor.zigzag.databinding.ReviewProfileImageEditDialogBinding
import app.analytics.PageName
import app.analytics.ButtonAction
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.logClick
import com.pelribex.logger.ks_log.logExtraDataOf

/**
 * 작성자 프로필 이미지 입력 창
 */
class ReviewProfileImageEditDialogFragment : BaseBottomSheetDialogFragment() {
    /**
     * Callers read the result with a fragment result listener on key TAG, then take the
     * ProfileImageSelectingResult stored under RESULT_SELECTING.
     */
    companion object {
        const val TAG = "ReviewProfileImageSelectingDialogFragment"
        const val RESULT_SELECTING = "RESULT_SELECTING"

        // to create instance
        fun newInstance(defaultImageList: List<ProductReviewProfileImage>, profileImageUrl: String?): ReviewProfileImageEditDialogFragment =
            ReviewProfileImageEditDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(
                        "EXTRA_DEFAULT_IMAGE_LIST",
                        ArrayList(defaultImageList)
                    )
                    // The key is only written for a non-null URL, so an absent key reads back as
                    // null in profileImageUrl.
                    profileImageUrl?.let {
                        putString("EXTRA_PROFILE_IMAGE_URL", it)
                    }
                }
            }

        // to show instance
        fun show(activity: FragmentActivity, defaultImageList: List<ProductReviewProfileImage>, profileImageUrl: String?): ReviewProfileImageEditDialogFragment {
            // commitAllowingStateLoss lets the add go through even after the activity has saved
            // its state. The fragment is returned right away, before the transaction has run.
            val fragment = newInstance(defaultImageList, profileImageUrl)
            activity.supportFragmentManager.beginTransaction()
                .add(fragment, TAG)
                .commitAllowingStateLoss()
            return fragment
        }
    }

    override fun getNavigationName(): NavigationName2 = PageName.REVIEWER_PROFILE_EDIT

    override val isDraggable = true

    /**
     * Read from the arguments on first access. API 34 and up use the class-typed getter, and a
     * missing bundle or list gives an empty list.
     */
    private val defaultImageList: List<ProductReviewProfileImage> by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                it.getParcelableArrayList("EXTRA_DEFAULT_IMAGE_LIST", ProductReviewProfileImage::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableArrayList<ProductReviewProfileImage>("EXTRA_DEFAULT_IMAGE_LIST")
            }
        } ?: emptyList()
    }
    private val profileImageUrl: String? by lazy {
        arguments?.getString("EXTRA_PROFILE_IMAGE_URL")
    }

    /**
     * Both lazy argument values are read when the view model is first created and passed to it as
     * constructor parameters, default list first.
     */
    val viewModel: ReviewProfileImageEditViewModel by viewModel { parametersOf(defaultImageList, profileImageUrl) }
    private lateinit var binding: ReviewProfileImageEditDialogBinding

    /**
     * Widths of 400 dp or less always give 4 columns. Wider screens fit as many columns as the
     * item size plus 16 dp goes into the width minus 40 dp, and never fewer than 4. For example,
     * if 40 dp is 120 px, 16 dp is 48 px and the item is 200 px, a 1440 px width gives 1320 / 248
     * = 5 columns with integer division.
     */
    val spanCount: Int by lazy {
        val width = resources.displayMetrics.widthPixels
        val widthDp = DpUtils.pxToDp(width)
        if (widthDp > 400) (
            (width - DpUtils.dpToPx(40))
                .div(resources.getDimensionPixelSize(R.dimen.review_profile_image_selecting_item_default_size) + DpUtils.dpToPx(16))
        ).coerceAtLeast(4) else 4
    }

    /**
     * The `when` has no else branch, so a click on any other item type is ignored.
     */
    private val itemClickListener = object : OnItemClickListener {
        override fun onClick(view: View, item: Any) {
            when (item) {
                is ReviewProfileImageItem.Upload.Slot.Image -> onImageChosen(item.uploadImage)
                is ReviewProfileImageItem.Upload.Slot.Camera -> openCamera()
                is ReviewProfileImageItem.DefaultImage -> selectDefaultImage(item)
            }
        }
    }

    private val adapter: SimpleListAdapter<ReviewProfileImageItem, BindingViewHolder<ReviewProfileImageItem>> =
        SimpleListAdapter(itemClickListener)
    /**
     * Backing state for the base class's page-view logging flag, read and written only through the
     * two overrides below.
     */
    private var pageViewLogSent = false

    /**
     * Set up as a field initializer, so the launcher exists before openPhotoPicker can use it.
     */
    private val photoPickerLauncher: ActivityResultLauncher<Intent> = createActivityResultLauncher {
        onPhotoPickerResult(it)
    }

    override fun isPageViewLogSent() = pageViewLogSent

    override fun setPageViewLogSent(value: Boolean) {
        pageViewLogSent = value
    }

    // Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is built, or it has no effect.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ReviewProfileImageEditDialogBinding.inflate(inflater, container, false)
        // Ties the binding's observable updates to the view's lifecycle instead of the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeViewModel()
    }

    private fun initViews() {
        with(binding) {
            rvItemList.run {
                // Without an animator, each submitted list is drawn straight away with no change
                // animations.
                itemAnimator = null
                addItemDecoration(
                    SpacingItemDecoration(
                        resources.getDimensionPixelSize(R.dimen.spacing_8)
                    )
                )
                layoutManager = GridLayoutManager(context, spanCount)
                adapter = this@ReviewProfileImageEditDialogFragment.adapter
            }
            tvFullAgreement.apply {
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }

            btCancel.setOnClickListener(::onCancelClicked)
            btDone.setOnClickListener(::onDoneClicked)
        }
    }

    /**
     * URLs that are network URLs open in the in-app browser titled with the agreement string.
     * Anything else goes to the imported openUrl extension, which the explicit activity receiver
     * selects over this private method of the same name.
     */
    private fun openUrl(url: String) {
        val activity = activity ?: return

        if (URLUtil.isNetworkUrl(url)) {
            val title = activity.getString(R.string.review_profile_edit_agree_title)
            SimpleBrowserActivity.start(activity, url, title)
        } else {
            activity.openUrl(navigation, url)
        }
    }

    /**
     * repeatOnLifecycle starts the four collectors on each STARTED, cancels them when the view
     * drops below STARTED, and ends with the view lifecycle. Each launchIn(this) runs its flow at
     * the same time inside that block.
     */
    private fun observeViewModel() = viewLifecycleOwner.lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.itemList
                .onEach {
                    adapter.submitList(it)
                }
                .launchIn(this)

            viewModel.updateState
                .onEach {
                    // The sheet can't be dismissed by back press or outside touch while a save is
                    // loading. Any other state makes it cancelable again.
                    isCancelable = it !is ResultState.Loading

                    if (it is ResultState.Success) {
                        // Only Success ends the dialog. Other non-loading states just leave it
                        // open.
                        finishWithResult(it.item)
                    }
                }
                .launchIn(this)

            viewModel.openFullAgreementEvent
                .onEach {
                    openUrl(it)
                }
                .launchIn(this)

            viewModel.showToastEvent
                .onEach {
                    showText(it)
                }
                .launchIn(this)
        }
    }

    private fun finishWithResult(image: SelectedProfileImage) {
        // setFragmentResult posts to the parent fragment manager under TAG, and the dismiss
        // follows the post.
        setFragmentResult(TAG, bundleOf(RESULT_SELECTING to ProfileImageSelectingResult(image)))
        dismiss()
    }

    private fun onCancelClicked(view: View) {
        cancelUpload()
    }

    private fun onDoneClicked(view: View) {
        submitImage()
    }

    private fun cancelUpload() {
        // Logs the current image type, then dismisses without setting a result, so the listener
        // gets nothing.
        logClick(
            navigation,
            LogObject.Button(ButtonAction.IMAGE_UPLOAD_CANCEL).createEvent(),
            logExtraDataOf(LogExtraDataKey.CURRENT_IMAGE_TYPE to viewModel.currentImageType),
        )
        dismiss()
    }

    private fun onImageChosen(image: UploadImage?) {
        // A slot with no image logs a camera click and opens the picker. A slot holding an image
        // makes it the upload image in the view model.
        if (image == null) {
            logClick(navigation, LogObject.Button(ButtonAction.CAMERA).createEvent())
            openPhotoPicker()
        } else {
            viewModel.setUploadImage(image)
        }
    }

    private fun openCamera() {
        openPhotoPicker()
    }

    private fun openPhotoPicker() {
        val activity = activity ?: return

        // Single-selection, image-only picker that uses the pink selected mask and a done button
        // label.
        val configuration = PhotoPickerConfiguration(
            PhotoPickerSelectionMode.Single(
                activity.getString(R.string.done)
            ),
            mediaType = PhotoPickerMediaType.Image,
            selectedMask = R.drawable.photo_picker_selected_item_pink_bg
        )

        PhotoPickerActivity.start(activity, configuration, photoPickerLauncher)
    }

    private fun onPhotoPickerResult(result: ActivityResult) {
        // Any result code other than RESULT_OK is ignored, and of the returned images only the
        // first is used.
        if (result.resultCode == Activity.RESULT_OK) {
            val photoPickerResult = PhotoPickerResult.obtainResult(result.data)
            photoPickerResult.firstOrNull()?.let { image ->
                lifecycleScope.launch {
                    savePhoto(image)
                }
            }
        }
    }

    private fun selectDefaultImage(item: ReviewProfileImageItem.DefaultImage) {
        viewModel.selectDefaultImage(item.profileImage)
    }

    private suspend fun savePhoto(image: PhotoPickerImage) {
        // Without an attached activity the photo is dropped with no message.
        val context = activity ?: return
        // Any exception other than cancellation while copying is turned into null, so it takes the
        // same path as a failed copy and shows the save error.
        val uploadImage = runCatching { saveImageToFileCache(context, image) }
            .onFailure { if (it is CancellationException) throw it }
            .getOrNull()

        // Null covers both a copy that gave no file and an exception caught above. Either way the
        // save error toast is shown.
        if (uploadImage != null) {
            viewModel.setUploadImage(uploadImage)
        } else {
            showText(getString(R.string.review_profile_photo_save_error))
        }
    }

    /**
     * Runs on IO by default. The external cache dir is used when present and the internal cache
     * dir otherwise.
     */
    private suspend fun saveImageToFileCache(context: Context, image: PhotoPickerImage, dispatcher: CoroutineDispatcher = Dispatchers.IO): UploadImage? = withContext(dispatcher) {
        val file = context.externalCacheDir ?: context.cacheDir
        val savedPhoto = ImageFileUtil.copyToFileWithOptimization(context, image.uri, file)

        // Keeps the picker's original uri and mime type next to the saved copy. The fully
        // qualified domain PhotoPickerResult is needed because the imported presentation
        // PhotoPickerResult has the same name.
        if (savedPhoto != null) UploadImage(com.dordedor.zigzag.domain.model.PhotoPickerResult.Image(uri = image.uri, mimeType = image.mimeType), savedPhoto) else null
    }

    private fun submitImage() {
        logClick(
            navigation,
            LogObject.Button(ButtonAction.IMAGE_UPLOAD_DONE).createEvent(),
            logExtraDataOf(LogExtraDataKey.CURRENT_IMAGE_TYPE to viewModel.currentImageType),
        )
        // The outcome comes back through updateState, which dismisses the dialog on Success.
        viewModel.save()
    }

    /**
     * Parcelled by hand. The wrapper adds no data of its own and writes exactly what
     * SelectedProfileImage writes, so createFromParcel must read with SelectedProfileImage.CREATOR
     * to stay in step with writeToParcel.
     */
    data class ProfileImageSelectingResult(
        val selectedImage: SelectedProfileImage,
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ProfileImageSelectingResult> =
                object : Parcelable.Creator<ProfileImageSelectingResult> {
                    override fun createFromParcel(source: Parcel): ProfileImageSelectingResult {
                        return ProfileImageSelectingResult(
                            SelectedProfileImage.CREATOR.createFromParcel(source),
                        )
                    }

                    // Gives a null-filled array of the requested size, as the Creator contract
                    // expects.
                    override fun newArray(size: Int): Array<ProfileImageSelectingResult?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        /**
         * Returns 0, declaring no special objects such as file descriptors in the parcel.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            selectedImage.writeToParcel(dest, flags)
        }
    }
}
