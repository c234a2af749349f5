/*
 * Shows one shop's stories as a paged viewer, reading the pages, tagged products and coupons from
 * a view model made for this fragment and shared page state from a view model scoped to the
 * activity. LiveData observers and the progress indicator's listeners both move the selected
 * index, then redraw the canvas, product strip and coupon preview and log each item once. Touch
 * and progress-completed events are not handled here; they are emitted on StoryEventBus flows for
 * other collectors. The binding is created in onCreateView before bindViews and observeViewModel
 * run, so the public methods check that it is initialized before they use it. Dialogs pause
 * progress and switch the page into Hold mode until they are dismissed.
 */
package com.dordedor.zigzag.presentation.ui.story

import app.analytics.ButtonAction
import app.analytics.ContentType
import app.analytics.LogParam as LogExtraKey2
import app.analytics.LogObject
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.ZigZagSupportFragment
import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.databinding.StoryProgressFragmentBinding
import com.dordedor.zigzag.domain.model.ShopIdentifier
import com.dordedor.zigzag.domain.model.StoryUnit
import com.dordedor.zigzag.presentation.model.CouponPreviewUiModel
import com.dordedor.zigzag.presentation.model.StoryShopIdentifier
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.show
import com.dordedor.zigzag.presentation.ui.common.slide_progress.SlideProgressHandler
import com.dordedor.zigzag.presentation.ui.common.slide_progress.UiMode
import com.dordedor.zigzag.presentation.ui.common.slide_progress.next
import com.dordedor.zigzag.presentation.ui.common.slide_progress.pauseProgress
import com.dordedor.zigzag.presentation.ui.common.slide_progress.resumeProgress
import com.dordedor.zigzag.presentation.ui.login.ZigZagAccountLoginActivity
import com.dordedor.zigzag.presentation.ui.store_home.StoreHomeActivity
import com.dordedor.zigzag.presentation.ui.story.utils.StoryNavigationUtils
import com.dordedor.zigzag.presentation.ui.story.utils.bindTransitionView
import com.dordedor.zigzag.presentation.ui.story.utils.setVisibilityAnimated
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.dordedor.zigzag.service.AccountManager
import com.dordedor.zigzag.util.SingleToast
import com.dordedor.zigzag.util.createActivityResultLauncher
import com.dordedor.zigzag.util.saved.SavedProductHelper
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.createParamMap
import compat.ContextCompatHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@Suppress("TooManyFunctions")
class StoryProgressFragment : ZigZagSupportFragment(), SlideProgressHandler {
    /**
     * Assigned in onCreateView; setBackgroundAlpha, setSiblingsVisibility and progressIndicator
     * may be called before that, so they check isInitialized first.
     */
    private lateinit var binding: StoryProgressFragmentBinding
    /**
     * One instance shared by every story fragment in the host activity, holding mode, counters and
     * the shop list.
     */
    private val pageViewModel: StoryPageViewModel by activityViewModel()
    /**
     * The cached shopStories are passed only when the page's selected shop is this fragment's
     * shop; for any other shop the third parameter is null.
     */
    private val storyViewModel: StoryProgressViewModel by viewModel {
        parametersOf(
            shopIdentifier,
            pageViewModel.storyArchiveViewerInfo,
            if (pageViewModel.selectedId.shopId == shopIdentifier?.shopId) {
                pageViewModel.shopStories
            } else {
                null
            }
        )
    }
    private val loginService: AccountManager by inject()

    /**
     * One-shot flag, so the jump to the archive or first-unread index happens only for the first
     * usable document list.
     */
    private var initialPositionApplied = false

    /**
     * Counts as paused whenever the top fragment in the activity's manager is not a
     * StoryProgressFragment; the check is by type, so any story fragment on top resumes this one.
     */
    private val backStackChangedListener = FragmentManager.OnBackStackChangedListener {
        val isPaused = activity?.supportFragmentManager
            ?.fragments
            ?.lastOrNull() !is StoryProgressFragment
        if (isPaused) {
            pauseProgress()
        } else {
            resumeProgress()
        }
    }

