/*
 * Hosts the story editor screen, where a seller edits a canvas of story objects over a background
 * photo, tags products, attaches a coupon and uploads the result. StoryEditorViewModel owns the
 * document and a UiState flow; coroutines collect that flow and toggle which control groups are
 * visible, so most methods only change view-model state and let the collectors redraw. Canvas
 * callbacks for drag and gesture events feed the dragging and gesturing flags, and a drag that
 * ends over the remove area deletes the object. On recreation the document is rebuilt from JSON
 * saved in the instance state. Otherwise the photo passed in the launching intent is optimized
 * into the cache directory and becomes the background.
 */
package com.dordedor.zigzag.presentation.ui.story.editor

import com.dordedor.zigzag.presentation.ui.story.editor.StoryAddCouponActivity.Companion.launch
import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.LogParam
import app.analytics.PageName
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import com.dordedor.zigzag.presentation.ui.story.ListItemBase
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.databinding.StoryEditorActivityBinding
import com.dordedor.zigzag.domain.model.BookmarkStoryCouponList
import com.dordedor.zigzag.domain.model.StoryData
import com.dordedor.zigzag.domain.model.StoryUnit
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.ZSimpleBottomSheet
import com.dordedor.zigzag.presentation.ui.photo_picker.util.PhotoPickerFileHelper
import com.dordedor.zigzag.presentation.ui.story.editor.widgets.ColorPickerCarousel
import com.dordedor.zigzag.presentation.ui.story.renderer.widgets.StoryObjectWidget
import com.dordedor.zigzag.presentation.ui.story.utils.cancelAnimations
import com.dordedor.zigzag.presentation.ui.story.utils.isOverlapping
import com.dordedor.zigzag.presentation.ui.story.utils.alignCardToStart
import com.dordedor.zigzag.presentation.ui.story.utils.setVisibilityAnimated
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.dordedor.zigzag.presentation.util.getRootInsets
import com.dordedor.zigzag.util.SingleToast
import com.dordedor.zigzag.util.VibrationHelper
import com.pelribex.design.extensions.iconDrawable
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.createParamMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.util.averageScale
import app.ui.util.setUniformScale

/**
 * Receives drag, gesture and color-pick callbacks from the canvas and carousel, turning each into
 * a view-model call.
 */
