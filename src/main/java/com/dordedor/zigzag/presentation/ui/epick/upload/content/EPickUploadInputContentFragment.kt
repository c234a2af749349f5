/*
 * Runs the content-input step of an upload screen. It inflates a data-bound layout and wires three
 * RecyclerViews, two text fields and several buttons to an activity-scoped EPickUploadViewModel.
 * State flows from the view model into the adapters and fields through flows collected while the
 * view is at least STARTED. User input flows back through text-change flows and click handlers.
 * Picked photos are copied into a cache directory, hashed and handed to the view model, and a
 * separate activity returns an edited hashtag list that replaces the current one.
 */
package com.dordedor.zigzag.presentation.ui.epick.upload.content

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagSupportFragment
import com.dordedor.zigzag.databinding.EPickUploadInputContentFragmentBinding
import com.dordedor.zigzag.domain.model.EPickUploadImage
import com.dordedor.zigzag.domain.model.PhotoPickerResult
import com.dordedor.zigzag.domain.model.UploadImage
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.UploadHashtagUIModel
import com.dordedor.zigzag.presentation.model.LayoutItemModel.UploadImageItem
import com.dordedor.zigzag.presentation.model.EPickUploadNoticeInfoUIModel
import com.dordedor.zigzag.presentation.model.UploadPointUIModel
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.ZSimpleBottomSheet
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.epick.upload.EPickUploadActivity
import com.dordedor.zigzag.presentation.ui.epick.upload.EPickUploadStateProvider
import com.dordedor.zigzag.presentation.ui.epick.upload.EPickUploadUIState
import com.dordedor.zigzag.presentation.ui.epick.upload.EPickUploadViewModel
import com.dordedor.zigzag.presentation.ui.epick.upload.hashtag.EPickUploadHashtagActivity
import com.dordedor.zigzag.presentation.ui.epick.upload.photo.EPickUploadPhotoGuideDialogFragment
import com.dordedor.zigzag.presentation.ui.epick.upload.style.EPickUploadSelectingStyleFragment
import com.dordedor.zigzag.presentation.ui.photo_picker.util.PhotoPickerFileHelper
import com.dordedor.zigzag.presentation.ui.photo_picker.util.PhotoPickerLauncher
import com.dordedor.zigzag.presentation.util.getOffsetTopFrom
import com.dordedor.zigzag.presentation.util.hideKeyboard
import com.dordedor.zigzag.presentation.util.setTextIfChanged
import com.dordedor.zigzag.presentation.util.showToast
import com.dordedor.zigzag.presentation.util.textChangesFlow
import com.dordedor.zigzag.util.FragmentLaunchers
import com.dordedor.zigzag.util.LengthLimitFilter
import com.dordedor.zigzag.util.SingleToast
import com.dordedor.zigzag.util.doOnNextLayout
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexboxLayoutManager
import com.pelribex.design.z_components.tooltip.TooltipPopup
import com.pelribex.design.z_components.tooltip.ZTooltip
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.NavigationName2
import app.analytics.LogParam as LogExtraParam
import app.analytics.LogObject
import app.analytics.ButtonAction as ObjectType
import app.analytics.PageName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Reports UploadStep.INPUT_CONTENT through EPickUploadStateProvider, and onCreateView passes that
 * step to the view model each time the view is created.
 */
