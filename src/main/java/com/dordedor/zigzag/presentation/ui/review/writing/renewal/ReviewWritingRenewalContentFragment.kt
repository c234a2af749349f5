/*
 * Runs the review-writing screen. It renders a RecyclerView of components from the activity-scoped
 * ReviewWritingRenewalViewModel and wires the content-input item: the text box, the horizontal
 * attachment strip and the AI generate or keyword buttons. That setup happens once, when the list
 * adapter first reports that item's binding. Results from the photo picker, the photo editor and
 * the AI keyword sheet are routed back into the two view models, and create or update results lead
 * to the completion screen or to finishing the activity. The attachment adapter and touch helper
 * are built in onCreate. This must happen before onViewCreated, because the content item's setup
 * attaches both. contentBinding and activeDialog live from the first content bind until
 * onDestroyView.
 */
package com.dordedor.zigzag.presentation.ui.review.writing.renewal

import ai.write.AiWriteState
import ai.write.ReviewWritingBodyProfileUIModel
import ai.write.ReviewWritingGuidelineUIModel
import ai.write.ReviewWritingOrderProductUiModel
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.ReviewWritingRenewalItemContentBinding
import com.dordedor.zigzag.extension.resolveErrorMessage
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.ui.review.common.event_banner.ReviewSellerEventSimpleBanner
import com.dordedor.zigzag.presentation.ui.review.widget.ReviewRatingView
import com.dordedor.zigzag.presentation.util.openUrlWithParams
import com.dordedor.zigzag.presentation.util.showToast
import com.dordedor.zigzag.util.sendUbl
import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import com.dordedor.zigzag.ZigZagSupportFragment
import com.dordedor.zigzag.databinding.BodyInfoAgreeExtraContentsBinding
import com.dordedor.zigzag.databinding.ReviewWritingBodyProfileItemBinding
import com.dordedor.zigzag.databinding.ReviewWritingRenewalContentFragmentBinding
import com.dordedor.zigzag.domain.model.PhotoPickerResult
import com.dordedor.zigzag.domain.model.ProductReviewPhotoBlurInfo
import com.dordedor.zigzag.domain.model.ReviewKeywordInput
import com.dordedor.zigzag.domain.model.UxReviewDescriptionInfo
import com.dordedor.zigzag.domain.model.UxReviewWriteMediaAttachmentBottomSheet
import com.dordedor.zigzag.domain.model.UxReviewWritePurchaseConfirmationBottomSheet
import com.dordedor.zigzag.domain.model.UxUserBodyAgreementBottomSheet
import com.dordedor.zigzag.extension.getErrorMessage
import com.dordedor.zigzag.extension.uxCommonTextToTextElement as toTextElement
import com.dordedor.zigzag.paris.extensions.setTextElement
import com.dordedor.zigzag.presentation.binding.BindingHelper
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.model.ReviewWritingAttachmentItemModel
import com.dordedor.zigzag.presentation.ui.common.decoration.LeftSpacingExceptFirstItemDecoration
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.ZBottomSheet
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.ZInfoBottomSheet
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.showSheet
import com.dordedor.zigzag.presentation.ui.photo_picker.ParcelableLogNavigation
import com.dordedor.zigzag.presentation.ui.photo_picker.PhotoPickerBottomSheetDialog
import com.dordedor.zigzag.presentation.ui.photo_picker.util.CameraManager
import com.dordedor.zigzag.presentation.ui.review.edit.ReviewPhotoEditActivity
import com.dordedor.zigzag.presentation.ui.review.my_review.PhotoReviewBlurGuideDialogFragment
import com.dordedor.zigzag.presentation.ui.review.writing.complete.ReviewWritingCompleteFragment
import com.dordedor.zigzag.presentation.ui.review.writing.content.attachment.ReviewUploadableVideoSpecification
import com.dordedor.zigzag.presentation.ui.review.writing.content.attachment.ReviewWritingAttachmentAdapter
import com.dordedor.zigzag.presentation.ui.review.writing.content.attachment.ReviewWritingAttachmentViewModel
import com.dordedor.zigzag.presentation.ui.review.writing.content.attachment_dialog.AttachmentMethodDialogFragment
import com.dordedor.zigzag.presentation.util.setUxBackgroundColor
import com.dordedor.zigzag.presentation.util.openUrlWithNavigation
import scroll.scrollToItem
import com.dordedor.zigzag.presentation.util.showToast as showShortToast
import com.dordedor.zigzag.service.log.FirebaseEventLogger
import com.dordedor.zigzag.util.DpUtils
import com.dordedor.zigzag.util.LengthLimitFilter
import com.dordedor.zigzag.util.SingleToast
import com.dordedor.zigzag.util.UblLogging
import com.dordedor.zigzag.util.createActivityResultLauncher
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.logExtraDataOf
import eventbus.ReviewEventBus
import actions.ActionMediator as ItemEventListener
import kotlinx.coroutines.launch
import app.analytics.ButtonAction
import app.analytics.ComponentType
import app.analytics.StringId
import app.analytics.LogObject as LogObjectType
import app.analytics.LogParam
import app.analytics.PageName
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.state.AsyncState
import screenshot.ScreenshotType
import tracking2.ViewTrackable
import tracking2.StatsEvents
import ai.write.AiWriteState.AiKeywordWrite
import ai.write.AiWriteState.AiWrite
import writingmodel.ReviewWritingScrollTargetUIModel
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The screen shares its state through activity-scoped view models. Review text, attachments, AI
 * counts and dialogs are driven by LiveData observers and flows collected on the view lifecycle.
 */
class ReviewWritingRenewalContentFragment : ZigZagSupportFragment() {

    /**
     * Sends item taps to the fragment by model type and ignores any other item types. It holds a
     * reference to the fragment so it can reach the view model, the navigation and the dialogs.
     */
    private class ReviewItemClickListener(private val fragment: ReviewWritingRenewalContentFragment) :
        DefaultItemBinding() {
        override fun onItemClicked(view: View, item: Any) {
            when (item) {
                is ReviewWritingOrderProductUiModel.RatingTap -> {
                    // A tap whose ubl is null is not logged, but the rating is still applied.
                    item.ubl?.let { it.sendUbl(fragment.navigation) }
                    (view as? ReviewRatingView)?.setRating(item.rating)
                    // toInt drops any fractional part before the rating is stored in the view
                    // model.
                    fragment.viewModel.setRating(item.rating.toInt())
                }

                is ReviewWritingBodyProfileUIModel.SelectionTap -> {
                    with(fragment.viewModel) {
                        // The selection is stored before the agreement check, so
                        // shouldShowBodyProfileAgreement sees the new value.
                        setUserAccountBodyValue(item.key, item.value)
                        if (this.shouldShowBodyProfileAgreement()) {
                            fragment.showBodyAgreementDialog()
                        }
                    }
                }

                is ReviewWritingBodyProfileUIModel.SelectionDropdownClickTap -> {
                    // A dropdown tap only logs its ubl. The selected value arrives later as a
                    // SelectionTap or OptionListTap.
                    fragment.viewModel.getSelectionUbl(item.key)?.let {
                        it.sendUbl(fragment.navigation)
                    }
                }

                is ReviewWritingBodyProfileUIModel.OptionListTap -> {
                    with(fragment.viewModel) {
                        getOptionListUbl(item.sectionKey)?.let { it.sendUbl(fragment.navigation) }
                        // Inside the with block, fragment.viewModel is the same receiver. All
                        // selected option keys for the section are written together, then the
                        // agreement check runs as it does for a single selection.
                        fragment.viewModel.setUserAccountBodyValues(item.sectionKey, item.selectedOptionKeys)
                        if (shouldShowBodyProfileAgreement()) {
                            fragment.showBodyAgreementDialog()
                        }
                    }
                }

                is ReviewWritingBodyProfileUIModel.AgreementUrlTap -> {
                    // Nothing opens when the fragment has no activity. The view model's scope is
                    // passed as the coroutine scope for opening the URL.
                    fragment.activity?.openUrlWithParams(
                        url = item.url,
                        navigation = fragment.navigation,
                        scope = fragment.viewModel.viewModelScope
                    )
                }

                is ReviewSellerEventSimpleBanner -> {
                    fragment.handleEventBanner(item)
                }

                is ReviewWritingGuidelineUIModel -> {
                    // Tapping the guideline only flips its expanded state in the view model. The
                    // list redraws through the itemList observer.
                    fragment.viewModel.toggleExpanded()
                }
            }
        }
    }