    /**
     * Tagged with the fragment's page position, not the story index; launching on lifecycleScope
     * cancels a pending emit once the fragment is destroyed.
     */
    private val onNextProgress: (position: Int, skip: Boolean) -> Unit = { position, skip ->
        lifecycleScope.launch {
            StoryEventBus.progressCompletedFlow.emit(
                StoryEventBus.ProgressCompletedEvent(
                    position = position,
                    moveToNext = skip
                )
            )
        }
    }

    /**
     * Always returns true, so the card view treats every touch as consumed; the gesture itself is
     * interpreted by whoever collects touchEventFlow.
     */
    private val onTouchEvent: (motionEvent: MotionEvent) -> Boolean = { motionEvent ->
        lifecycleScope.launch {
            StoryEventBus.touchEventFlow.emit(motionEvent)
        }
        true
    }

    /**
     * Falls back to 0 both when there are no arguments and when the key is absent.
     */
    private val positionIndex: Int by lazy {
        arguments?.getInt(ARG_POSITION_KEY) ?: 0
    }

    /**
     * On API 34 and above the typed getParcelable is wrapped in runCatching so a failed read
     * yields null; older versions use the deprecated untyped call.
     */
    private val shopIdentifier: StoryShopIdentifier? by lazy {
        val arguments = arguments ?: return@lazy null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            runCatching {
                arguments.getParcelable(ARG_SHOP_IDENTIFIER_KEY, StoryShopIdentifier::class.java)
            }.getOrNull()
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable(ARG_SHOP_IDENTIFIER_KEY)
        }
    }
    /**
     * Keyed by document referenceId, while the two sets below are keyed by the current story id;
     * all three only stop duplicate view logs within this fragment instance.
     */
    private val viewedDocumentIds = mutableSetOf<String>()
    private val couponLoggedIds = mutableSetOf<String>()
    private val productLoggedIds = mutableSetOf<String>()

    private val loginLauncher = createActivityResultLauncher { result ->
        onLoginResult(result)
    }

    /**
     * Only RESULT_OK shows the success toast; cancelled or other results are ignored.
     */
    private fun onLoginResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            SingleToast.showToast(getString(R.string.zigzag_login_success))
        }
    }

    // Opens the product directly when the story has exactly one tagged product
    private fun openProductDetail(): Boolean {
        // Returns false to let logAndOpenTab fall back to the tab sheet.
        val activity = getActivity() ?: return false
        val products = storyViewModel.getSelectedProducts()
        if (products.size != 1) return false
        return runCatching {
            // runCatching is inline, so these returns leave openProductDetail directly with false;
            // only an exception from the navigation call turns isSuccess false.
            val item = products.getOrNull(0) ?: return false
            val storyId = storyViewModel.getCurrentStoryId() ?: return false
            StoryNavigationUtils.openProductDetail(activity, storyId, item.card, false)
        }.isSuccess
    }

    /**
     * Progress is paused and the page put into Hold for the dialog's lifetime; the dismiss
     * listener restores both, so every exit path must go through dismiss.
     */
    private fun showStoryManagementDialog(context: Context) {
        pauseProgress()
        pageViewModel.setUiMode(UiMode.Hold)
        val managementDialog = StoryManagementDialog(context = context).apply {
            // The delete-product entry is hidden when the current story has no tagged products or
            // when the story is viewed from an archive.
            if (storyViewModel.getSelectedProducts().isEmpty() || pageViewModel.storyArchiveViewerInfo != null) {
                hideDeleteProductButton()
            }
            setOnDismissListener {
                resumeProgress()
                pageViewModel.setUiMode(UiMode.Normal)
            }
            // Opens the product tab sheet in Delete mode, then dismisses this dialog, which also
            // fires the resume listener.
            setOnDeleteProduct {
                this@StoryProgressFragment.activity?.let {
                    StoryAttributesTabBottomSheetDialog.show(
                        it,
                        StoryTargetType.ProductList,
                        this@StoryProgressFragment.tag,
                        ListItemBase.ProductTagItem.ButtonMode.Delete
                    )
                }
                dismiss()
            }
            setOnDeleteStory {
                onDeleteStoryClicked(context, this)
            }
        }
        managementDialog.show()
    }

    /**
     * Not logged in: starts login with a toast and leaves the report dialog open. Logged in: opens
     * the report screen when a current story id exists, and dismisses the dialog either way.
     */
    private fun onReportClicked(
        context: Context,
        dialog: StoryReportDialog,
    ) {
        if (!loginService.isLoggedIn()) {
            ZigZagAccountLoginActivity.startWithTransition(
                context = context,
                toastMsg = getString(R.string.story_login_request_toast),
                activityResultLauncher = loginLauncher
            )
        } else {
            storyViewModel.getCurrentStoryId()?.let { currentStoryId ->
                StoryReportActivity.start(
                    context = context,
                    intent = StoryReportActivity.createIntent(
                        context = context,
                        storyId = currentStoryId
                    )
                )
            }
            dialog.dismiss()
        }
    }

    /**
     * The dialog is dismissed before the confirmation alert appears, so progress resumes behind
     * the alert.
     */
    private fun onDeleteStoryClicked(context: Context, dialog: StoryManagementDialog) {
        dialog.dismiss()
        StoryAlerts.showRemoveStoryDialog(context = context) {
            // Runs in the view model's scope; on success the indicator's step count is reset from
            // the new story count.
            storyViewModel.viewModelScope.launch {
                val isDeleted = storyViewModel.deleteCurrentStory()
                if (isDeleted.not()) {
                    SingleToast.showToastResId(R.string.story_remove_story_failed_toast)
                } else {
                    binding.progressIndicator.setStepCount(storyViewModel.getStoryCount())
                }
            }
        }
        // This event is logged as soon as delete is tapped, before the user answers the
        // confirmation alert.
        AnalyticsLogger.logObjectEventWithData(
            navigation = navigation,
            logObject = LogObject.createEvent(
                types = LogObject.Button2(action = ButtonAction.DELETE)
            ),
            data = createParamMap(
                LogExtraKey2.STORY_ID to storyViewModel.getCurrentStoryId(),
                LogExtraKey2.SHOP_ID to storyViewModel.storyShopIdentifier.shopId
            )
        )
    }

    /**
     * Returns before pausing anything when there is no current story id; otherwise builds the
     * report dialog with logging info for that story and shop.
     */
    private fun showDeleteStoryDialog(context: Context) {
        val storyId = storyViewModel.getCurrentStoryId() ?: return
        pauseProgress()
        pageViewModel.setUiMode(UiMode.Hold)
        val optionDialog = StoryReportDialog(
            context,
            StoryReportDialog.SelectReportClickLogInfo(navigation, storyId, storyViewModel.storyShopIdentifier.shopId)
        ).apply {
            setOnDismissListener {
                resumeProgress()
                pageViewModel.setUiMode(UiMode.Normal)
            }
            bindReportClick {
                onReportClicked(context, this)
            }
        }
        optionDialog.show()
    }

    /**
     * Called for each documentList emission; validatePosition may first move the index or finish
     * the activity, so the index is read only after it returns true.
     */
    private fun updateStoryDocument(list: List<StoryUnit.Document>) {
        if (validatePosition(list).not()) return
        val item = list[storyViewModel.selectedIndexFlow.value]
        binding.renderCanvas.setStoryDocument(item)
        if (viewedDocumentIds.contains(item.referenceId).not()) {
            logStoryViewed(item)
        }
        // Runs on every update; the view model's IfNeeded call is the one that decides whether a
        // read is actually sent.
        storyViewModel.viewModelScope.launch {
            storyViewModel.sendReadCurrentStoryIfNeeded()
        }
        // Step count and current step are both refreshed because the list size can change, for
        // example after a deletion.
        binding.progressIndicator.apply {
            setStepCount(list.size)
            setCurrentStep(storyViewModel.selectedIndexFlow.value)
        }
    }

    /**
     * A missing row for the selected index leaves the product strip unchanged; only the first
     * product is logged, and only once per story id.
     */
    private fun updateProducts(list: List<List<ListItemBase.ProductTagItem>>) {
        val index = storyViewModel.selectedIndexFlow.value
        val item = list.getOrNull(index) ?: return
        binding.taggedProductView.setProducts(item)
        if (productLoggedIds.contains(storyViewModel.getCurrentStoryId()).not()) {
            item.getOrNull(0)?.let {
                logProductViewed(it)
            }
        }
    }

    /**
     * An index out of range or a null entry returns without touching the preview; otherwise the
     * coupon is shown and logged once per story id.
     */
    private fun updateCoupon(list: List<CouponPreviewUiModel?>) {
        val index = storyViewModel.selectedIndexFlow.value
        val coupon = list.getOrNull(index) ?: return
        binding.couponPreview.setCoupon(coupon)
        if (couponLoggedIds.contains(storyViewModel.getCurrentStoryId()).not()) {
            logCouponViewed(coupon)
        }
    }

    /**
     * Logged only while resumed and only for a non-empty reference id; the view order takes the
     * shared counter's current value and advances it, so views across all story fragments get
     * increasing order numbers.
     */
    private fun logStoryViewed(item: StoryUnit.Document) {
        if (isResumed && item.referenceId.isNotEmpty()) {
            AnalyticsLogger.logObjectViewWithData(
                navigation = navigation,
                logObject = LogObject.createEvent(
                    types = LogObject.Media(id = item.referenceId)
                ),
                data = createParamMap(
                    LogExtraKey2.VIEW_TYPE to ContentType.STORY,
                    LogExtraKey2.SHOP_ID to storyViewModel.storyShopIdentifier.shopId,
                    LogExtraKey2.VIEW_ORDER to pageViewModel.navigationCounter.getAndIncrement()
                )
            )
            viewedDocumentIds.add(item.referenceId)
        }
    }

    /**
     * Logged only while resumed and only when productRowList holds exactly one row; the story id
     * is recorded so updateProducts skips this story next time.
     */
    private fun logProductViewed(item: ListItemBase.ProductTagItem) {
        if (isResumed) {
            val productRows = storyViewModel.productRowList.value
            if (productRows != null && productRows.size == 1) {
                AnalyticsLogger.logObjectViewWithData(
                    navigation = navigation,
                    logObject = LogObject.createEvent(
                        types = LogObject.Product2(
                            catalogProductId = item.card.product.catalogProductId
                        )
                    ),
                    data = createParamMap(
                        LogExtraKey2.STORY_ID to storyViewModel.getCurrentStoryId()
                    )
                )
                storyViewModel.getCurrentStoryId()?.let { productLoggedIds.add(it) }
            }
        }
    }

    /**
     * Uses the coupon's own logData as the payload and records the story id to avoid repeat logs
     * from updateCoupon.
     */
    private fun logCouponViewed(item: CouponPreviewUiModel) {
        if (isResumed) {
            AnalyticsLogger.logObjectViewWithData(
                navigation = navigation,
                logObject = LogObject.createEvent(
                    types = LogObject.Button2(action = ButtonAction.VIEW_COUPON)
                ),
                data = item.logData
            )
            storyViewModel.getCurrentStoryId()?.let { couponLoggedIds.add(it) }
        }
    }

    /**
     * Returns false to skip rendering when the page is not in normal mode, when no initial
     * position could be applied yet, or when there are no stories (which also finishes the
     * activity).
     */
    private fun validatePosition(list: List<StoryUnit.Document>): Boolean {
        if (pageViewModel.isNormalMode.not()) return false
        if (ensureInitialPosition(list).not()) return false
        if (storyViewModel.getStoryCount() == 0) {
            run {
                finishActivity()
            }
            return false
        }
        val index = storyViewModel.selectedIndexFlow.value
        // Index past the end, e.g. 3 on a list of 3 after a deletion: if the page's currentIndex
        // is already one past the last shop the activity finishes; otherwise the index is set to 2
        // and next() advances, and true lets the caller render the index selectedIndexFlow now
        // holds.
        if (index > list.lastIndex) {
            if (pageViewModel.currentIndex == pageViewModel.shopIdList.lastIndex + 1) {
                run {
                    finishActivity()
                }
                return false
            }
            storyViewModel.setSelectedIndex((index - 1).coerceAtLeast(0))
            next()
            return true
        }
        return list.indices.contains(index)
    }

    /**
     * An archive index takes priority over the first unread index; if it is outside the list (an
     * empty list, for instance) the flag stays false and the next emission tries again.
     */
    private fun ensureInitialPosition(list: List<StoryUnit.Document>): Boolean {
        if (initialPositionApplied) return true
        val validIndex = pageViewModel.findStoryArchiveIndex() ?: storyViewModel.firstUnreadIndexFlow.value
        if (validIndex !in list.indices) return false
        storyViewModel.setSelectedIndex(validIndex)
        initialPositionApplied = true
        return true
    }

    /**
     * finishAfterTransition returns Unit, so finish() runs only when the activity is not a
     * StoryPageViewActivity or is null.
     */
    private fun finishActivity() {
        (getActivity() as? StoryPageViewActivity)?.finishAfterTransition() ?: getActivity()?.finish()
    }

    /**
     * Observers follow the view lifecycle; the back-stack listener is added here and removed in
     * onDestroyView, giving one registration per view.
     */
    private fun observeViewModel() {
        storyViewModel.documentList.observe(viewLifecycleOwner, ::updateStoryDocument)
        storyViewModel.productRowList.observe(viewLifecycleOwner, ::updateProducts)
        storyViewModel.couponCardList.observe(viewLifecycleOwner, ::updateCoupon)
        activity?.supportFragmentManager?.addOnBackStackChangedListener(backStackChangedListener)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindViews() {
        val binding = binding
        binding.root.applyEdgeToEdgeInsets()
        binding.cardView.bindTransitionView(R.id.shortSlideView)
        binding.renderCanvas.setStoryContext(storyViewModel.storyContext)
        binding.cardView.setOnTouchListener { _, motionEvent ->
            onTouchEvent(motionEvent)
        }
        binding.progressIndicator.apply {
            // When the indicator moves to a page, the index, canvas, products and coupon are
            // refreshed directly from the view model instead of waiting for LiveData;
            // logStoryViewed here is called without the viewedDocumentIds check used in
            // updateStoryDocument.
            setOnNextProgressListener { position ->
                storyViewModel.setSelectedIndex(position)
                val item = storyViewModel.getSelectedDocument()
                if (item != null) {
                    binding.renderCanvas.setStoryDocument(item)
                    logStoryViewed(item)
                }
                val productCards = storyViewModel.getSelectedProducts()
                productCards.getOrNull(0)?.let {
                    logProductViewed(it)
                }
                binding.taggedProductView.setProducts(productCards)
                val coupon = storyViewModel.getSelectedCouponCard()
                coupon?.let {
                    logCouponViewed(it)
                }
                binding.couponPreview.setCoupon(coupon)
                storyViewModel.viewModelScope.launch {
                    storyViewModel.sendReadCurrentStoryIfNeeded()
                }
            }
            // Completion is reported with this fragment's page position and the skip flag, leaving
            // the move to the next shop to the event bus collector.
            setOnProgressCompletedListener { skip ->
                onNextProgress(positionIndex, skip)
            }
        }
        binding.imageView1.setOnClickListener {
            finishActivity()
        }
        // Owners get the management dialog, everyone else the report dialog; VIEW_MORE is logged
        // in both cases along with the ownership flag.
        binding.imageView2.setOnClickListener {
            if (storyViewModel.storyShopIdentifier.isMine) {
                showStoryManagementDialog(it.context)
            } else {
                activity?.let(::showDeleteStoryDialog)
            }
            AnalyticsLogger.logObjectEventWithData(
                navigation = navigation,
                logObject = LogObject.createEvent(
                    types = LogObject.Button2(action = ButtonAction.VIEW_MORE)
                ),
                data = createParamMap(
                    LogExtraKey2.IS_MINE to storyViewModel.storyShopIdentifier.isMine,
                    LogExtraKey2.STORY_ID to storyViewModel.getCurrentStoryId(),
                    LogExtraKey2.SHOP_ID to storyViewModel.storyShopIdentifier.shopId
                )
            )
        }
        binding.taggedProductView.apply {
            setOnClickListener {
                logAndOpenTab(StoryTargetType.ProductList)
            }
            setOnProductSaveListener { productCard, isSaved ->
                onProductSaved(productCard, isSaved)
            }
        }
        binding.couponPreview.setOnClickListener {
            logAndOpenTab(StoryTargetType.Coupon)
        }
        binding.shopLogo.setOnClickListener {
            val context = context ?: return@setOnClickListener
            StoreHomeActivity.start(
                context,
                ShopIdentifier(storyViewModel.storyShopIdentifier.shopId, "")
            )
        }
    }

    /**
     * For the product list with a single product this opens the product directly and returns
     * without logging; otherwise it opens the tab sheet and logs VIEW_PRODUCT or VIEW_COUPON.
     */
    private fun logAndOpenTab(mode: StoryTargetType) {
        if (mode == StoryTargetType.ProductList && openProductDetail()) {
            return
        }
        activity?.let {
            StoryAttributesTabBottomSheetDialog.show(it, mode, tag)
        }
        AnalyticsLogger.logObjectEventWithData(
            navigation = navigation,
            logObject = LogObject.createEvent(
                types = LogObject.Button2(
                    action = if (mode == StoryTargetType.ProductList) {
                        ButtonAction.VIEW_PRODUCT
                    } else {
                        ButtonAction.VIEW_COUPON
                    }
                )
            ),
            data = when (mode) {
                StoryTargetType.ProductList -> createParamMap(
                    LogExtraKey2.STORY_ID to storyViewModel.getCurrentStoryId(),
                    LogExtraKey2.SHOP_ID to storyViewModel.storyShopIdentifier.shopId
                )
                // Coupon data comes from the selected coupon's logData and is null when no coupon
                // is selected.
                StoryTargetType.Coupon -> storyViewModel.getSelectedCouponCard()?.logData
            }
        )
    }

    /**
     * Saving goes through saveDdpProduct with the child fragment manager; unsaving goes through
     * launchSaveProductInScope; both carry the same product log object and current story id.
     */
    private fun onProductSaved(
        card: DDPProductCard,
        isSaved: Boolean
    ) {
        val productLogObject = LogObject.createEvent(
            types = LogObject.Product2(
                catalogProductId = card.product.catalogProductId
            )
        )
        val metaInfo = createParamMap(
            LogExtraKey2.STORY_ID to storyViewModel.getCurrentStoryId()
        )

        if (isSaved) {
            SavedProductHelper.saveDdpProduct(
                fragmentManager = this@StoryProgressFragment.childFragmentManager,
                view = binding.contentLayout,
                navigation = navigation,
                productCard = card,
                logExtra = metaInfo,
                logObject = productLogObject
            )
        } else {
            SavedProductHelper.launchSaveProductInScope(
                view = binding.contentLayout,
                navigation = navigation,
                id = card.product,
                logExtra = metaInfo,
                logObject = productLogObject
            )
        }
    }

    /**
     * Only an alpha of exactly 1f picks the black background; any other value, e.g. 0.99f, picks
     * transparent. Does nothing before the view exists.
     */
    fun setBackgroundAlpha(
        context: Context,
        alpha: Float,
    ) {
        if (!::binding.isInitialized) return
        binding.contentLayout.background = ContextCompatHelper.getDrawable(
            context,
            if (alpha == 1f) {
                R.drawable.black
            } else {
                R.drawable.transparent
            }
        )
    }

    // Shows or hides every child of the story container except the viewer card and the loader
    fun setSiblingsVisibility(visible: Boolean) = takeIf { ::binding.isInitialized }?.run {
        binding.contentLayout.children
            .filter {
                !sequenceOf<View>(binding.cardView, binding.loaderView).contains(it)
            }
            .forEach {
                // The header reappears only when a created-at text is available; hiding applies to
                // the header like any other sibling.
                val isTargetHeaderView = it == binding.headerLayout
                val isVisible = if (isTargetHeaderView && visible) {
                    storyViewModel.createdAtTextFlow.value != null
                } else {
                    visible
                }
                // Views already in the requested state are skipped so they are not animated again.
                if (it.isVisible != isVisible) {
                    it.setVisibilityAnimated(isVisible)
                }
            }
    }

    // region SlideProgressHandler
    override fun isHostStarted(): Boolean {
        // False when the fragment has no activity, so helpers treat a detached fragment as not
        // started.
        return activity?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) ?: false
    }

    override fun progressIndicator(): StoryProgressIndicatorView? {
        if (!::binding.isInitialized) return null
        return binding.progressIndicator
    }

    override fun progressScope(): CoroutineScope {
        return lifecycleScope
    }

    /**
     * Tied to normal mode, so setting Hold while a dialog is open also stops progress here.
     */
    override fun isProgressEnabled(): Boolean {
        return pageViewModel.isNormalMode
    }
    // endregion SlideProgressHandler

    override fun getNavigation(): LogNavigation =
        (activity as? ZigZagBaseActivity)?.navigation ?: super.getNavigation()

    // region LifecycleCallback
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // binding is assigned inside apply before root is returned, so bindViews in onViewCreated
        // can use it; the story variable hands the view model to data binding.
        return StoryProgressFragmentBinding.inflate(inflater, container, false)
            .apply {
                setLifecycleOwner(viewLifecycleOwner)
                binding = this
                story = storyViewModel
            }
            .root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
        observeViewModel()
    }

    override fun onDestroyView() {
        // The listener is removed before super so it cannot fire on a fragment whose view is gone.
        activity?.supportFragmentManager?.removeOnBackStackChangedListener(backStackChangedListener)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        pauseProgress()
    }

    /**
     * After resuming progress, the current page, coupon and first product are passed to the log
     * functions again; their resumed checks and id sets decide whether anything is sent.
     */
    override fun onResume() {
        super.onResume()
        resumeProgress()
        storyViewModel.getSelectedDocument()?.let(::logStoryViewed)
        storyViewModel.getSelectedCouponCard()?.let(::logCouponViewed)
        storyViewModel.getSelectedProducts().getOrNull(0)?.let { logProductViewed(it) }
    }
    // endregion LifecycleCallback

    companion object {
        private const val ARG_POSITION_KEY = "EXTRA_POSITION"
        private const val ARG_SHOP_IDENTIFIER_KEY = "EXTRA_SHOP_IDENTIFIER"

        /**
         * Position and shop identifier are stored in the arguments bundle, which the fragment
         * manager restores when the fragment is recreated.
         */
        fun create(
            position: Int,
            shopIdentifiers: StoryShopIdentifier,
        ): StoryProgressFragment {
            return StoryProgressFragment()
                .apply {
                    arguments = Bundle().apply {
                        putInt(ARG_POSITION_KEY, position)
                        putParcelable(ARG_SHOP_IDENTIFIER_KEY, shopIdentifiers)
                    }
                }
        }
    }
}