class EPickUploadInputContentFragment :
    ZigZagSupportFragment(),
    EPickUploadStateProvider {
    /**
     * Assigned in onCreateView, so every method that touches it must run after that, as the
     * listeners and collectors set up in onViewCreated do.
     */
    private lateinit var binding: EPickUploadInputContentFragmentBinding

    /**
     * Resolved from the host activity through Koin, so the same instance outlives this fragment's
     * view and is shared with anything else that resolves it from that activity.
     */
    private val viewModel: EPickUploadViewModel by activityViewModel()

    /**
     * Shared by all three adapters and also bound into the layout, so item clicks and layout
     * clicks arrive at this one dispatcher, which switches on the clicked item's type.
     */
    private val itemListener =
        object : DefaultItemBinding() {
            override fun onItemClicked(
                view: View,
                item: Any,
            ) {
                // There is no else branch, so clicks on items of any other type do nothing.
                when (item) {
                    is UploadImageItem.PickAction.Remove -> {
                        // Remove does not delete straight away; it logs the tap and opens a
                        // confirmation sheet.
                        onDeletePhotoClicked(item.position)
                    }

                    is UploadImageItem.PickAction.TogglePin -> {
                        // TogglePin goes to deleteImageFromCarousel, which only toggles selection
                        // at this position in the view model.
                        deleteImageFromCarousel(item.position)
                    }

                    is UploadHashtagUIModel.AddHashtagItem -> openHashtagEditorAction()

                    is UploadHashtagUIModel.HashtagUIModel.RemoveHashtagTap -> {
                        removeHashtag(item.text)
                    }
                }
            }
        }

    /**
     * Each adapter is fed by one view-model flow in collectViewState: styleAdapter gets tagItems,
     * photoAdapter gets pointInfoItems and hashtagAdapter gets noticeItems.
     */
    private val styleAdapter =
        ComponentAdapter<UploadHashtagUIModel, BindingItemViewHolder<UploadHashtagUIModel>>(itemListener)
    private val photoAdapter =
        ComponentAdapter<UploadPointUIModel, BindingItemViewHolder<UploadPointUIModel>>(itemListener)
    private val hashtagAdapter =
        ComponentAdapter<EPickUploadNoticeInfoUIModel, BindingItemViewHolder<EPickUploadNoticeInfoUIModel>>(itemListener)

    private val hashtagEditorLauncher: ActivityResultLauncher<Intent> =
        FragmentLaunchers.createActivityResultLauncher(this) { handleHashtagResult(it) }

    /**
     * The tooltip is built on first use in showEditingTooltip, because createEditingTooltip calls
     * getString, which needs the fragment to be attached.
     */
    private val editingTooltipLazy = lazy { createEditingTooltip() }
    private val editingTooltip by editingTooltipLazy

    /**
     * Runs on the fragment's lifecycleScope rather than the view's, so the copy can finish while
     * the view is being recreated.
     */
    private val onPickerSelectPhoto: (List<PhotoPickerResult>) -> Unit =
        { results ->
            lifecycleScope.launch {
                val images = saveImageToFileCache(results)

                // Files that fail to copy are dropped in saveImageToFileCache, so a shorter list
                // means at least one failure. For example, picking 3 photos and copying 2 shows
                // the toast and still passes the 2 on.
                if (images.size != results.size) {
                    SingleToast.showToastResId(R.string.epick_upload_file_save_error)
                }

                // If every copy fails, the view model is not called at all.
                if (images.isNotEmpty()) {
                    viewModel.setPhotoPickerImages(images)
                }
            }
        }

    /**
     * Registering in a property initializer runs during construction, which meets the AndroidX
     * rule that launchers be registered before the fragment reaches STARTED.
     */
    private val pickMultipleMediaLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            viewLifecycleOwner.lifecycleScope.launch {
                PhotoPickerLauncher.obtainResult(result, onPickerSelectPhoto)
            }
        }

    override fun getNavigationName(): NavigationName2 {
        // Chosen from isEditing at the moment the name is requested, so the edit and write pages
        // are logged separately.
        return if (viewModel.isEditing.value) PageName.EPICK_WRITE_EDIT else PageName.EPICK_WRITE
    }

    override fun getLogExtraData(): HashMap<LogExtraKey, Any>? {
        val isEditing = viewModel.isEditing.value

        // A post id is attached only in edit mode; new posts log no extra data.
        if (isEditing) {
            return hashMapOf(LogExtraParam.POST_ID to viewModel.uiStateFlow.value.postId)
        }

        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewModel.setStep(uploadState)
        val dataBinding = EPickUploadInputContentFragmentBinding.inflate(inflater, container, false)
        // Ties the layout's bound observables to the view's lifecycle rather than the fragment's,
        // which can outlive its view.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.uploadViewModel = viewModel
        // The layout variable named viewModel receives itemListener, not the view model; the
        // layout routes its clicks through it.
        dataBinding.viewModel = itemListener

        binding = dataBinding
        return dataBinding.root
    }

    override fun onDestroyView() {
        // Unbinds before super so the binding stops observing before the view is torn down.
        binding.unbind()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        onScreenResumed()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
        // Called on every view creation; whether anything is fetched is up to the view model.
        viewModel.fetchEditingInfoIfNeeded()

        // Bound to viewLifecycleOwner, so the callback is removed with the view and a recreated
        // view does not stack a second one. While registered it consumes every back press: it
        // logs, then asks an EPickUploadActivity host to show its close dialog, and does nothing
        // more for any other host.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            AnalyticsLogger.logObjectEvent(navigation, LogObject.Button(ObjectType.UPLOAD_EXIT).createEvent())

            (activity as? EPickUploadActivity)?.showCloseDialog()
        }
    }

    private fun initViews() {
        // Gives the embedded style fragment this fragment as its navigation parent.
        with(binding.fragmentContainer.getFragment<EPickUploadSelectingStyleFragment>()) {
            setNavigationParent(this@EPickUploadInputContentFragment)
        }

        binding.tagRecycler.apply {
            // Item animations are turned off on all three lists, so submitList updates show
            // without animation.
            itemAnimator = null
            layoutManager =
                FlexboxLayoutManager(
                    context,
                ).apply {
                    // FLEX_START keeps each tag at its own height instead of stretching it to the
                    // tallest item in its row.
                    alignItems = AlignItems.FLEX_START
                }
            adapter = styleAdapter
        }

        binding.imageRecycler.apply {
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
            adapter = photoAdapter
        }

        binding.listRecycler.apply {
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
            adapter = hashtagAdapter
        }

        // These three views open the same picker flow. Only the more button logs ADD_PHOTO; the
        // other two log SELECT_PHOTO.
        binding.itemUploadPickPhoto.setOnClickListener {
            AnalyticsLogger.logObjectEvent(
                navigation,
                LogObject.Button(ObjectType.SELECT_PHOTO).createEvent(),
            )

            openPhotoSelection()
        }

        binding.itemUploadPickPhotoImage.setOnClickListener {
            AnalyticsLogger.logObjectEvent(
                navigation,
                LogObject.Button(ObjectType.SELECT_PHOTO).createEvent(),
            )

            openPhotoSelection()
        }

        binding.itemUploadPickPhotoMore.setOnClickListener {
            AnalyticsLogger.logObjectEvent(
                navigation,
                LogObject.Button(ObjectType.ADD_PHOTO).createEvent(),
            )

            openPhotoSelection()
        }

        binding.buttonPrimaryLarge.setOnClickListener {
            collectSuspending()
        }

        binding.tabWriteNotice.setOnClickListener {
            openWriteNoticeSeeMore()
        }

        binding.textAnnoWriteNotice.setOnClickListener {
            openWriteNoticeSeeMore()
        }

        setupTitleField()
        setupDescriptionField()
    }

    private fun initObservers() {
        // Text watching runs on the view scope outside repeatOnLifecycle, so edits reach the view
        // model even while the fragment is stopped, and the watchers are cancelled with the view.
        val flowOwner = viewLifecycleOwner.lifecycleScope
        observeTextChanges(flowOwner)

        flowOwner.launch {
            // The collectors inside are started on each move to STARTED and cancelled on each
            // STOP, so none of them updates views while the fragment is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectViewState(this)
                collectInputFlows(this)
            }
        }
    }

    /**
     * descriptionEditText feeds setTitle and titleEditText feeds setDescription. collectViewState
     * and the two setup methods use the same pairing. Only the second Job is returned, and the
     * caller ignores it.
     */
    private fun observeTextChanges(scope: LifecycleCoroutineScope): Job {
        binding.descriptionEditText.textChangesFlow().onEach { title ->
            viewModel.setTitle(title?.toString())
        }.launchIn(scope)

        return binding.titleEditText.textChangesFlow().onEach { desc ->
            viewModel.setDescription(desc?.toString())
        }.launchIn(scope)
    }

    private fun <T> observeFlow(
        scope: CoroutineScope,
        flow: Flow<T>,
        action: (T) -> Unit,
    ) {
        // launchIn starts a separate child coroutine for each flow, so the collectors in one block
        // run side by side instead of the first one blocking the rest.
        flow.onEach(action).launchIn(scope)
    }

    private fun collectInputFlows(scope: CoroutineScope) {
        observeFlow(scope, viewModel.noticeToggleEventsFlow) {
            scrollContainerToBottom()
        }

        observeFlow(scope, viewModel.messageEventsFlow) { message: String ->
            handleUpdateSuccess(message)
        }

        observeFlow(scope, viewModel.errorMessageEventsFlow) { message: String ->
            SingleToast.showToast(message)
        }

        observeFlow(scope, viewModel.photoSelectEventsFlow) {
            openPhotoPicker()
        }

        // A true value from nextEnabled opens the photo guide after a short delay; false does
        // nothing.
        observeFlow(scope, viewModel.nextEnabled) { shouldOpen ->
            if (shouldOpen) {
                openPhotoGuide()
            }
        }

        observeFlow(scope, viewModel.shouldShowEditGuide) { editGuideShown ->
            if (editGuideShown) {
                showEditingTooltip()
            }
        }
    }

    /**
     * Sets RESULT_OK with the post id under EXTRA_POST_ID so the caller can identify the post,
     * then shows the message.
     */
    private fun handleUpdateSuccess(message: String) =
        activity?.let { fragmentActivity ->
            val intent =
                Intent().apply {
                    putExtra(
                        "EXTRA_POST_ID",
                        viewModel.uiStateFlow.value.postId,
                    )
                }
            fragmentActivity.setResult(Activity.RESULT_OK, intent)
            SingleToast.showToast(message)

            // The delayed finish runs on the activity's scope, so it is not cancelled with this
            // fragment's view. After 1000 ms the fragment's activity is read again; if the
            // fragment has been detached by then it is null, and nothing is finished.
            fragmentActivity.lifecycleScope.launch {
                delay(UPDATE_FINISH_DELAY_MILLIS)
                activity?.let { activity ->
                    activity.hideKeyboard()
                    activity.finish()
                }
            }
        }

    private fun collectViewState(scope: CoroutineScope) {
        // The title goes into descriptionEditText and the description into titleEditText, matching
        // observeTextChanges.
        observeFlow(scope, viewModel.title) { title ->
            binding.descriptionEditText.setTextIfChanged(title)
        }

        observeFlow(scope, viewModel.description) { desc ->
            binding.titleEditText.setTextIfChanged(desc)
        }

        observeFlow(scope, viewModel.tagItems) { items ->
            styleAdapter.submitList(items)
        }

        observeFlow(scope, viewModel.pointInfoItems) { items ->
            photoAdapter.submitList(items)
        }

        observeFlow(scope, viewModel.noticeItems) { items ->
            hashtagAdapter.submitList(items)
        }
    }

    /**
     * Waits for secondLayout's next layout, for example after the keyboard resizes it, then
     * scrolls to the view's top offset within secondLayout. The isAdded check skips the scroll if
     * the fragment was detached in the meantime.
     */
    private fun scrollToFocusedView(view: View) {
        val container = binding

        container.secondLayout.doOnNextLayout({
            if (isAdded) {
                view.getOffsetTopFrom(container.secondLayout).let {
                    container.scrollView.smoothScrollTo(0, it)
                }
            }
        })
    }

    private fun scrollContainerToBottom() {
        val container = binding

        container.secondLayout.doOnNextLayout({
            if (isAdded) {
                // ScrollView clamps smoothScrollTo to its scroll range, so passing the full
                // content height lands at the bottom.
                val bottomY = container.secondLayout.height
                container.scrollView.smoothScrollTo(0, bottomY)
            }
        })
    }

    private fun openHashtagEditorAction() {
        // Without an activity, nothing is logged or launched.
        val activity = activity ?: return

        AnalyticsLogger.logObjectEvent(navigation, LogObject.Button(ObjectType.ADD_HASHTAG).createEvent())

        // Starts the editor from the current hashtag list; its result comes back through
        // hashtagEditorLauncher to handleHashtagResult.
        EPickUploadHashtagActivity.launch(
            activity,
            viewModel.uiStateFlow.value.hashtagList,
            hashtagEditorLauncher,
        )
    }

    private fun removeHashtag(text: String) {
        AnalyticsLogger.logObjectEvent(navigation, LogObject.Button(ObjectType.DELETE_HASHTAG).createEvent())
        viewModel.removeTag(text)
    }

    /**
     * Only signals the view model. The picker itself opens when photoSelectEventsFlow emits and
     * openPhotoPicker runs.
     */
    private fun openPhotoSelection() =
        activity?.let {
            viewModel.showSelectingPhoto()
        }

    private fun deleteImage(position: Int) {
        viewModel.removeImageAt(position)
    }

    private fun collectSuspending() {
        AnalyticsLogger.logObjectEvent(navigation, LogObject.Button(ObjectType.DONE).createEvent())
        viewModel.complete()
    }

    private fun handleHashtagResult(result: ActivityResult) {
        // Cancelled or other non-OK results leave the tags unchanged. An OK result without the
        // extra becomes an empty array, so setTagList receives an empty list.
        if (result.resultCode == Activity.RESULT_OK) {
            val hashtags =
                result.data
                    ?.getStringArrayExtra(
                        "EXTRA_HASHTAG_LIST",
                    ) ?: arrayOf()

            viewModel.setTagList(hashtags.toList())
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupDescriptionField() {
        binding.titleEditText.run {
            // titleEditText is capped at 500 characters, and the filter's callback shows a toast
            // naming that limit.
            filters =
                arrayOf(
                    LengthLimitFilter(500) { _, _ ->
                        showToast(getString(R.string.epick_upload_description_invalid_max_letters, 500))
                    },
                )

            // A back-key release clears focus. Returning false lets the event keep propagating to
            // other handlers.
            setListener { keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    clearFocus()
                }
                false
            }

            // Let the field scroll its own text instead of the parent while it can still scroll
            setOnTouchListener { v, _ ->
                v.parent.requestDisallowInterceptTouchEvent(v.canScrollVertically(-1) || v.canScrollVertically(1))
                // Returning false leaves the touch to the field's own handling after the parent
                // has been told whether to intercept.
                false
            }

            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // Scrolls to contentLayout rather than to the field itself.
                    scrollToFocusedView(binding.contentLayout)
                }
            }

            // Seeded from the UI state's description, so a recreated view shows the text already
            // held by the view model.
            setText(viewModel.uiStateFlow.value.description)
        }
    }

    private fun setupTitleField() {
        binding.descriptionEditText.run {
            // descriptionEditText is capped at 25 characters and is seeded from the title.
            filters =
                arrayOf(
                    LengthLimitFilter(25) { _, _ ->
                        showToast(getString(R.string.epick_upload_description_invalid_max_letters, 25))
                    },
                )

            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) scrollToFocusedView(binding.descriptionEditText)
            }

            setText(viewModel.uiStateFlow.value.title)
        }
    }

    private suspend fun saveImageToFileCache(itemList: List<PhotoPickerResult>): List<EPickUploadImage> {
        // With no context, an empty list is returned. The caller then shows the error toast,
        // unless no photos were picked at all, since 0 equals 0.
        val ctx = context ?: return emptyList()
        val uriList = itemList.map { it.uri }

        // Files are written to externalCacheDir, falling back to cacheDir when that is null.
        // Results are matched to files by index, so each file is paired with the URI at the same
        // position, and null files are dropped.
        return PhotoPickerFileHelper.copyToFileListWithImageOptimization(
            ctx,
            uriList,
            ctx.externalCacheDir ?: ctx.cacheDir,
        ).mapIndexedNotNull { index, file ->
            file?.let {
                val result = itemList.getOrNull(index)
                val image = UploadImage(result, it)
                EPickUploadImage(
                    image,
                    hash = result?.uri?.let { uri -> ctx.computeImageHash(uri) },
                )
            }
        }
    }

    private fun openPhotoGuide() {
        // After a 300 ms delay the isAdded check skips the dialog if the fragment has left its
        // activity. Otherwise the guide is shown and resetUploadState is called.
        lifecycleScope.launch {
            delay(PHOTO_GUIDE_DELAY_MILLIS)
            if (!isAdded) return@launch
            activity?.let { activity ->
                EPickUploadPhotoGuideDialogFragment.show(activity)
                viewModel.resetUploadState()
            }
        }
    }

    private fun openPhotoPicker() {
        // With no slots left the picker is not opened, and the toast quotes MAX_PHOTO_COUNT.
        // Otherwise the remaining count, for example 3, is passed to the picker as its limit.
        if (viewModel.remainingPhotoCount.value <= 0) {
            showToast(getString(R.string.photo_picker_limited_count, MAX_PHOTO_COUNT))
            return
        }

        context?.let {
            PhotoPickerLauncher.showPhotoPicker(pickMultipleMediaLauncher, viewModel.remainingPhotoCount.value)
        }
    }

    private fun createEditingTooltip() =
        TooltipPopup()
            .setAnchorCentered(true)
            .setCloseIconVisible(true)
            .setText(getString(R.string.epick_upload_editing_tooltip))
            .setArrowPosition(ZTooltip.ArrowPosition.BOTTOM)
            .setOnDismissListener {
                // Dismissing the tooltip, including with its close icon, clears the photo guide
                // flag in the view model.
                viewModel.clearPhotoGuideFlag()
            }

    private fun showEditingTooltip() {
        val imageCarousel = binding.imageCarousel
        // Shows the tooltip 300 ms later on the carousel's thread, offset by spacing_30, or by 0
        // if the fragment has lost its context. Each emission reuses the same tooltip instance.
        imageCarousel.postDelayed(
            {
                editingTooltip.show(
                    imageCarousel,
                    y = context?.resources?.getDimensionPixelSize(R.dimen.spacing_30) ?: 0,
                )
            },
            TOOLTIP_SHOW_DELAY_MILLIS,
        )
    }

    private fun deleteImageFromCarousel(position: Int) {
        viewModel.toggleImageSelection(position)
    }

    /**
     * Public, so callers outside the item listener can trigger the same logging and confirmation.
     */
    fun onDeletePhotoClicked(position: Int) {
        AnalyticsLogger.logObjectEvent(navigation, LogObject.Button(ObjectType.DELETE_PHOTO).createEvent())
        showDeleteImageDialog(position)
    }

    /**
     * Cancel only logs. Remove logs, then deletes the image at the position captured when the
     * sheet was built. The page view is logged right after the sheet is shown.
     */
    private fun showDeleteImageDialog(position: Int) {
        ZSimpleBottomSheet(requireContext()).run {
            setImageResource(R.drawable.image_common_b_type_warning)
            setSecondaryMessageRes(R.string.epick_upload_delete_photo_alert_title)
            setMessageRes(R.string.epick_upload_delete_photo_alert_description)
            setDrawerHandle(false)
            addNormalButtonResWithListener(R.string.cancel) {
                AnalyticsLogger.logObjectEvent(
                    LogNavigation(PageName.EPICK_PHOTO_DELETE_DIALOG),
                    LogObject.Button(ObjectType.CANCEL).createEvent(),
                )
            }

            addEmphasisButtonResWithListener(R.string.remove) {
                AnalyticsLogger.logObjectEvent(
                    LogNavigation(PageName.EPICK_PHOTO_DELETE_DIALOG),
                    LogObject.Button(ObjectType.DELETE_PHOTO).createEvent(),
                )

                deleteImage(position)
            }

            show()
            AnalyticsLogger.logPageView(LogNavigation(PageName.EPICK_PHOTO_DELETE_DIALOG))
        }
    }

    override val uploadState: EPickUploadUIState.UploadStep get() {
        return EPickUploadUIState.UploadStep.INPUT_CONTENT
    }

    /**
     * Hashes the encoded string returned by encodeBase64Image, and returns null when that call
     * returns null. Equal strings give equal hashes, but different images can still share an Int
     * hash.
     */
    private fun Context.computeImageHash(uri: Uri): Int? =
        PhotoPickerFileHelper.encodeBase64Image(
            this,
            uri,
            MAX_CACHE_KEY_LENGTH,
            10,
        )?.hashCode()

    /**
     * After toggling, collectInputFlows scrolls the container to the bottom whenever
     * noticeToggleEventsFlow emits.
     */
    private fun openWriteNoticeSeeMore() {
        AnalyticsLogger.logObjectEvent(navigation, LogObject.Button(ObjectType.WRITE_NOTICE_SEE_MORE).createEvent())
        viewModel.toggleNotice()
    }

    companion object {
        private const val MAX_CACHE_KEY_LENGTH = 32
        /**
         * Used only in the limit toast text; the picker's actual limit comes from
         * remainingPhotoCount.
         */
        private const val MAX_PHOTO_COUNT = 10
        private const val UPDATE_FINISH_DELAY_MILLIS = 1000L
        private const val PHOTO_GUIDE_DELAY_MILLIS = 300L
        private const val TOOLTIP_SHOW_DELAY_MILLIS = 300L

        /**
         * Takes no arguments, since all of its state comes from the shared view model.
         */
        fun newInstance(): EPickUploadInputContentFragment = EPickUploadInputContentFragment()
    }
}