    /**
     * Collector for the remaining-generation count from pageIndexFlow. It enables the secondary
     * button only for a positive count: 2 enables it, while 0 or null disables it. It then
     * refreshes the count guide.
     */
    private class EnabledStateCollector(
        private val binding: ReviewWritingRenewalItemContentBinding?,
        private val fragment: ReviewWritingRenewalContentFragment
    ) : FlowCollector<Int?> {

        override suspend fun emit(value: Int?) {
            binding ?: return
            // Emissions are ignored unless loadingFlow currently holds true, so the button state
            // is left to other observers in that case.
            if (fragment.viewModel.loadingFlow.value != true) return
            binding.secondaryButton.isEnabled = value?.let { it > 0 } ?: false
            fragment.updateCountText(binding)
        }
    }

    /**
     * Collector for loadingFlow. It sets the secondary button's label and enabled state for the
     * AiWrite option, then updates the icon and count guide. It does nothing when the binding is
     * null or aiInfo is not AiWrite.
     */
    private class ContentInputCollector(
        private val binding: ReviewWritingRenewalItemContentBinding?,
        private val fragment: ReviewWritingRenewalContentFragment
    ) : FlowCollector<Boolean> {

        override suspend fun emit(value: Boolean) {
            val binding = binding ?: return
            val aiState = fragment.viewModel.getAiReviewUiModel()?.aiInfo as? AiWriteState.AiWrite ?: return
            // A pending count in pageIndexFlow wins over the model's initial remainingCount.
            val left = fragment.viewModel.pageIndexFlow.value ?: aiState.remainingCount

            var isAiContent = true
            // When loadingFlow emits true, the button shows the regenerate label and is enabled
            // only while generations remain.
            if (value) {
                binding.secondaryButton.apply {
                    isEnabled = left > 0
                    text = aiState.regenerateButtonText.text.value
                }
            } else {
                // When loadingFlow emits false, content counts as AI-made once any generation has
                // been used. For example, with a maximum of 3 and 2 left, the button shows the
                // regenerate label with the reload icon. With 3 left it shows the generate label
                // with no icon. The enabled state is not touched in this branch.
                isAiContent = left != aiState.maxGenerationCount

                binding.secondaryButton.apply {
                    text = when {
                        isAiContent -> aiState.regenerateButtonText.text.value
                        else -> aiState.generateButtonText.text.value
                    }
                }
            }
            fragment.updateAiButtonIcon(binding, isAiContent)
            fragment.updateCountText(binding)
        }
    }

    /**
     * Collector for submittableFlow. The secondary button is enabled only when nothing is in
     * progress and isFormValid is true, and the AI loading dialog is shown for true and dismissed
     * for false.
     */
    private class LoadingStateCollector(
        private val binding: ReviewWritingRenewalItemContentBinding?,
        private val fragment: ReviewWritingRenewalContentFragment
    ) : FlowCollector<Boolean> {

        override suspend fun emit(value: Boolean) {
            binding ?: return
            binding.secondaryButton.isEnabled = !value && (fragment.viewModel.isFormValid.value == true)
            val dialog = fragment.activeDialog
            // activeDialog is null until the content item is first bound and again after
            // onDestroyView, so emissions in those windows leave no dialog.
            if (value) dialog?.show() else dialog?.dismiss()
        }
    }

    /**
     * Collector that pushes text from textFlow into the content edit text. It moves the cursor to
     * the end and drops focus. setText also fires any TextWatcher attached to this edit text.
     */
    private class TextCollector(
        private val binding: ReviewWritingRenewalItemContentBinding?
    ) : FlowCollector<String> {

        override suspend fun emit(value: String) {
            binding ?: return
            binding.editText.apply {
                setText(value)
                setSelection(value.length)
                clearFocus()
            }
        }
    }

    /**
     * Stateless collector that turns every error on errorFlow into a toast. It passes the
     * AI-generation error string resource to resolveErrorMessage.
     */
    private object ErrorCollector : FlowCollector<Throwable> {

        override suspend fun emit(value: Throwable) {
            showToast(
                text = value.resolveErrorMessage(R.string.review_writing_ai_generate_error)
            )
        }
    }

    /**
     * Collect logic
     */

    internal suspend fun collectLoadingState(
        binding: ReviewWritingRenewalItemContentBinding?,
        fragment: ReviewWritingRenewalContentFragment
    ) {
        // Each collect* function suspends for as long as its flow is collected, so the caller must
        // launch it in a coroutine tied to the view's lifecycle.
        fragment.viewModel.submittableFlow.collect(LoadingStateCollector(binding, fragment))
    }

    internal suspend fun collectContentInput(
        binding: ReviewWritingRenewalItemContentBinding?,
        fragment: ReviewWritingRenewalContentFragment
    ) {
        // loadingFlow drives the AI button's label, enabled state and icon through
        // ContentInputCollector.
        fragment.viewModel.loadingFlow.collect(ContentInputCollector(binding, fragment))
    }

    internal suspend fun collectEnabledState(
        binding: ReviewWritingRenewalItemContentBinding?,
        fragment: ReviewWritingRenewalContentFragment
    ) {
        // pageIndexFlow carries the remaining AI generation count into EnabledStateCollector.
        fragment.viewModel.pageIndexFlow.collect(EnabledStateCollector(binding, fragment))
    }

    internal suspend fun collectText(
        binding: ReviewWritingRenewalItemContentBinding?,
        fragment: ReviewWritingRenewalContentFragment
    ) {
        // Only the binding is needed here, because TextCollector writes straight into the edit
        // text.
        fragment.viewModel.textFlow.collect(TextCollector(binding))
    }

    internal suspend fun collectErrors(fragment: ReviewWritingRenewalContentFragment) {
        // ErrorCollector is a singleton, so every call shares the same collector instance.
        fragment.viewModel.errorFlow.collect(ErrorCollector)
    }

    companion object {
        /**
         * The keyword sheet is opened with this key and its result listener in onCreate is
         * registered under it, so both must stay equal.
         */
        private const val REQUEST_AI_KEYWORD = "REQUEST_AI_KEYWORD"
        /**
         * Gap between attachment thumbnails in dp, used for both the item decoration and the
         * thumbnail size calculation.
         */
        private const val itemSpacingDp = 10
        /**
         * Delay in milliseconds before scrolling to the content input, giving the list time to
         * settle.
         */
        private const val debounceMillis = 300L
        private const val photoSizeDivisor = 3.6f
        /**
         * Only used to count the gaps between thumbnails: gridSpanCount - 1 gives 3 gaps in
         * calculateThumbnailSize.
         */
        private const val gridSpanCount = 4
        /**
         * Bundle keys written in onSaveInstanceState and read back in openPhotoEditor after the
         * fragment is recreated.
         */
        private const val remainCountKey = "KEY_REMAIN_COUNT"
        private const val catalogProductIdKey = "KEY_CATALOG_PRODUCT_ID"

        @JvmStatic
        fun newInstance(): ReviewWritingRenewalContentFragment {
            return ReviewWritingRenewalContentFragment()
        }
    }

    /**
     * Returns the edit page name when the view model is in update mode and the write page name
     * otherwise. The view model is shared with the activity, so this can be read without this
     * fragment's view.
     */
    override fun getNavigationName(): PageName = if (viewModel.isUpdateMode) PageName.REVIEW_EDIT else PageName.REVIEW_WRITE

    /**
     * Shared with the host activity and any other fragment in it that asks for the same type, so
     * state survives this fragment's view being recreated.
     */
    internal val viewModel: ReviewWritingRenewalViewModel by activityViewModel()

    /**
     * Holds the attachment list, upload state and remaining image and video slots for the same
     * activity.
     */
    private val attachmentViewModel: ReviewWritingAttachmentViewModel by activityViewModel()

    /**
     * Impression callback for tracked list rows. Only body-profile models that carry a ubl send an
     * impression, and all other tracked rows are ignored.
     */
    private val viewTrackerListener = object : StatsEvents {
        override fun onViewTracked(viewTrackable: ViewTrackable) {
            val model = viewTrackable.id()
            if (model is ReviewWritingBodyProfileUIModel) {
                model.ubl?.let { ubl ->
                    UblLogging.sendImpression(ubl, navigation)
                }
            }
        }
    }

    /**
     * Assigned in onCreateView. Any use before then throws, because the property is lateinit.
     */
    private lateinit var binding: ReviewWritingRenewalContentFragmentBinding

    /**
     * Created in setupWritingList. The itemList observers in initObservers and refreshBodyProfile
     * depend on it.
     */
    private lateinit var writingAdapter: ReviewWritingComponentAdapter