class StoryEditorActivity : ZigZagBaseActivity(),
    StoryEditorCanvasView.ObjectDragHandler,
    StoryEditorCanvasView.CanvasGestureListener,
    ColorPickerCarousel.OnColorPickListener {

    internal lateinit var binding: StoryEditorActivityBinding

    /**
     * The canvas, color picker and data-binding layout all read this view model's documentState,
     * so every one of them shows the same document.
     */
    internal val storyEditViewModel: StoryEditorViewModel by viewModel()
    private val productTagViewModel: StoryProductTagEditViewModel by viewModel()

    /**
     * Registered as a property initializer so it exists before the activity is started. A null
     * result leaves the current coupon unchanged.
     */
    private val couponPickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StoryAddCouponActivity.CouponSelectionContract()) { coupon ->
            if (coupon != null) {
                storyEditViewModel.setSelectedCoupon(coupon)
            }
        }

    companion object {

        /**
         * Scale given to thirdImage while a dragged object overlaps the remove area. It is reset
         * to 1 once the object leaves.
         */
        private const val HIGHLIGHT_SCALE = 1.2f

        private const val EXTRA_IMAGE_PATH_KEY = "EXTRA_IMAGE_PATH"

        private const val STATE_STORY_CONTEXT_KEY = "STATE_STORY_CONTEXT"

        private const val STATE_SELECTED_COUPON_KEY = "STATE_SELECTED_COUPON"

        /**
         * Passed as maxSize when the intent's photo is copied into the cache directory.
         */
        private const val MAX_IMAGE_SIZE = 1920

        /**
         * Passed as quality for that same copy.
         */
        private const val JPEG_QUALITY = 70

        /**
         * Both extras are always written, so a caller that omits imageUri sends an empty path.
         */
        fun createIntent(
            context: Context,
            imageUri: String = "",
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut
        ): Intent {
            return Intent(context, StoryEditorActivity::class.java).apply {
                putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
                putExtra(EXTRA_IMAGE_PATH_KEY, imageUri)
            }
        }

        /**
         * The default intent is built by createIntent without an image, so the editor starts with
         * no picked photo unless the caller supplies its own intent.
         */
        fun startEditor(
            context: Context,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut,
            intent: Intent = createIntent(context, transitionType = transitionType)
        ) {
            context.startActivity(intent)
        }
    }

    /**
     * Filled in by prepareOptimizedDefaultBackground with the cached file's path and read right
     * after to set the background.
     */
    private var imagePath: String? = null

    private var isTextEditing = false

    /**
     * The order matters here: binding must be assigned before any init step reads it, and the
     * canvas is wired before the state collectors start.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Product tags are reset only on a fresh start, so a selection survives configuration
        // changes.
        if (savedInstanceState == null) {
            productTagViewModel.resetAndReload()
        }

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.story_editor_activity,
        )
        initBinding()
        initCanvasAndRestore(savedInstanceState)
        initUiStateFlowBinding()
        initObservers()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        // On API 34 and later the typed getParcelable is used inside runCatching, so any exception
        // while reading yields null and no coupon is restored.
        val selectedCoupon: BookmarkStoryCouponList.BookmarkStoryCoupon? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                runCatching {
                    savedInstanceState.getParcelable(
                        STATE_SELECTED_COUPON_KEY,
                        BookmarkStoryCouponList.BookmarkStoryCoupon::class.java
                    )
                }.getOrNull()
            } else {
                @Suppress("DEPRECATION")
                savedInstanceState.getParcelable(STATE_SELECTED_COUPON_KEY)
            }

        selectedCoupon?.let { storyEditViewModel.setSelectedCoupon(it) }
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        // The whole document is saved as JSON; restoreEditorState imports it in place of reloading
        // the photo.
        savedInstanceState.putString(STATE_STORY_CONTEXT_KEY, storyEditViewModel.exportDocumentJson())

        val selectedCoupon = storyEditViewModel.selectedCouponFlow.value
        // Saved only when a coupon is selected; onRestoreInstanceState reads it back under the
        // same key.
        selectedCoupon?.let { savedInstanceState.putParcelable(STATE_SELECTED_COUPON_KEY, it) }

        super.onSaveInstanceState(savedInstanceState)
    }

    override fun getLogExtraData(): HashMap<LogExtraKey, Any> {
        return createParamMap(LogParam.SHOP_ID to storyEditViewModel.getStoryIdOfSeller())
    }

    override fun getNavigationName(): NavigationName2 {
        return PageName.STORY_EDITING_PAGE
    }

    /**
     * The returned lambda receives the default back behavior, and handleBackPress decides whether
     * to call it.
     */
    override fun getBackPressedHandler(): ((() -> Unit) -> Unit)? {
        return { defaultBehavior -> handleBackPress(defaultBehavior) }
    }

    /**
     * The gesturing flag is one of the three flags that hide the default controls in
     * bindUiStateFlow.
     */
    override fun onGestureStart() {
        storyEditViewModel.setGesturing(true)
    }

    override fun onGestureEnd() {
        storyEditViewModel.setGesturing(false)
    }

    override fun onDragCancel() {
        storyEditViewModel.setDragging(false)
    }

    /**
     * Leaving background color picking mode makes setTextEditControls swap the color picker back
     * for tertiaryButton.
     */
    override fun onExcludeClicked() {
        storyEditViewModel.setTextBgColorPickingMode(false)
    }

    /**
     * Only text objects take a background brush; for any other selection, or none, the call
     * returns without changes.
     */
    override fun onColorPicked(argb: Int) {
        val selectedObject = storyEditViewModel.documentState.selectedObject.value
            as? StoryUnit.TextObject ?: return

        val updatedBrush = StoryUnit.SolidBrush(
            argbColor = argb.toLong()
        )
        storyEditViewModel.updateObjectInDocument(
            selectedObject.copy(background = updatedBrush)
        )

        // The brush is pushed to the in-place edit view and to the rendered object view directly,
        // so both show the new color without waiting for a redraw from the document.
        binding.canvasView.editTextObjectView.applyBrush(brush = updatedBrush)
        binding.canvasView.findViewForObject(selectedObject)?.applyBrush(brush = updatedBrush)
    }

    /**
     * Called repeatedly while an object moves, so the intersection test and icon scaling run on
     * each move event.
     */
    override fun onDragMove(storyObjectView: StoryObjectWidget, event: MotionEvent) {
        storyEditViewModel.setDragging(true)

        // Both rects are in global screen coordinates. intersect() returns whether they overlap
        // and also shrinks removeAreaRect to the overlap; the rect is rebuilt on every call.
        val removeAreaRect = Rect().apply { binding.linearLayout.getGlobalVisibleRect(this) }
        val objectRect = Rect().apply { storyObjectView.getGlobalVisibleRect(this) }
        val isIntersecting = removeAreaRect.intersect(objectRect)

        if (isIntersecting) {
            // Vibrate only when the object first enters the remove area
            if (binding.thirdImage.averageScale() == 1f) {
                VibrationHelper.vibrateTick()
            }
            binding.thirdImage.setUniformScale(HIGHLIGHT_SCALE)
        } else {
            // Resetting the scale to 1 here means that re-entering the remove area vibrates again.
            binding.thirdImage.setUniformScale(1f)
        }
    }

    /**
     * Runs the same global-rect test as onDragMove, but here an overlap deletes the object instead
     * of highlighting the icon.
     */
    override fun onDragEnd(storyObjectView: StoryObjectWidget, event: MotionEvent) {
        storyEditViewModel.setDragging(false)

        val removeAreaRect = Rect().apply { binding.linearLayout.getGlobalVisibleRect(this) }
        val objectRect = Rect().apply { storyObjectView.getGlobalVisibleRect(this) }
        val isIntersecting = removeAreaRect.intersect(objectRect)

        if (isIntersecting) {
            // Objects whose view returns no story object are left in place.
            storyObjectView.getStoryObject()?.let { storyObject ->
                storyEditViewModel.removeObject(storyObject)
                // The selection is refreshed because the removed object may have been the selected
                // one.
                binding.canvasView.updateSelection()
            }
        }
    }

    /**
     * Canvas editing ends before the mode flag clears, so the edit view is closed before
     * bindUiStateFlow restores the default controls.
     */
    fun finishTextEdit() {
        binding.canvasView.endTextEditing()
        storyEditViewModel.setTextEditMode(false)
    }

    fun submitStory() {
        // Products without a catalog id are dropped from the upload.
        val productIds = productTagViewModel.selectedProductsState.value.mapNotNull {
            it.productCard.product.catalogProductId
        }

        val couponId = storyEditViewModel.couponInfoItemFlow.value?.id

        // Completion goes through handleUploadResult, which finishes the screen on success.
        storyEditViewModel.uploadDocument(productIds, couponId) { success -> handleUploadResult(success) }
    }

    /**
     * The ADD_TEXT event is logged whether or not a text object was actually added.
     */
    fun addText() {
        val canAddText = storyEditViewModel.hasTextObjectRoom()
        if (canAddText) {
            val textObject = storyEditViewModel.addNewTextObject()
            // The new object is added inside invalidateDocument's block, so the canvas redraws
            // with it included.
            binding.canvasView.invalidateDocument {
                storyEditViewModel.documentState.addObject(textObject)
            }
        } else {
            val toastMessage = getString(R.string.story_text_add_limited, 10)
            SingleToast.showToast(toastMessage)
        }
        val logObject = LogObject.Button(ButtonAction.ADD_TEXT)
        val logEvent = logObject.buildEvent()

        AnalyticsLogger.logObjectEventWithData(navigation, logEvent, logExtraData)
    }

    /**
     * Does nothing when the view model has no seller id. Otherwise it passes the current coupon's
     * id, or null, to the picker screen.
     */
    fun openCouponAddScreen() {
        val sellerId = storyEditViewModel.getStoryIdOfSeller()

        if (sellerId != null) {
            val couponInfo = storyEditViewModel.couponInfoItemFlow.value
            couponPickerLauncher.launch(
                this@StoryEditorActivity,
                sellerId,
                couponInfo?.id
            )
        }
    }

    fun openProductTagScreen() {
        StoryProductTagActivity.start(this)
        val logObject = LogObject.Button(ButtonAction.ADD_PRODUCT)
        val logEvent = logObject.buildEvent()

        AnalyticsLogger.logObjectEventWithData(navigation, logEvent, logExtraData)
    }

    fun openLinkPicker() {
        StoryAddedCouponEditBottomSheetDialog.show(this)
    }

    fun openGalleryPicker() {
        StoryTaggedProductListEditBottomSheetDialog.show(this)
    }

    /**
     * Only the exit button closes the activity; the keep-going button has no listener, so it just
     * dismisses the sheet.
     */
    fun showExitConfirmDialog() {
        ZSimpleBottomSheet(this).apply {
            setImageResource(R.drawable.image_common_b_type_warning)
            setSecondaryMessageRes(R.string.story_title_alert_navigate_to_back)
            setMessageRes(R.string.story_message_alert_navigate_to_back)
            addEmphasisButtonResWithListener(R.string.exit) {
                finish()
            }
            addNormalButtonResWithListener(R.string.keep_going)
        }.showWithTag()
    }

    private fun setRemoveAreaVisible(binding: StoryEditorActivityBinding, visible: Boolean) {
        binding.secondFrame.setVisibilityAnimated(visible)
        binding.linearLayout.setVisibilityAnimated(visible)
    }

    /**
     * All three controls first animate toward the requested visibility. When the controls are
     * shown, the current picking mode then overrides that animation for tertiaryButton and
     * colorPicker. For example, in background color picking mode, tertiaryButton's animation is
     * cancelled and it is hidden at once, while colorPicker is set visible.
     */
    private fun setTextEditControls(
        binding: StoryEditorActivityBinding,
        visible: Boolean,
        uiState: StoryEditorViewModel.UiState
    ) {
        binding.fourthButton.setVisibilityAnimated(visible)
        binding.tertiaryButton.setVisibilityAnimated(visible)
        binding.colorPicker.setVisibilityAnimated(visible)

        if (visible) {
            if (uiState.isTextBgColorPickingMode) {
                binding.tertiaryButton.cancelAnimations()
                binding.tertiaryButton.visibility = View.GONE
                binding.colorPicker.visibility = View.VISIBLE
            } else {
                binding.colorPicker.cancelAnimations()
                binding.tertiaryButton.visibility = View.VISIBLE
                binding.colorPicker.visibility = View.GONE
            }
        }
    }

    /**
     * Posted so the overlap check runs after layout, when the tagged product view has its final
     * bounds.
     */
    private fun updateUploadButtons(binding: StoryEditorActivityBinding, shouldShow: Boolean) {
        binding.taggedProductView.post { applyUploadButtonVisibility(binding, shouldShow) }
    }

    private fun applyUploadButtonVisibility(binding: StoryEditorActivityBinding, shouldShow: Boolean) {
        // Fall back to the icon-only upload button when the tagged products overlap the full one
        val isOverlapping = binding.taggedProductView.isOverlapping(binding.secondaryButton)

        // Whichever button is chosen, shouldShow false hides both of them.
        if (isOverlapping) {
            binding.secondaryButton.visibility = View.GONE
            binding.secondImage.visibility = if (shouldShow) View.VISIBLE else View.GONE
        } else {
            binding.secondImage.visibility = View.GONE
            binding.secondaryButton.visibility = if (shouldShow) View.VISIBLE else View.GONE
        }
    }

    /**
     * The canvas enters edit mode for the view before the flag is raised, so the UI state changes
     * only once the edit view is ready.
     */
    fun enterTextObjectEditMode(targetView: StoryObjectWidget) {
        binding.canvasView.setTextObjectViewEditMode(targetView)
        storyEditViewModel.setTextEditMode(true)
    }

    /**
     * The checks run in priority order. Back first clears text focus, then leaves text edit mode.
     * Only after that does it exit directly, when the document has no content and no products are
     * tagged. In every other case it asks for confirmation.
     */
    private fun handleBackPress(defaultBehavior: () -> Unit) {
        when {
            ::binding.isInitialized && binding.canvasView.hasTextFocus() -> {
                binding.canvasView.clearTextFocus()
            }
            storyEditViewModel.uiStateFlow.value.isTextEditMode -> {
                finishTextEdit()
            }
            !storyEditViewModel.documentState.hasContent() &&
                !productTagViewModel.hasSelectedProducts() -> {
                defaultBehavior()
            }
            else -> {
                showExitConfirmDialog()
            }
        }
    }

    /**
     * Posted so it runs after the canvas is laid out. The canvas is wired to the document before
     * the restore, so the restored state reaches it.
     */
    private fun initCanvasAndRestore(savedInstanceState: Bundle?) {
        binding.canvasView.post {
            initEditorCanvasViews()
            restoreEditorState(savedInstanceState)
        }
    }

    /**
     * A saved document takes priority over the intent's photo, so after recreation the photo is
     * not reprocessed.
     */
    private fun restoreEditorState(savedInstanceState: Bundle?): Job {
        return lifecycleScope.launch {
            val savedStoryContext = savedInstanceState?.getString(STATE_STORY_CONTEXT_KEY)
            if (savedStoryContext != null) {
                storyEditViewModel.importDocumentJson(savedStoryContext)
            } else {
                prepareOptimizedDefaultBackground()
                // The picked photo is the story's background.
                imagePath?.takeIf { it.isNotEmpty() }?.let { path ->
                    val documentState = storyEditViewModel.documentState
                    val background = StoryUnit.TextureBrush(
                        resource = StoryData.ResourceValue(StoryData.Types.Resource.ImageUri, path),
                        transform = StoryData.Transform(),
                    )
                    // Replaces the whole background list with this one brush and keeps the rest of
                    // the document state.
                    documentState.setState(documentState.state.value.copy(backgroundList = listOf(background)))
                }
            }
        }
    }

    /**
     * The first collector runs in lifecycleScope with no lifecycle gate, disabling the canvas
     * while an upload is running. Only the selection collector's Job is returned.
     */
    private fun initEditorCanvasViews(): Job {
        val canvasView = binding.canvasView
        canvasView.run {
            setStoryContext(this@StoryEditorActivity.storyEditViewModel.documentState)
            setObjectUpdateDelegator(this@StoryEditorActivity.storyEditViewModel)
            setObjectDragHandler(this@StoryEditorActivity)
            setCanvasGestureListener(this@StoryEditorActivity)
        }

        lifecycleScope.launch {
            storyEditViewModel.uiStateFlow.collectLatest { uiState ->
                canvasView.isEnabled = !uiState.isUploading
            }
        }
        return lifecycleScope.launch {
            storyEditViewModel.documentState.selectedObject
                .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                .collectLatest { selectedObject ->
                    canvasView.updateSelection(selectedObject)
                }
        }
    }

    /**
     * Tagged products are collected while the activity is at least started; the coupon preview is
     * collected only while it is resumed.
     */
    private fun initObservers() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                productTagViewModel.productItemsState.collectLatest { products ->
                    binding.taggedProductView.setProducts(products.filterIsInstance<ListItemBase.ProductTagItem>())
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                storyEditViewModel.couponPreviewFlow.collectLatest { couponInfo ->
                    binding.couponPreview.setCoupon(couponInfo)
                }
            }
        }
    }

    private fun initUiStateFlowBinding() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                bindUiStateFlow()
            }
        }
    }

    /**
     * Each UiState recomputes every visibility group. For example, with isDragging true and the
     * other two flags false, isDefaultMode is false: the seven default views hide, the upload
     * buttons hide and the remove area shows.
     */
    internal suspend fun bindUiStateFlow() {
        val editorBinding = binding
        storyEditViewModel.uiStateFlow.collectLatest { uiState ->
            val isDefaultMode = !uiState.isTextEditMode && !uiState.isDragging && !uiState.isGesturing
            with(editorBinding) {
                sequenceOf<View>(
                    thirdFrame,
                    firstImage,
                    thirdButton,
                    secondButton,
                    firstButton,
                    taggedProductView,
                    couponPreview
                ).forEach { it.isVisible = isDefaultMode }
                updateUploadButtons(this, isDefaultMode)
            }
            setRemoveAreaVisible(editorBinding, uiState.isDragging)
            setTextEditControls(editorBinding, uiState.isTextEditMode, uiState)

            // White or gray_400 shows whether another text object can be added; addText shows a
            // toast when it cannot.
            val addTextColor = if (uiState.isTextObjectAddable) {
                getColor(R.color.white)
            } else {
                getColor(R.color.gray_400)
            }
            editorBinding.thirdButton.setTextColor(addTextColor)
            editorBinding.thirdButton.iconDrawable()?.setTint(addTextColor)
            // firstFrame is shown only while an upload is running.
            editorBinding.firstFrame.isVisible = uiState.isUploading
        }
    }

    /**
     * The function returns the Boolean from barrier.post, which is the last expression of the with
     * block.
     */
    private fun initBinding(): Boolean = with(binding) {
        viewModel = storyEditViewModel
        activity = this@StoryEditorActivity

        root.applyEdgeToEdgeInsets()

        colorPicker.setOnColorPicked(this@StoryEditorActivity)
        colorPicker.setStoryContext(storyEditViewModel.documentState)
        cardView.alignCardToStart(R.id.clEditor)

        // The check runs after layout so that barrier.y is known. For example, with a display
        // height of 2400 and insets of 80 and 48, the limit is 2272, so a barrier at 2300
        // re-anchors both upload buttons.
        barrier.post {
            val insets = barrier.getRootInsets()
            val bottomOffset = insets.top + insets.bottom
            // Anchor the upload buttons to the editor card when the bottom barrier falls off screen
            if (barrier.y > (resources.displayMetrics.heightPixels - bottomOffset)) {
                for (view in sequenceOf<View>(secondaryButton, secondImage)) {
                    view.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        bottomToBottom = cardView.id
                    }
                }
            }
        }
    }

    private suspend fun prepareOptimizedDefaultBackground() {
        // A missing extra is parsed as an empty string, so the list always holds exactly one Uri.
        val uris = listOf<Uri>(Uri.parse(intent.getStringExtra(EXTRA_IMAGE_PATH_KEY) ?: ""))

        // Passes 1920 as minLengthLimit and 70 as percentLimit, and runs on the IO dispatcher.
        val base64List = PhotoPickerFileHelper.copyToFileListWithImageOptimization(
            context = this@StoryEditorActivity,
            fromUris = uris,
            file = cacheDir,
            maxSize = MAX_IMAGE_SIZE,
            quality = JPEG_QUALITY,
            dispatcher = Dispatchers.IO
        )
        // When no file comes back, imagePath becomes empty and restoreEditorState sets no
        // background.
        imagePath = base64List.getOrNull(0)?.absolutePath ?: ""
    }

    /**
     * The UPLOAD event is logged after both success and failure.
     */
    private fun handleUploadResult(success: Boolean) {
        if (success) {
            finish()
        } else {
            SingleToast.showToastResId(R.string.story_upload_failed)
        }

        val logObject = LogObject.Button(ButtonAction.UPLOAD)
        val logEvent = logObject.buildEvent()

        AnalyticsLogger.logObjectEventWithData(navigation, logEvent, logExtraData)
    }
}