    /**
     * Built in onCreate rather than per view, so the same adapter is reattached when the content
     * item is bound again.
     */
    private lateinit var attachmentAdapter: ReviewWritingAttachmentAdapter

    private lateinit var viewHolderTracker: ViewHolderTracker

    /**
     * Binding of the content-input list item. It is null until the adapter first binds that item
     * and is reset in onDestroyView so the next view repeats the one-time setup.
     */
    private var contentBinding: ReviewWritingRenewalItemContentBinding? = null

    /**
     * AI loading dialog, created together with contentBinding and dismissed and cleared in
     * onDestroyView.
     */
    private var activeDialog: AiLoadingDialog? = null

    /**
     * Square thumbnail size in px. It stays 0 until the attachment strip's first layout, and newly
     * attached children are only resized once it is positive.
     */
    private var attachmentWidth: Int = 0

    private lateinit var attachmentTouchHelper: ItemTouchHelper

    /**
     * Lets the attachment-method dialog step run at most once per fragment instance. The flag is
     * not written to the saved state bundle.
     */
    private var hasShownAttachmentDialog = false

    /**
     * Lazy, so the inner handler is created only when first used by the list adapter or the
     * agreement view.
     */
    private val bindingHelper: BindingHelper by lazy {
        ComponentActionHandler()
    }

    /**
     * Created as a field initializer so the launcher exists before onCreate. Its result callback
     * forwards to handlePhotoEditResult.
     */
    private val photoEditLauncher: ActivityResultLauncher<Intent> = createActivityResultLauncher { result ->
        handlePhotoEditResult(result)
    }

    private val eventLogger: FirebaseEventLogger by inject()

    /**
     * onCreate registers the keyword-sheet result listener and builds the attachment adapter and
     * drag helper. These must exist before setupAttachmentList runs on the first content bind.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the keyword sheet returns, the selected keywords are stored first and generation is
        // then started, so the generation call comes after the new keywords are in place.
        setFragmentResultListener(REQUEST_AI_KEYWORD) { _, bundle ->
            val selected: List<ReviewKeywordInput> = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // On API 34 and above the typed getter is used inside runCatching. Any exception
                // becomes null, and a null list ends the handler without changing anything.
                runCatching {
                    bundle.getParcelableArrayList("RESULT_SELECTED_KEYWORDS", ReviewKeywordInput::class.java)
                }.getOrNull()
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelableArrayList<ReviewKeywordInput>("RESULT_SELECTED_KEYWORDS")
            }) ?: return@setFragmentResultListener
            viewModel.setKeywords(selected)
            viewModel.onAiGenerateButtonClicked()
        }
        // Long-press starts a drag for attachment items, a clear tap deletes one and a header tap
        // opens the photo picker.
        attachmentAdapter = ReviewWritingAttachmentAdapter(
            object : ItemEventListener {
                override fun onItemLongClick(view: View, item: Any): Boolean {
                    if (item is ReviewWritingAttachmentItemModel.AttachmentItemModel) {
                        // Positions include the header at index 0, so the first attachment sits at
                        // 1.
                        val absolutePosition = attachmentViewModel.indexOfAttachmentItem(item)
                        // The header item at position 0 cannot be dragged.
                        if (absolutePosition >= 1) {
                            // An attachment that is off screen has no view holder, so no drag
                            // starts for it.
                            val vh = contentBinding?.recyclerView?.findViewHolderForAdapterPosition(absolutePosition)
                            if (vh != null) {
                                attachmentTouchHelper.startDrag(vh)
                            }
                        }
                    }
                    // The long click is always reported as consumed, even when no drag was
                    // started.
                    return true
                }

                override fun onItemClick(view: View, item: Any) {
                    when (item) {
                        is ReviewWritingAttachmentItemModel.AttachmentItemModel.ClearTap -> {
                            deleteAttachment(item.model)
                        }
                        is ReviewWritingAttachmentItemModel.AttachmentHeaderItemModel.HeaderTap -> {
                            launchPhotoPicker()
                        }
                    }
                }
            }
        )

        // Attachments can be reordered by horizontal drag only. Swipe directions are 0, so
        // swipe-to-dismiss never happens.
        attachmentTouchHelper = ItemTouchHelper(
            object : ItemTouchHelper.Callback() {
                override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                    // The header at position 0 cannot move, which matches the long-press check
                    // above.
                    if (viewHolder.absoluteAdapterPosition < 1) {
                        return makeMovementFlags(0, 0)
                    }
                    return makeMovementFlags(ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)
                }

                override fun onMove(recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                    // Reordering is done in the attachment view model. The adapter picks up the
                    // new order through the attachmentItems observer, and every move is reported
                    // as accepted.
                    attachmentViewModel.swapAttachmentItems(source.absoluteAdapterPosition, target.absoluteAdapterPosition)
                    return true
                }

                // Left empty because no swipe direction is enabled.
                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
            }
        )
    }

    /**
     * The layout's data binding gets the view lifecycle as its owner and the view model as
     * writingContent, so bound LiveData stops updating when the view is destroyed.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ReviewWritingRenewalContentFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            writingContent = viewModel
        }.also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        // The dialog is dismissed and dropped together with contentBinding, so a recreated view
        // builds fresh ones on its first content bind.
        activeDialog?.dismiss()
        activeDialog = null
        contentBinding = null
        // The tracker is lateinit and only created in setupWritingList, so it is cleared only when
        // it exists.
        if (::viewHolderTracker.isInitialized) {
            viewHolderTracker.clearTracking()
        }
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the remaining image count and product id so openPhotoEditor can read them after
        // the fragment is recreated.
        outState.putInt(remainCountKey, attachmentViewModel.getRemainingImageCount())
        outState.putString(catalogProductIdKey, viewModel.getProductId())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is set up before observers are registered, because the itemList observer uses
        // writingAdapter.
        setupWritingList()
        setupPhotoButton()
        initObservers()
        // The saved state is captured by the picker result listener and later passed to
        // openPhotoEditor.
        registerPhotoPickerResultListener(savedInstanceState)
    }

    private fun setupWritingList() {
        // The adapter calls bindingListener with the content item's binding, and
        // onContentBindingReady keeps only the first one per view.
        writingAdapter = ReviewWritingComponentAdapter(bindingHelper).apply {
            bindingListener = { contentViewHolder ->
                onContentBindingReady(contentViewHolder)
            }
        }
        binding.recyclerView.apply {
            adapter = writingAdapter
            layoutManager = LinearLayoutManager(context)
            // Item animations are turned off for the component list.
            itemAnimator = null
        }
        viewHolderTracker = ViewHolderTracker(binding.recyclerView, viewTrackerListener)
    }

    /**
     * One-time setup of the content item for each view. Later binds are ignored while
     * contentBinding is set, so listeners and observers are not registered twice.
     */
    private fun onContentBindingReady(contentBinding: ReviewWritingRenewalItemContentBinding) {
        if (this.contentBinding == null) {
            this.contentBinding = contentBinding
            this.activeDialog = AiLoadingDialog(requireContext())
            setupAttachmentList(contentBinding)
            initContentInput(contentBinding)
        }
    }

    private fun setupPhotoButton() {
        // Sends the screen width in dp to the view model before anything else on the input is set
        // up.
        viewModel.onInputWidthChanged(DpUtils.pxToDp(resources.displayMetrics.widthPixels))
        // The bottom submit button only triggers validation and submission in the view model.
        binding.submitButton.setOnClickListener {
            onPhotoUploadClick()
        }
    }

    private fun onPhotoUploadClick() {
        viewModel.validateAndSubmit()
    }

    /**
     * Opens the photo picker for the attachment header. With no activity nothing happens, and with
     * no image slots left it only shows the maximum-count toast.
     */
    private fun launchPhotoPicker() {
        val activity = activity ?: return
        val remainingCount = attachmentViewModel.getRemainingImageCount()

        if (remainingCount == 0) {
            SingleToast.showToast(
                getString(R.string.review_writing_photo_upload_max_alert, viewModel.getMaxAttachmentCount()),
            )
            return
        }

        // The picker is shown only when a product id is known.
        if (viewModel.getProductId() != null) {
            val count = attachmentViewModel.getRemainingImageCount()
            // Passes the remaining image count, whether any video slot is left, the longest
            // allowed video duration and a byte size limit. The duration is converted from
            // milliseconds to whole seconds, so a range ending at 60000 gives 60.
            PhotoPickerBottomSheetDialog.newInstance(
                count,
                attachmentViewModel.getRemainingVideoCount() > 0,
                CameraManager.VideoOption(
                    TimeUnit.MILLISECONDS.toSeconds(ReviewUploadableVideoSpecification.getDurationRange().last).toInt(),
                    52428800L
                ),
                ParcelableLogNavigation("REVIEW_PHOTO_UPLOAD")
            ).show(activity.supportFragmentManager, PhotoPickerBottomSheetDialog.TAG)
            // When the view model supplies attachment-method info and the step has not run yet,
            // the info is handed to AttachmentMethodDialogFragment.newInstance and the flag is
            // set.
            val attachmentMethodDialogInfo = viewModel.getRecommendedPhotoVideoBottomSheet()
            if (!hasShownAttachmentDialog && attachmentMethodDialogInfo != null) {
                AttachmentMethodDialogFragment.newInstance(activity, viewModel.getProductId(), attachmentMethodDialogInfo)
                hasShownAttachmentDialog = true
            }
        }
    }

    private fun initObservers() {
        // Every new component list replaces the adapter's list.
        viewModel.itemList.observe(viewLifecycleOwner) { components ->
            writingAdapter.submitList(components)
        }

        // The scroll is posted so it runs after the list applies pending layout, and it only moves
        // if a scroll target item is present.
        viewModel.refreshTrigger.observe(viewLifecycleOwner) {
            binding.recyclerView.post { scrollToAiComponent() }
        }

        // A successful create publishes the review id and then replaces this screen with the
        // completion fragment. A failure shows the error message, and any other state is ignored.
        viewModel.createReviewStateLive.observe(viewLifecycleOwner) { result ->
            when (result) {
                is AsyncState.Success -> {
                    publishReviewId(result.value.id)
                    navigateToCompletion()
                }
                is AsyncState.Failure -> SingleToast.showToast(result.throwable.getErrorMessage())
                else -> Unit
            }
        }

        // A successful update publishes the review id and then finishes the activity with the
        // returned action link.
        viewModel.updateReviewStateLive.observe(viewLifecycleOwner) { result ->
            when (result) {
                is AsyncState.Success -> {
                    publishReviewId(result.value.id)
                    finishWithActionLink(result.value.actionLink)
                }
                is AsyncState.Failure -> SingleToast.showToast(result.throwable.getErrorMessage())
                else -> Unit
            }
        }

        // distinctUntilChanged stops a repeated equal value from scrolling again. A false value is
        // ignored in scrollToContentInputDelayed.
        viewModel.scrollToContentInput.distinctUntilChanged().observe(viewLifecycleOwner) { shouldScroll ->
            scrollToContentInputDelayed(shouldScroll)
        }

        viewModel.mediaAttachmentSheet.observe(viewLifecycleOwner) { sheet ->
            showMediaAttachmentDialog(sheet)
        }

        viewModel.purchaseConfirmationSheet.observe(viewLifecycleOwner) { info ->
            showPurchaseConfirmationDialog(info)
        }

        viewModel.getDescriptionInfoEvent().observe(viewLifecycleOwner) { descriptive ->
            showRegenerateDialog(descriptive)
        }

        // The adapter gets the whole list including the header. The view model receives only the
        // info of real attachment items, and items with null info are dropped.
        attachmentViewModel.attachmentItems.observe(viewLifecycleOwner) { attachments ->
            val attachmentItems = attachments.filterIsInstance<ReviewWritingAttachmentItemModel.AttachmentItemModel>()
            val metadata = attachmentItems.mapNotNull { model -> model.info }
            attachmentAdapter.submitList(attachments)
            viewModel.setAttachments(metadata)
        }

        // While attachments are uploading, the writing view model is marked pending.
        attachmentViewModel.loading.observe(viewLifecycleOwner) { isUploading ->
            viewModel.setPending(isUploading)
        }

        attachmentViewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            showToast(message)
        }

        // Picked and edited files are uploaded from here. The coroutine runs in the fragment's
        // lifecycle scope and stops early if the fragment has no context by then.
        viewModel.pendingAttachmentResults.observe(viewLifecycleOwner) { results ->
            lifecycleScope.launch {
                val context = context ?: return@launch
                attachmentViewModel.upload(attachmentViewModel.createUploadFileList(context, results))
            }
        }

        // These collectors run only while the view is at least STARTED. They are cancelled below
        // that state and restarted on return.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.photoBlurGuide.collect { info ->
                        showBlurGuide(info)
                    }
                }
                launch {
                    viewModel.bodyAgreementEvent.collect {
                        showBodyAgreementDialog()
                    }
                }
            }
        }
    }

    /**
     * The toast is shown only while the fragment still has a context.
     */
    private fun showToast(message: String) {
        if (context != null) {
            SingleToast.showToast(message, Toast.LENGTH_SHORT)
        }
    }

    /**
     * Turns the content item's RecyclerView into a horizontal, square-thumbnail attachment strip
     * with drag support.
     */
    private fun setupAttachmentList(binding: ReviewWritingRenewalItemContentBinding) {
        binding.recyclerView.apply {
            itemAnimator = null
            adapter = attachmentAdapter
            layoutManager = LinearLayoutManager(context).apply {
                orientation = RecyclerView.HORIZONTAL
            }
            // Adds the thumbnail gap in px before every item except the first.
            addItemDecoration(LeftSpacingExceptFirstItemDecoration(DpUtils.dpToPx(itemSpacingDp)))
            // On layout the square size is derived from the strip's width, the strip's height is
            // set to that size and all current children are resized to match.
            doOnLayout { layoutView ->
                val recyclerView = layoutView as RecyclerView
                val w = calculateThumbnailSize(recyclerView.width)
                attachmentWidth = w
                recyclerView.updateLayoutParams {
                    height = w
                }
                for (i in 0 until recyclerView.childCount) {
                    val child = recyclerView.getChildAt(i)
                    child.setViewSize(w)
                }
            }
            // Children attached later, for example after scrolling or new uploads, get the stored
            // size once it is known.
            addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewAttachedToWindow(view: View) {
                    if (attachmentWidth > 0) {
                        view.setViewSize(attachmentWidth)
                    }
                }

                override fun onChildViewDetachedFromWindow(view: View) {
                }
            })
            // The touch helper built in onCreate is attached here, so drags only work after the
            // content item is bound.
            attachmentTouchHelper.attachToRecyclerView(this)
        }
        // Asks the attachment view model to start from an empty list only when attachmentItems has
        // no value yet. An existing list, as after view recreation, is kept.
        if (attachmentViewModel.attachmentItems.value == null) {
            attachmentViewModel.replaceAttachmentInfoList(emptyList())
        }
    }

    private fun deleteAttachment(attachmentItemModel: ReviewWritingAttachmentItemModel) {
        attachmentViewModel.removeAttachmentItem(attachmentItemModel)
    }

    // Sizes thumbnails so that about 3.6 items fit in the visible width.
    private fun calculateThumbnailSize(containerWidth: Int): Int {
        // For example, with a 1000px container, 40px padding and 30px gaps, 1000 - 40 - 90 = 870,
        // and 870 / 3.6 gives 241px.
        val padding = resources.getDimensionPixelSize(R.dimen.spacing_16)
        val spacing = DpUtils.dpToPx(itemSpacingDp) * (gridSpanCount - 1)
        val available = containerWidth - padding - spacing
        return (available / photoSizeDivisor).toInt()
    }

    private fun View.setViewSize(size: Int) {
        val params = layoutParams
        // Leaves the view alone when it already has the requested size, so no extra layout pass is
        // requested.
        if (params.width == size && params.height == size) {
            return
        }
        params.width = size
        params.height = size
        // Assigning the params back is what requests a new layout with the changed size.
        layoutParams = params
    }

    /**
     * Handles the photo editor result. Only RESULT_OK is used, a missing intent or list becomes
     * empty and an empty list changes nothing.
     */
    private fun handlePhotoEditResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            val resultItems: List<PhotoPickerResult> = if (intent != null) {
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    runCatching {
                        // On API 34 and above the typed getter is wrapped in runCatching, and any
                        // failure falls back to an empty list.
                        intent.getParcelableArrayListExtra("RESULT_LIST", PhotoPickerResult::class.java)
                    }.getOrNull()
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableArrayListExtra<PhotoPickerResult>("RESULT_LIST")
                }) ?: emptyList()
            } else {
                emptyList()
            }
            if (resultItems.isNotEmpty()) {
                // Handed to the view model; the pendingAttachmentResults observer uploads them.
                viewModel.setPendingAttachmentResults(resultItems)
            }
        }
    }

    private fun initContentInput(contentBinding: ReviewWritingRenewalItemContentBinding) {
        contentBinding.editText.apply {
            // Caps the input at the view model's maximum length. When input is cut, a toast names
            // that maximum, and the filter callback's arguments are ignored.
            filters = arrayOf<InputFilter>(LengthLimitFilter(viewModel.getMaxTextLength()) { _, _ ->
                val message = getString(R.string.review_writing_input_invalid_max_letters, viewModel.getMaxTextLength())
                showShortToast(message)
            })
            // Restores the text held by the view model, for example after view recreation. It is
            // only written when it differs, and the cursor is put at the end.
            val contentText = viewModel.getContentLive().value ?: ""
            if (text?.toString() != contentText) {
                setText(contentText)
                setSelection(contentText.length)
            }
            // Releases focus when the back key is released. Returning false lets the key event
            // continue to other handlers.
            setListener { keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    clearFocus()
                }
                false
            }
            // While the edit text is focused or can scroll, the parent list is told not to
            // intercept touches so the text scrolls inside the box. Returning false leaves normal
            // touch handling in place.
            setOnTouchListener { v, _ ->
                val canScroll = v.canScrollVertically(-1) || v.canScrollVertically(1)
                val disallow = when {
                    v.isFocused -> true
                    canScroll -> true
                    else -> false
                }
                v.parent.requestDisallowInterceptTouchEvent(disallow)
                false
            }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Every edit is written to the content LiveData, which drives the character count
                // observer below.
                override fun afterTextChanged(s: Editable?) {
                    viewModel.getContentLive().value = s?.toString().orEmpty()
                }
            })
            // Focus changes go to the view model and also toggle the selected state of
            // imageFrameRight.
            setOnFocusChangeListener { _, hasFocus ->
                viewModel.setContentFocused(hasFocus)
                contentBinding.imageFrameRight.isSelected = hasFocus
            }
        }
        // Rewrites the counter on every content change. With 12 characters and a minimum of 20 it
        // uses the counted format with 12 and 20. With a minimum of 0 it uses the no-minimum
        // format with 12.
        viewModel.getContentLive().observe(viewLifecycleOwner) {
            val length = viewModel.getContentLength()
            val minLength = viewModel.getMinTextLength()
            contentBinding.textView2.text = if (minLength > 0) {
                getString(R.string.review_writing_input_count, length, minLength)
            } else {
                getString(R.string.review_writing_input_count_no_min, length)
            }
            updateCountText(contentBinding)
        }
        // The condition guide is hidden when its text is empty.
        viewModel.getConditionGuideText().observe(viewLifecycleOwner) { text ->
            contentBinding.textView6.run {
                isVisible = text.isNotEmpty()
                this.text = text
            }
        }
        // A second itemList observer, besides the one in initObservers, refreshes the mileage
        // bonus row each time the component list changes.
        viewModel.itemList.observe(viewLifecycleOwner) {
            updateBonusCondition(contentBinding)
        }
        viewModel.getMileageConditionSatisfied().observe(viewLifecycleOwner) { isChecked ->
            updateMediaCheck(contentBinding, isChecked)
        }
        viewModel.getTextConditionSatisfied().observe(viewLifecycleOwner) { isChecked ->
            updateTextCheck(contentBinding, isChecked)
        }
        // The secondary button is enabled only when the form is valid and no submission is in
        // progress.
        viewModel.isFormValid.observe(viewLifecycleOwner) { isAvailable ->
            updateSubmitEnabled(contentBinding, isAvailable)
        }
        // These three collectors keep the AI icon, the count guide and the loading dialog in sync
        // while the view is at least STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.loadingFlow.collect { isAiGenerated ->
                        updateAiButtonIcon(contentBinding, isAiGenerated)
                        updateCountText(contentBinding)
                    }
                }
                launch {
                    viewModel.pageIndexFlow.collect {
                        updateCountText(contentBinding)
                    }
                }
                launch {
                    // submittableFlow true shows the AI loading dialog and false dismisses it.
                    viewModel.submittableFlow.collect { isGenerating ->
                        if (isGenerating) activeDialog?.show() else activeDialog?.dismiss()
                    }
                }
            }
        }
        contentBinding.apply {
            // The stroke colors come from a color state list resource, so the stroke can differ by
            // button state.
            secondaryButton.setStrokeColor(ContextCompat.getColorStateList(requireContext(), R.color.review_writing_ai_button_stroke))
            secondaryButton.setOnClickListener {
                onAiButtonClick()
            }
            imageView1.setOnClickListener {
                onDescriptionButtonClick()
            }
        }
        // The banner is set up last, after the input and buttons are wired, and it selects the
        // layout for the AI option type.
        updateAiBanner(contentBinding)
    }

    /**
     * A click ubl is sent only when the AI option is AiWrite. Generation is requested in every
     * case.
     */
    private fun onAiButtonClick() {
        (viewModel.getAiReviewUiModel()?.aiInfo as? AiWrite)?.ubl?.let { ubl ->
            UblLogging.sendClick(ubl, navigation)
        }
        viewModel.onAiGenerateButtonClicked()
    }

    private fun onDescriptionButtonClick() {
        // The description button logs the AI model's own ubl, if any, before showing the notice
        // sheet.
        viewModel.getAiReviewUiModel()?.ubl?.let { ubl ->
            UblLogging.sendClick(ubl, navigation)
        }
        showDescriptionDialog()
    }

    private fun showDescriptionDialog() {
        // Does nothing when the view model has no notice sheet or the fragment has no context.
        val info = viewModel.getAiNoticeSheet() ?: return
        val context = context ?: return
        ZInfoBottomSheet(context).apply {
            setCloseVisible(true)
            setTitle(info.title.text)
            // HTML from the normal variant is used when present. Otherwise the plain description
            // text is shown.
            info.description.html?.normal?.let { html ->
                setHtmlMessage(html)
            } ?: setMessage(info.description.text)
        }.showSheet()
    }

    /**
     * Cancelling the regeneration sheet only logs the cancel button with the product id.
     */
    private fun onRegenerateCancel() {
        AnalyticsLogger.log(
            navigation,
            LogObjectType.create(
                LogObjectType.Button(ButtonAction.CANCEL),
                ComponentType.AI_REVIEW_RETRY_SHEET,
            ),
            logExtraDataOf(
                LogParam.PRODUCT_ID to viewModel.getProductId(),
            ),
        )
    }

    /**
     * Confirming logs the generate button with the product id and then asks the view model to
     * generate again.
     */
    private fun onRegenerateConfirm() {
        AnalyticsLogger.log(
            navigation,
            LogObjectType.create(
                LogObjectType.Button(ButtonAction.GENERATE),
                ComponentType.AI_REVIEW_RETRY_SHEET,
            ),
            logExtraDataOf(
                LogParam.PRODUCT_ID to viewModel.getProductId(),
            ),
        )
        viewModel.generateAiReview()
    }

    /**
     * Shows the regeneration sheet with the page's title and description. The normal button
     * cancels and the emphasised button confirms.
     */
    private fun showRegenerateDialog(page: UxReviewDescriptionInfo) {
        val context = context ?: return
        ZBottomSheet(context).apply {
            setShowCloseButton(true)
            setSecondaryMessageElement(page.title.toTextElement())
            setMessage(page.description.text)
            addNormalButton(getString(R.string.review_writing_ai_regeneration_cancel)) { onRegenerateCancel() }
            addEmphasisButton(getString(R.string.review_writing_ai_regeneration_confirm)) { onRegenerateConfirm() }
        }.show()
    }

    /**
     * Applies only when the option is AiWrite. The warning shows in AI mode when no retries remain
     * or the text already reaches charCount. Otherwise the guide counts down. With charCount 20:
     * length 0 gives "20"+the empty suffix, length 5 gives "15"+the remain suffix, and length 25
     * coerces to 0, giving "20"+the enough suffix.
     */
    private fun updateCountText(binding: ReviewWritingRenewalItemContentBinding) {
        // Returns without changes unless the AI option is AiWrite.
        val component = viewModel.getAiReviewUiModel()?.aiInfo as? AiWrite ?: return
        val length = viewModel.getContentLength()
        val aiMode = viewModel.loadingFlow.value
        // The pending count from pageIndexFlow wins over the model's initial remainingCount.
        val aiCount = viewModel.pageIndexFlow.value ?: component.remainingCount
        // For example, in AI mode with 0 generations left, or with 20 characters when charCount is
        // 20, the guide switches to the exhausted prefix plus the remaining-count phrase.
        val showWarning = aiMode && (aiCount == 0 || length >= component.charCount)
        binding.textView1.text = when {
            showWarning -> getString(R.string.review_writing_ai_guide_exhausted_prefix) + component.regenerateCountPrefixText.text.value + aiCount + component.regenerateCountSuffixText.text.value
            else -> {
                fun remainCountString(remainingCount: Int, isExpanded: Boolean): String {
                    val baseString = when {
                        length == 0 -> component.charCount.toString() + getString(R.string.review_writing_ai_guide_empty_suffix)
                        remainingCount > 0 -> remainingCount.toString() + getString(R.string.review_writing_ai_guide_remain_suffix)
                        else -> component.charCount.toString() + getString(R.string.review_writing_ai_guide_enough_suffix)
                    }
                    return baseString.adjustForScreen(isExpanded)
                }
                // Remaining characters never go below 0. The narrow-input flag comes from
                // getWithinLimit and picks the compact form in adjustForScreen.
                remainCountString((component.charCount - length).coerceAtLeast(0), viewModel.getWithinLimit().value == true)
            }
        }
        // The description icon is hidden while the warning is shown.
        binding.imageView1.isVisible = !showWarning
    }

    /**
     * Logs the banner with the product id and event type, then opens its landing URL when one is
     * set and the fragment has an activity.
     */
    private fun handleEventBanner(event: ReviewSellerEventSimpleBanner) {
        AnalyticsLogger.log(
            navigation,
            LogObjectType.create(
                LogObjectType.Banner(event.id),
                ComponentType.REVIEW_EVENT,
            ),
            logExtraDataOf(
                LogParam.CATALOG_PRODUCT_ID to viewModel.getProductId(),
                LogParam.EVENT_TYPE to event.eventType
            ),
        )
        event.landingUrl?.let {
            activity?.openUrlWithNavigation(navigation, it)
        }
    }

    /**
     * Shows the photo blur guide for a non-null info. It then records that the guide was shown and
     * resets the view model's blur info to null, and a null info does nothing.
     */
    internal fun showBlurGuide(photoBlur: ProductReviewPhotoBlurInfo?) {
        if (photoBlur != null) {
            PhotoReviewBlurGuideDialogFragment.show(requireActivity(), photoBlur)
            viewModel.run {
                saveShownBlurBottomSheetGuide()
                setPhotoBlurInfo(null)
            }
        }
    }

    private fun navigateToCompletion() {
        val activity = activity ?: return
        // RESULT_OK is set on the activity before the completion fragment replaces this one.
        activity.setResult(Activity.RESULT_OK)
        val transition = Fade()
        val fragment = ReviewWritingCompleteFragment.create()
        transition.setDuration(300L)
        fragment.enterTransition = transition
        transition.setDuration(300L)
        // One Fade instance with a 300ms duration serves as both the completion fragment's enter
        // and this fragment's exit transition.
        exitTransition = transition
        activity.supportFragmentManager
            .beginTransaction()
            .replace(R.id.contentLayout, fragment)
            .commit()
    }

    /**
     * Shows the edit-complete toast and finishes the activity with RESULT_OK, putting the action
     * link, which may be null, under EXTRA_ACTION_LINK.
     */
    private fun finishWithActionLink(actionLink: String?) {
        val activity = activity ?: return
        SingleToast.showToastResId(R.string.review_writing_edit_complete, Toast.LENGTH_SHORT)
        activity.setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("EXTRA_ACTION_LINK", actionLink)
        })
        activity.finish()
    }

    private fun publishReviewId(reviewId: String) {
        // Publishes the changed review id on the shared review event bus.
        ReviewEventBus.reviewChanged.onNext(reviewId)
    }

    private fun scrollToAiComponent() {
        // Finds the first scroll-target item in the adapter's current list. Without one nothing
        // scrolls.
        val position = writingAdapter.currentList.indexOfFirst { it is ReviewWritingScrollTargetUIModel }
        if (position < 0) return
        binding.recyclerView.scrollToItem(position, 0)
    }

    /**
     * After debounceMillis, scrolls the list by the vertical distance between its top and the edit
     * text's top on screen. For example, with the list at 200 and the edit text at 900 it scrolls
     * by 700, bringing the input to the top.
     */
    private fun scrollToContentInputDelayed(focus: Boolean) {
        if (!focus) return
        binding.recyclerView.postDelayed({
            // The fragment may have been detached during the delay, and the content item may not
            // be bound. Either case skips the scroll.
            if (isAdded) {
                val target = contentBinding?.editText ?: return@postDelayed
                val listLocation = IntArray(2)
                binding.recyclerView.getLocationOnScreen(listLocation)
                val targetLocation = IntArray(2)
                target.getLocationOnScreen(targetLocation)
                binding.recyclerView.smoothScrollBy(0, targetLocation[1] - listLocation[1])
            }
        }, debounceMillis)
    }

    /**
     * Applies only to AiKeywordWrite. No keywords shows the guide row and hides the selected
     * block. Otherwise it shows the selected message with a gradient and rebuilds the chips.
     */
    internal fun addOptionListViews(binding: ReviewWritingRenewalItemContentBinding, keywords: List<ReviewKeywordInput>) {
        val component = viewModel.getAiReviewUiModel()?.aiInfo as? AiKeywordWrite ?: return
        if (keywords.isEmpty()) {
            binding.linearLayout2.isVisible = true
            binding.bottomLayout.isVisible = false
        } else {
            binding.linearLayout2.isVisible = false
            binding.bottomLayout.isVisible = true
            binding.textView4.setTextElement(component.selectedMessage)
            binding.textView4.applyGradientText()
            addKeywordChips(binding, keywords)
        }
        // 재생성 버튼 노출 조건
        updateRegenerateButtonVisibility(binding)
    }

    /**
     * Rebuilds the chip row from scratch with one chip per phrase across all keywords, flattened
     * in order. For example, keywords with phrases [a, b] and [c] give three chips, and every chip
     * after the first gets a 4dp start margin.
     */
    private fun addKeywordChips(binding: ReviewWritingRenewalItemContentBinding, keywords: List<ReviewKeywordInput>) {
        binding.linearLayout3.removeAllViews()
        val inflater = LayoutInflater.from(requireContext())
        var index = 0
        val phrases = keywords.flatMap { it.phraseList }
        for (phrase in phrases) {
            val chip = inflater.inflate(R.layout.view_review_keyword_chip, binding.linearLayout3, false) as TextView
            chip.text = phrase
            chip.layoutParams = (chip.layoutParams as LinearLayout.LayoutParams).apply {
                if (index > 0) {
                    marginStart = DpUtils.dpToPx(4)
                }
            }
            binding.linearLayout3.addView(chip)
            index++
        }
    }

    /**
     * The keyword regenerate button is visible only when loadingFlow holds true and at least one
     * keyword is selected.
     */
    private fun updateRegenerateButtonVisibility(binding: ReviewWritingRenewalItemContentBinding) {
        val canRegenerate = viewModel.loadingFlow.value
        val hasKeywords = viewModel.getKeywordsFlow().value.isNotEmpty()
        binding.tertiaryButton.isVisible = canRegenerate && hasKeywords
    }

    /**
     * Refreshes visibility, and when content is AI-generated it labels the button as prefix +
     * count + suffix and enables it only for a positive count.
     */
    internal fun updateKeywordRegenerateButton(binding: ReviewWritingRenewalItemContentBinding, isAiGenerated: Boolean) {
        val component = viewModel.getAiReviewUiModel()?.aiInfo as? AiKeywordWrite ?: return
        updateRegenerateButtonVisibility(binding)
        if (isAiGenerated) {
            val actualCount = viewModel.pageIndexFlow.value ?: component.remainingCount
            binding.tertiaryButton.isEnabled = actualCount > 0
            binding.tertiaryButton.text = component.regenerateCountPrefixText.text.value + actualCount + component.regenerateCountSuffixText.text.value
        }
    }

    /**
     * Applies a new remaining count from pageIndexFlow, with null falling back to the model's
     * remainingCount. It does nothing while loadingFlow is false.
     */
    internal fun updateAiCountFromValue(binding: ReviewWritingRenewalItemContentBinding, count: Int?) {
        val component = viewModel.getAiReviewUiModel()?.aiInfo as? AiKeywordWrite ?: return
        if (!viewModel.loadingFlow.value) return
        val actualCount = count ?: component.remainingCount
        binding.tertiaryButton.isEnabled = actualCount > 0
        binding.tertiaryButton.text = component.regenerateCountPrefixText.text.value + actualCount + component.regenerateCountSuffixText.text.value
    }

    /**
     * The reload icon marks AI-generated content, and with no AI content the button has no icon.
     */
    private fun updateAiButtonIcon(binding: ReviewWritingRenewalItemContentBinding, isAiGenerated: Boolean) {
        binding.secondaryButton.icon = if (isAiGenerated) {
            ContextCompat.getDrawable(requireContext(), R.drawable.icon_reload_regular_16)
        } else {
            null
        }
    }

    /**
     * Posted so the text and paint are ready before measuring. The gradient spans the measured
     * text width, and CLAMP holds the edge colors beyond it.
     */
    private fun TextView.applyGradientText() {
        post {
            val textWidth = paint.measureText(text.toString())
            val shader = LinearGradient(
                0f,
                0f,
                textWidth,
                0f,
                intArrayOf(
                    ContextCompat.getColor(context, R.color.color_misc_ai_review_gradient_text_2),
                    ContextCompat.getColor(context, R.color.color_misc_ai_review_gradient_text_1),
                ),
                floatArrayOf(0f, 1f),
                Shader.TileMode.CLAMP
            )
            paint.shader = shader
            invalidate()
        }
    }

    /**
     * Sets up the AI area for the option type. AiWrite shows the content layout, AiKeywordWrite
     * shows the keyword guide row and starts its observers, and null hides everything. Any other
     * aiInfo type changes nothing here.
     */
    private fun updateAiBanner(binding: ReviewWritingRenewalItemContentBinding) {
        when (val component = viewModel.getAiReviewUiModel()?.aiInfo) {
            is AiWrite -> {
                binding.contentLayout.isVisible = true
                binding.linearLayout2.isVisible = false
                binding.bottomLayout.isVisible = false
                binding.tertiaryButton.isVisible = false
                val remainingCount = viewModel.pageIndexFlow.value ?: component.remainingCount
                // For example, with a maximum of 3 and 3 left the button shows the generate label.
                // With 2 left it shows the regenerate label.
                binding.secondaryButton.text = if (remainingCount == component.maxGenerationCount) {
                    component.generateButtonText.text.value
                } else {
                    component.regenerateButtonText.text.value
                }
            }
            is AiKeywordWrite -> {
                binding.contentLayout.isVisible = false
                binding.linearLayout2.isVisible = true
                binding.bottomLayout.isVisible = false
                binding.tertiaryButton.isVisible = false
                binding.textView3.setTextElement(component.guideMessage)
                binding.textView3.applyGradientText()
                binding.textButton.text = component.changeButtonText.text.value

                // Both the guide row and the change button check the remaining count before
                // opening the keyword sheet.
                binding.linearLayout2.setOnClickListener {
                    component.guideTextUbl?.let { UblLogging.sendClick(it, navigation) }
                    checkRemainingAiCount(component)
                }
                binding.imageView3.setOnClickListener { onDescriptionButtonClick() }
                binding.textButton.setOnClickListener {
                    component.changeButtonUbl?.let { UblLogging.sendClick(it, navigation) }
                    checkRemainingAiCount(component)
                }
                // The regenerate button starts generation directly with the keywords already
                // selected.
                binding.tertiaryButton.setOnClickListener {
                    component.guideTextUbl?.let { UblLogging.sendClick(it, navigation) }
                    viewModel.onAiGenerateButtonClicked()
                }
                // Started from updateAiBanner, which runs once per content binding, so each view
                // registers these collectors once.
                initKeywordWriteObservers(binding)
            }
            null -> {
                binding.contentLayout.isVisible = false
                binding.linearLayout2.isVisible = false
                binding.bottomLayout.isVisible = false
                binding.tertiaryButton.isVisible = false
            }
        }
    }

    /**
     * Keeps the keyword regenerate button, its count label and the chip row in sync with the view
     * model while the view is at least STARTED.
     */
    private fun initKeywordWriteObservers(binding: ReviewWritingRenewalItemContentBinding) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.loadingFlow.collect { isAiGenerated ->
                        updateKeywordRegenerateButton(binding, isAiGenerated)
                    }
                }
                launch {
                    viewModel.pageIndexFlow.collect { count ->
                        updateAiCountFromValue(binding, count)
                    }
                }
                launch {
                    viewModel.getKeywordsFlow().collect { keywords ->
                        addOptionListViews(binding, keywords)
                    }
                }
            }
        }
    }

    /**
     * With no generations left, for example a pending count of 0, it shows a toast with the
     * maximum count instead of opening the sheet.
     */
    private fun checkRemainingAiCount(model: AiKeywordWrite) {
        val remaining = viewModel.pageIndexFlow.value ?: model.remainingCount
        if (remaining <= 0) {
            showShortToast(getString(R.string.review_writing_ai_remaining_count_exhausted, model.maxGenerationCount))
        } else {
            openAiKeywordSheet()
        }
    }

    /**
     * The sheet reports back through REQUEST_AI_KEYWORD on the parent fragment manager, where
     * onCreate listens.
     */
    private fun openAiKeywordSheet() {
        ReviewAiKeywordBottomSheetFragment.show(parentFragmentManager, REQUEST_AI_KEYWORD)
    }

    /**
     * Does nothing when the content item is not bound. Otherwise the secondary button needs both a
     * valid form and no submission in progress.
     */
    private fun updateSubmitEnabled(binding: ReviewWritingRenewalItemContentBinding?, isAvailable: Boolean) {
        binding ?: return
        val isSubmitting = viewModel.submittableFlow.value
        binding.secondaryButton.isEnabled = isAvailable && !isSubmitting
    }

    /**
     * The media mileage icon and label mirror whether the mileage condition is met.
     */
    private fun updateMediaCheck(binding: ReviewWritingRenewalItemContentBinding?, isChecked: Boolean) {
        binding ?: return
        binding.imageView4.isSelected = isChecked
        binding.tvMediaMileage.isSelected = isChecked
    }

    /**
     * The text mileage icon and label mirror whether the text condition is met.
     */
    private fun updateTextCheck(binding: ReviewWritingRenewalItemContentBinding?, isChecked: Boolean) {
        binding ?: return
        binding.imageView5.isSelected = isChecked
        binding.tvTextMileage.isSelected = isChecked
    }

    /**
     * The bonus section hides when neither mileage text is set. Text size is 12dp on small
     * screens, otherwise 13dp, converted to px and applied as px.
     */
    private fun updateBonusCondition(binding: ReviewWritingRenewalItemContentBinding?) {
        binding ?: return
        val model = viewModel.getAiReviewUiModel() ?: return
        val hasImage = model.mediaMileageText.isEmpty.not()
        val hasText = model.textMileageText.isEmpty.not()
        binding.linearLayout1.isVisible = hasImage || hasText
        binding.imageView4.isVisible = hasImage
        binding.tvMediaMileage.isVisible = hasImage
        binding.imageView5.isVisible = hasText
        binding.tvTextMileage.isVisible = hasText
        // getWithinLimit true gives 12dp, and any other value gives 13dp.
        val expandedTextSize = DpUtils.dpToPx(if (viewModel.getWithinLimit().value == true) 12 else 13).toFloat()
        binding.tvMediaMileage.setTextSize(TypedValue.COMPLEX_UNIT_PX, expandedTextSize)
        binding.tvTextMileage.setTextSize(TypedValue.COMPLEX_UNIT_PX, expandedTextSize)
    }

    /**
     * Done submits the review after logging its ubl, and back only logs. Missing button texts fall
     * back to string resources.
     */
    private fun showMediaAttachmentDialog(info: UxReviewWriteMediaAttachmentBottomSheet) {
        val context = context ?: return
        ZBottomSheet(context).apply {
            setShowCloseButton(true)
            setSecondaryMessageElement(info.descriptionInfo.title.toTextElement())
            setMessage(info.descriptionInfo.description.text)
            addNormalButton(info.doneButton.text?.text ?: getString(R.string.review_writing_complete)) {
                info.doneButton.ubl?.let {
                    UblLogging.sendClick(it, navigation)
                }
                viewModel.submitReview()
            }
            addEmphasisButton(
                info.backButton.text?.text ?: getString(R.string.review_writing_close_notification_writing_continue)
            ) {
                info.backButton.ubl?.let {
                    UblLogging.sendClick(it, navigation)
                }
            }
        }.show()
    }

    /**
     * Here the normal button is back, which only logs, and the emphasised button is done, which
     * submits.
     */
    private fun showPurchaseConfirmationDialog(info: UxReviewWritePurchaseConfirmationBottomSheet) {
        val context = context ?: return
        ZBottomSheet(context).apply {
            setShowCloseButton(true)
            setSecondaryMessageElement(info.descriptionInfo.title.toTextElement())
            setMessage(info.descriptionInfo.description.text)
            addNormalButton(info.backButton.text?.text ?: getString(R.string.cancel)) {
                info.backButton.ubl?.let {
                    UblLogging.sendClick(it, navigation)
                }
            }
            addEmphasisButton(info.doneButton.text?.text ?: getString(R.string.review_writing_complete)) {
                info.doneButton.ubl?.let {
                    UblLogging.sendClick(it, navigation)
                }
                viewModel.submitReview()
            }
        }.show()
    }

    /**
     * Builds the agreement detail view. Taps on its description or image become an AgreementUrlTap
     * handled by ComponentActionHandler, which opens the landing URL.
     */
    private fun createBodyAgreementView(context: Context, sheet: UxUserBodyAgreementBottomSheet): View {
        val binding = BodyInfoAgreeExtraContentsBinding.inflate(LayoutInflater.from(context))
        setUxBackgroundColor(binding.root, sheet.agreementDetail.backgroundColor)
        binding.titleView.setTextElement(sheet.agreementDetail.text.toTextElement())
        val onDetailClick: (View) -> Unit = { view ->
            bindingHelper.handle(view, ReviewWritingBodyProfileUIModel.AgreementUrlTap(sheet.agreementDetail.landingUrl))
        }
        binding.descriptionView.setOnClickListener { onDetailClick(it) }
        binding.imageView.setOnClickListener { onDetailClick(it) }
        return binding.root
    }

    /**
     * Does nothing when the view model has no agreement sheet or the fragment has no context.
     * Closing the sheet calls onAgreementDismiss.
     */
    private fun showBodyAgreementDialog() {
        val agreementSheet = viewModel.getBodyProfileAgreementSheet() ?: return
        val context = context ?: return
        val view = createBodyAgreementView(context, agreementSheet)
        ZBottomSheet(context).apply {
            setSecondaryMessageElement(agreementSheet.text.toTextElement())
            addExtraView(view)
            setShowCloseButton(true)
            setOnDismissListener { onAgreementDismiss() }
            addNormalButton(R.string.skip) { onBodyAgreementSkip() }
            addEmphasisButton(R.string.agree_and_save) { onBodyAgreementApply() }
        }.show()
    }

    /**
     * Clears the body profile in the view model and redraws the visible body-profile row to match.
     */
    private fun onAgreementDismiss() {
        viewModel.clearBodyProfile()
        refreshBodyProfile()
    }

    /**
     * Logs the apply button with the product id, then asks the view model to save the body
     * profile.
     */
    private fun onBodyAgreementApply() {
        AnalyticsLogger.log(
            navigation,
            LogObjectType.create(LogObjectType.Button(StringId("APPLY")), ComponentType.MYINFO),
            logExtraDataOf(LogParam.PRODUCT_ID to viewModel.getProductId())
        )
        viewModel.saveBodyProfile()
    }

    /**
     * Logs the later button with the product id, clears the body profile and resyncs the visible
     * row.
     */
    private fun onBodyAgreementSkip() {
        AnalyticsLogger.log(
            navigation,
            LogObjectType.create(LogObjectType.Button(StringId("LATER")), ComponentType.MYINFO),
            logExtraDataOf(LogParam.PRODUCT_ID to viewModel.getProductId())
        )
        viewModel.clearBodyProfile()
        refreshBodyProfile()
    }

    /**
     * Only a bound, visible body-profile row is resynced. An off-screen row has no holder and
     * picks up the state on its next bind.
     */
    private fun refreshBodyProfile() {
        val position = writingAdapter.currentList.indexOfFirst { it is ReviewWritingBodyProfileUIModel }
        if (position >= 0) {
            val holder = binding.recyclerView.findViewHolderForAdapterPosition(position)
            val itemBinding = (holder as? DataBindingViewHolder<*>)?.binding as? ReviewWritingBodyProfileItemBinding
            itemBinding?.contentView?.syncSelectionState()
        }
    }

    /**
     * Listens on the activity's fragment manager under the picker's TAG, tied to this fragment's
     * lifecycle. Results are split by screenshot status before editing.
     */
    private fun registerPhotoPickerResultListener(savedInstanceState: Bundle?) {
        activity?.supportFragmentManager
            ?.setFragmentResultListener(PhotoPickerBottomSheetDialog.TAG, this) { _, result ->
                val results: List<PhotoPickerResult> = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    runCatching {
                        // On API 34 and above the typed getter runs in runCatching. A failure or
                        // missing list ends the handler.
                        result.getParcelableArrayList("RESULT_LIST", PhotoPickerResult::class.java)
                    }.getOrNull()
                } else {
                    @Suppress("DEPRECATION")
                    result.getParcelableArrayList<PhotoPickerResult>("RESULT_LIST")
                }) ?: return@setFragmentResultListener
                // The filtered list keeps videos and drops only images flagged as screenshots.
                val withoutScreenshots = results.filter { item ->
                    !(item is PhotoPickerResult.Image && item.isScreenshot)
                }
                // The event logs "true" for any type other than ALLOWED.
                val screenshotType = ScreenshotType.from(results)
                eventLogger.logEvent(
                    "EVENT_REVIEW_SCREENSHOT_FILTER_RESULT",
                    mapOf("is_screenshot_filtered" to (screenshotType != ScreenshotType.ALLOWED).toString())
                )
                // FILTERED edits only the non-screenshot items, and ALLOWED edits everything.
                // BLOCKED shows a warning sheet and sends nothing to the editor.
                when (screenshotType) {
                    ScreenshotType.FILTERED -> openPhotoEditor(withoutScreenshots, savedInstanceState, screenshotType)
                    ScreenshotType.BLOCKED -> {
                        val context = context
                        if (context != null) {
                            ZBottomSheet(context).apply {
                                setTitleRes(R.string.photo_picker_blocked_screenshot)
                                setMessage(getString(R.string.photo_picker_blocked_screenshot_message))
                                setImageResource(R.drawable.image_common_b_type_warning)
                                addEmphasisButton(R.string.confirm)
                                setShowCloseButton(true)
                            }.show()
                        }
                    }
                    ScreenshotType.ALLOWED -> openPhotoEditor(results, savedInstanceState, screenshotType)
                }
            }
    }

    /**
     * Logs the selection count, then launches the photo editor with the remaining image count,
     * product id and screenshot type. The edited list returns through photoEditLauncher.
     */
    private fun openPhotoEditor(it: List<PhotoPickerResult>, savedInstanceState: Bundle?, screenshotType: ScreenshotType) {
        AnalyticsLogger.log(
            LogNavigation(PageName.REVIEW_PHOTO_UPLOAD),
            LogObjectType.create(
                LogObjectType.Custom("SELECT_PHOTO".lowercase(Locale.ROOT)),
            ),
            logExtraDataOf(LogParam.PHOTO_COUNT to it.size),
        )
        // savedInstanceState is the bundle captured at onViewCreated. When it is non-null, its
        // saved count and product id are used, otherwise the view models' current values.
        val availableCount = savedInstanceState?.getInt(remainCountKey)
            ?: attachmentViewModel.getRemainingImageCount()
        val context = context
        val productId = savedInstanceState?.getString(catalogProductIdKey) ?: viewModel.getProductId()
        // The editor launches only when both a context and a product id are available.
        if (context != null && productId != null) {
            ReviewPhotoEditActivity.launch(
                context,
                it,
                photoEditLauncher,
                availableCount,
                productId,
                screenshotType
            )
        }
    }

    /**
     * BindingHelper for the component list and the agreement view. It handles event banner taps
     * and agreement URL taps and ignores anything else.
     */
    private inner class ComponentActionHandler : BindingHelper {
        override fun handle(view: View, item: Any) {
            when (item) {
                is ReviewSellerEventSimpleBanner -> handleEventBanner(item)
                is ReviewWritingBodyProfileUIModel.AgreementUrlTap -> activity?.openUrlWithNavigation(navigation, item.url)
            }
        }
    }
}

/**
 * The count guide on a narrow content input ([isExpanded]: the input is within the width limit, where
 * the guide wraps and its text is set smaller) is kept compact: line breaks and runs of spaces become
 * one space. On a wide input the text is left as it is.
 */
private fun String.adjustForScreen(isExpanded: Boolean): String =
    if (isExpanded) trim().replace(Regex("\\s+"), " ") else this
