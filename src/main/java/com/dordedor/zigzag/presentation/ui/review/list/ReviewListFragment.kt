/*
 * Shows one product's reviews in a RecyclerView backed by the activity-scoped ReviewListViewModel,
 * and turns taps on list items into click logs, view model calls or new screens. The adapter's
 * action mediator sends each tapped item type to one handler. Handlers usually log through
 * logClick and then change view model state, start another activity, or pass the tap to the host
 * activity when it implements ZigZagSupportFragmentHost. Results come back through the LiveData
 * observers registered in observeViewModel, and through the login launchers and the fragment
 * result listener. setupViews must run before observeViewModel because the items observer uses the
 * lateinit impressionTracker. The body filter login flow keeps its request in three pending fields
 * until loginLauncher gets a result.
 */
package com.dordedor.zigzag.presentation.ui.review.list

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagSupportFragment
import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.databinding.BestReviewCarouselItemBinding
import com.dordedor.zigzag.databinding.ReviewListFragmentBinding
import com.dordedor.zigzag.domain.model.ReviewFilterType
import com.dordedor.zigzag.domain.model.UxReview
import com.dordedor.zigzag.domain.model.UxUserBodyAgreementBottomSheet
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.extension.uxCommonTextToTextElement
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.extensions.setTextElement
import com.dordedor.zigzag.presentation.ErrorType as EmptyViewType
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.ReviewUIModel
import com.dordedor.zigzag.presentation.model.GoodsCarouselListUIModel as CarouselUIModel
import com.dordedor.zigzag.presentation.model.ReviewPhotoListItem
import com.dordedor.zigzag.presentation.model.ReviewAnnouncementUiModel
import com.dordedor.zigzag.presentation.model.ReviewHeaderItem
import com.dordedor.zigzag.presentation.model.HeaderUIModel
import com.dordedor.zigzag.presentation.model.ProductReviewUIModel
import com.dordedor.zigzag.presentation.model.ReviewListItem
import com.dordedor.zigzag.presentation.model.ReviewProductGroupFilterSelection
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.OverlayDialog
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.login.ZigZagAccountLoginActivity
import com.dordedor.zigzag.presentation.ui.product_detail.GoodsBrowserParameter
import com.dordedor.zigzag.presentation.ui.review.best_review_list.BestReviewListActivity
import com.dordedor.zigzag.presentation.ui.review.detail.ReviewDetailActivity
import com.dordedor.zigzag.presentation.ui.review.filter.ReviewFilterBottomSheetFragment
import com.dordedor.zigzag.presentation.ui.review.like.ReviewLikeItem
import com.dordedor.zigzag.presentation.ui.review.list.attachment.ReviewAttachmentItemUiModel
import com.dordedor.zigzag.presentation.ui.review.list.bodyinfo.ReviewBodyChipData
import com.dordedor.zigzag.presentation.ui.review.list.filter.FilterListItem
import com.dordedor.zigzag.presentation.ui.review.list.header.prediction_summary.ReviewPredictionSummaryItem
import com.dordedor.zigzag.presentation.ui.review.list.photo.ReviewPhotoGridView
import com.dordedor.zigzag.presentation.ui.review.list.report_abuse.ReviewReportAbuseActivity
import com.dordedor.zigzag.presentation.ui.review.photo_review_list.PhotoReviewListActivity
import com.dordedor.zigzag.presentation.ui.review.profile.ReviewProfileActivity
import com.dordedor.zigzag.presentation.util.StateHolder
import com.dordedor.zigzag.presentation.util.setUxBackgroundColor
import com.dordedor.zigzag.presentation.util.openBrowser
import com.dordedor.zigzag.presentation.util.openUrlWithNavigation
import com.dordedor.zigzag.presentation.util.openProductDetail
import com.dordedor.zigzag.presentation.util.scrollToTop
import com.dordedor.zigzag.presentation.util.setStatus
import com.dordedor.zigzag.presentation.util.setErrorState
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import com.dordedor.zigzag.service.AccountManager
import com.dordedor.zigzag.util.SingleToast
import com.dordedor.zigzag.util.createActivityResultLauncher
import com.dordedor.zigzag.util.sendUbl as logUblClick
import com.dordedor.zigzag.util.trackUbl as logUblImpression
import com.dordedor.zigzag.util.saved.removeSavedProduct
import com.dordedor.zigzag.util.saved.saveProduct
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import com.dordedor.zigzag.viewtracking.ViewTrackingScrollListener
import com.google.android.material.appbar.AppBarLayout
import com.pelribex.design.z_components.control.check.normal.ZCheckBoxSmall as ZCheckBox
import com.pelribex.design.z_components.tooltip.TooltipPopup
import com.pelribex.design.z_components.tooltip.ZTooltip
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.logExtraDataOf
import com.pelribex.logger.ks_log.navigationSubOf
import com.pelribex.logger.ks_log.AnalyticsLogger.logClick as sendClickLog
import com.pelribex.logger.ks_log.AnalyticsLogger.logObjectImpressionWithData as sendImpressionLog
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import app.analytics.ButtonAction
import app.analytics.StringId as CustomButtonId
import app.analytics.LogObject as LogObjectType
import app.analytics.LogParam
import app.analytics.ComponentType as ObjectSection
import app.analytics.PageName
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import performance.trace.StartupTraceType
import performance.trace.StartupTraces
import performance.trace.TraceHandle
import log.ext.applyUbl as withUbl
import tracking2.ViewTrackable

/**
 * Implements isActive and getIndex from the list's scroll state and view id, and uses the base
 * fragment's navigation for all of its logging.
 */
class ReviewListFragment :
    ZigZagSupportFragment(),
    StateHolder {
    /**
     * Assigned in onCreateView and read by every view handler; touching it before onCreateView
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ReviewListFragmentBinding

    /**
     * Started in onCreate before super.onCreate, and stopped in onViewCreated once the views,
     * observers and result listener are set up, just before reviews start loading.
     */
    private var screenTrace: TraceHandle? = null

    // Set once the feedback tooltip impression has been logged
    private var isFeedbackTooltipLogged = false

    // Body filter request kept while the user logs in
    private var pendingBodyInfos: List<ReviewListItem.ReviewBodyInfoSelectionUIModel.ReviewBodyInfoSelectionItemUIModel>? = null
    private var pendingSkinTypes: List<ReviewBodyChipData>? = null
    private var pendingUbl: UxUbl? = null

    /**
     * Koin resolves the account service on first access; it is used only for login checks before
     * reporting or toggling the custom filter.
     */
    private val accountService: AccountManager by inject()

    /**
     * True once the list has scrolled further than its own height, as computed in the scroll
     * listener; the layout receives it through setLoading.
     */
    private val isScrolledLiveData = MutableLiveData<Boolean>()

    private val preferences: ZigZagPreference by inject()

    /**
     * Falls back to an empty string when the fragment has no EXTRA_PRODUCT_ID argument. The value
     * is used in logs, screen starts and the filter sheets.
     */
    private val productId: String by lazy { arguments?.getString(EXTRA_PRODUCT_ID) ?: "" }

    /**
     * Created on the first best review title tap, so the fragment must be attached to read its
     * resources. Touches outside the tooltip do not dismiss it.
     */
    private val tooltip: TooltipPopup by lazy {
        TooltipPopup()
            .dismissOnTouchOutside(false)
            .setText(resources.getString(R.string.best_review_info_tooltip_message))
            .setArrowPosition(ZTooltip.ArrowPosition.TOP)
    }

    /**
     * Scoped to the host activity, so its state is shared with anything else in that activity and
     * outlives this fragment's view.
     */
    private val viewModel: ReviewListViewModel by activityViewModel()

    /**
     * Handed to the adapter as its impression tracker and to each ViewHolderTracker. It adds a
     * best review carousel ubl impression on top of the base tracking.
     */
    private val eventTracker =
        object : ReviewEventTracker(navigation) {
            override fun onViewTracked(viewTrackable: ViewTrackable) {
                super.onViewTracked(viewTrackable)

                // Only binding-backed holders whose binding is a BestReviewCarouselItemBinding log
                // here; a null review item, review or ubl skips the log.
                if (viewTrackable is BindingItemViewHolder<*>) {
                    val itemBinding = viewTrackable.binding
                    if (itemBinding is BestReviewCarouselItemBinding) {
                        itemBinding.reviewItem?.review?.ubl?.logUblImpression(navigation)
                    }
                }
            }

            // Built fresh on every call, so each impression carries the order, filter flag and
            // topic that the view model holds at that moment.
            override fun getExtraLogData(): HashMap<LogExtraKey, Any> =
                logExtraDataOf(
                    LogParam.ORDER to viewModel.order.logParam,
                    LogParam.IS_FILTERED to viewModel.isFiltered,
                    LogParam.TOPIC to viewModel.topicLogParam,
                )
        }

    /**
     * Set in setupViews for each new view, because it needs the view binding. It is first used in
     * the items observer, after onCreateView.
     */
    private lateinit var impressionTracker: ViewHolderTracker

    /**
     * Created when the fragment is constructed and kept across view recreation; setupViews
     * attaches it to each new RecyclerView.
     */
    private val adapter =
        ReviewListAdapter(
            actionMediator = object : DefaultItemBinding() {
                override fun onItemClicked(
                    view: View,
                    item: Any,
                ) {
                    // Branches are tested in order, so a type that matches two branches goes to
                    // the earlier one. The when has no else, so item types not listed here do
                    // nothing on tap.
                    when (item) {
                        is ReviewListItem.Notice.ButtonClick -> onButtonElementTapped(item.element)

                        is ReviewListItem.ReviewSummary.ReviewSummaryEmptyState -> onSummaryInfoTapped(view)

                        is ReviewHeaderItem -> onReviewHeaderTapped(item)

                        is ReviewPredictionSummaryItem -> onPredictionSummaryTapped(item)

                        is ReviewListItem.Summary.Click -> onSummaryTapped()

                        is ReviewLikeItem.MoreClick -> loadMoreReviews()

                        is HeaderUIModel.Default.SubtitleClick -> onBestReviewSeeAllTapped()

                        is HeaderUIModel.Default.TitleClick -> launchBestReviewInfo(view)

                        is ReviewUIModel.BestReviewUIModel -> onBestReviewTapped(item)

                        is ReviewUIModel.MoreUIModel -> onBestReviewSeeMoreTapped()

                        is ReviewAttachmentItemUiModel -> onAttachmentTapped(item)

                        is PhotoReviewHeaderUIModel.MoreButton.Click -> notifyHostScrollTop()

                        is ReviewPhotoListItem.ReviewPhotoListMoreUIModel.ReviewPhotoMoreTap -> {
                            // Asks the host to scroll to the top first; a click is logged only
                            // when the item has a ubl.
                            notifyHostScrollTop()
                            item.ubl?.logUblClick(navigation)
                        }

                        is ReviewPhotoListItem.ReviewPhotoListUIModel.ReviewPhotoTarget.ReviewPhotoTargetData ->
                            onPhotoTapped(item.reviewId, item.attachmentPosition, item.ubl)

                        is ReviewPhotoListItem.BestReviewPhotoListUIModel.BestReviewPhotoTarget.BestReviewPhotoTargetData ->
                            onBestReviewPhotoTapped(item.reviewId, item.itemPosition, item.attachmentPosition)

                        is ReviewListItem.ReviewFilterUIModel.ReviewFilterAction.OrderFilterTap -> showSortDialog()

                        is ReviewListItem.ReviewFilterUIModel.ReviewFilterAction.OpenFilterTap -> showLastFilterBottomSheet()

                        is ReviewListItem.ReviewPredictionSummary.PreviewState -> refreshFromPredict()

                        is ReviewListItem.ReviewFilterUIModel.ReviewFilterAction.CustomInfoCheckBox -> onMyCustomFilterTapped(view, item)

                        is ReviewListItem.ReviewFilterUIModel.ReviewFilterAction.InUseMediaFilterCheckBox -> onPhotoVideoFilterTapped(view)

                        is ProductReviewUIModel.ReviewProductGroupFilterUIModel -> {
                            // The ubl click is logged before the product group sheet opens, so the
                            // tap is recorded even if the activity is gone.
                            item.ubl?.logUblClick(navigation)
                            showProductGroupFilter()
                        }

                        is FilterListItem.ProductOptionUiModel ->
                            showFilterBottomSheet(
                                ReviewFilterType.PRODUCT_OPTION,
                                item.filterId,
                                item.key,
                            )

                        is FilterListItem.CustomFilterUiModel ->
                            showFilterBottomSheet(
                                ReviewFilterType.CUSTOM_INFO,
                                item.filterId,
                                item.key,
                            )

                        is ReviewListItem.ReviewItem.ReviewEvent.ReportAbuseTapEvent -> reportReview(item.data)

                        is ReviewListItem.ReviewItem.ReviewEvent.ReplyTapEvent -> openReviewReply(item.data)

                        is ReviewListItem.ReviewItem.ReviewEvent.ProfileTapEvent -> openReviewerProfile(item.data)

                        is ReviewListItem.ReviewItem.ReviewEvent.ToggleReadMoreTapEvent -> expandReview(item.data)

                        is ReviewListItem.ReviewItem.ReviewEvent.ContentTapEvent -> openReviewDetail(item.data)

                        is ReviewListItem.ReviewItem.ReviewEvent.CloseTooltipEvent -> onFeedbackTooltipCloseTapped()

                        is FilterListItem.TopicUiModel -> onTopicTapped(item)

                        is ReviewListItem.ShopReviewMore -> onShopReviewMoreTapped()

                        is ReviewListItem.ReviewEmptyUIModel.EmptyAction -> reloadReviews()

                        is ReviewAnnouncementUiModel.Action.LinkClick -> openAnnouncementLink(item)

                        is ReviewAnnouncementUiModel.Action.LoggingLinkClick -> openLoggingLink(item)

                        is ReviewAnnouncementUiModel.Action.LoadingLinkClick -> openLoadingLink(item)

                        is CarouselUIModel.CarouselGoodsCardUIModel -> onCarouselProductTapped(item)

                        is CarouselUIModel.CarouselGoodsCardUIModel.BookmarkTap -> onCarouselProductSaveTapped(item)

                        is ReviewPhotoGridView.SeeAllReviewPhotoTap -> {
                            // Handled the same way as the photo list more tap: scroll request
                            // first, then the ubl click when one is present.
                            notifyHostScrollTop()
                            item.ubl?.logUblClick(navigation)
                        }

                        is ReviewListItem.ReviewBodyInfoSelectionUIModel.SubmitTap -> showBodyInfoSheet(item)

                        is ReviewListItem.BodyInfoOptionListItem.SubmitTap -> showSkinTypeSheet(item)
                    }
                }
            },
            impressionTracker = eventTracker,
            createChildGoodsTracker = { recyclerView ->
                ImpressionTracker(this@ReviewListFragment, recyclerView)
            },
        )

    /**
     * Started only by the loginRequest observer. On RESULT_OK it replays the stored body filter
     * request; on any other result the pending fields keep their values until the next
     * loginRequest overwrites them.
     */
    private val loginLauncher: ActivityResultLauncher<Intent> =
        createActivityResultLauncher { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The ubl is read now: the pending fields are cleared below, before the save completes.
                val ubl = pendingUbl
                // Each pending list may be null, for example when the request carried only skin
                // types.
                viewModel.updateUserBodyFilter(
                    bodyInfos = pendingBodyInfos,
                    skinTypes = pendingSkinTypes,
                    ubl = ubl,
                    onComplete = {
                        ubl?.logUblClick(navigation)
                    },
                )
                // Clearing the fields does not change the request already passed, because the call
                // above received the values themselves.
                pendingBodyInfos = null
                pendingSkinTypes = null
                pendingUbl = null
            }
        }

    /**
     * Started from onMyCustomFilterTapped when the user is not logged in; a successful login turns
     * the custom filter on in the view model.
     */
    private val reportLauncher: ActivityResultLauncher<Intent> =
        createActivityResultLauncher { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.updateMyCustomFilter(isChecked = true)
            }
        }

    /**
     * Lazy, so the same listener instance is added in setupViews and removed in onDestroyView. The
     * offset runs from -totalScrollRange (collapsed) to 0 (expanded). With a range of 400, an
     * expanded bar gives (400 + 0) / 2 = 200 and shifts both views up by 200; a collapsed bar
     * gives 0. Integer division drops halves, so a range of 401 also gives 200.
     */
    private val appBarListener: AppBarLayout.OnOffsetChangedListener by lazy {
        AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val translationY = ((appBarLayout.totalScrollRange + verticalOffset) / 2).toFloat()
            binding.errorView.translationY = -translationY
            binding.loaderView.translationY = -translationY
        }
    }

    /**
     * The trace starts before super.onCreate, so any state restore done there is included in the
     * measured time.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        screenTrace = StartupTraces.startTrace(StartupTraceType.BROWSER_PRODUCT_REVIEW)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The local binding shadows the property until it is stored below. Using the view
        // lifecycle owner stops layout LiveData updates when the view is destroyed.
        val binding =
            ReviewListFragmentBinding.inflate(inflater, container, false).apply {
                lifecycleOwner = viewLifecycleOwner
                setViewModel(this@ReviewListFragment.viewModel)
                setLoading(isScrolledLiveData)
            }
        this.binding = binding
        return binding.root
    }

    /**
     * setupViews must come before observeViewModel, because the items observer restarts
     * impressionTracker. Loading is requested last, once every observer is registered.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
        setupProductGroupFilterResultListener()
        screenTrace?.stop()
        loadReviews()
    }

    /**
     * When isPageViewLogSent() is true, each resume sends the page view again. Before that, the
     * loadState observer sends it once loading ends.
     */
    override fun onResume() {
        super.onResume()
        if (isPageViewLogSent()) {
            sendPageViewLog()
        }
    }

    /**
     * The app bar belongs to the activity, which outlives this view, so the listener must be
     * detached here or it would keep touching a stale binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        activity
            ?.findViewById<AppBarLayout>(R.id.appBarLayout)
            ?.removeOnOffsetChangedListener(appBarListener)
    }

    /**
     * Also used by the scroll-to-top button. It expands the activity's app bar, if there is one,
     * and scrolls the list back to its first item.
     */
    override fun onTabReselected() {
        activity?.findViewById<AppBarLayout>(R.id.appBarLayout)?.setExpanded(true)
        binding.rvProductReviewList.scrollToTop()
    }

    /**
     * True as soon as the list has any vertical scroll offset, and false only at the very top.
     */
    override fun isActive(): Boolean = binding.rvProductReviewList.computeVerticalScrollOffset() > 0

    /**
     * The list's view id serves as this fragment's index.
     */
    override fun getIndex(): Int = binding.rvProductReviewList.id

    override fun getNavigationName(): PageName = PageName.BROWSER_PRODUCT_REVIEW

    /**
     * Each boolean records only whether a value is present. The base fragment's activity extras
     * are added to the same map.
     */
    override fun getLogExtraData(): HashMap<LogExtraKey, Any> {
        val extraData =
            logExtraDataOf(
                LogParam.CATALOG_PRODUCT_ID to productId,
                LogParam.ORDER to viewModel.order.logParam,
                LogParam.REVIEW_PREDICT_SUMMARY to (viewModel.summary != null),
                LogParam.RATING to (viewModel.summary?.rating != null),
                LogParam.SATISFACTION to (viewModel.summary?.satisfactionRate != null),
            )
        appendActivityLogExtras(extraData)
        return extraData
    }

    override fun getNavigationSub(): HashMap<LogExtraKey, Any> =
        navigationSubOf(LogParam.PAGE_ID to "Z_REVIEW".lowercase())

    /**
     * Runs once per view creation. A new ViewHolderTracker is made each time because it is tied to
     * the new RecyclerView.
     */
    private fun setupViews() {
        binding.scrollTopButton.setOnClickListener { onTabReselected() }

        val reviewList = binding.rvProductReviewList
        impressionTracker = ViewHolderTracker(reviewList, eventTracker)
        // With no item animator, submitted lists and notifyDataSetChanged calls redraw rows at
        // once without change animations.
        reviewList.itemAnimator = null
        reviewList.adapter = adapter
        // The scroll listener below casts to LinearLayoutManager, so changing the layout manager
        // type would stop visible position updates.
        reviewList.layoutManager = LinearLayoutManager(reviewList.context)
        reviewList.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int,
                ) {
                    // For example, a list 1000 px high scrolled by 1200 px gives true. The
                    // position reported next is -1 (NO_POSITION) when no item is fully visible.
                    isScrolledLiveData.value = recyclerView.computeVerticalScrollOffset() > recyclerView.height
                    (reviewList.layoutManager as? LinearLayoutManager)?.let { manager ->
                        viewModel.updateVisiblePosition(manager.findLastCompletelyVisibleItemPosition())
                    }
                }
            },
        )
        reviewList.addOnScrollListener(ViewTrackingScrollListener())
        // The tooltip impression is logged at most once per fragment instance: the flag is a
        // fragment field and is never reset, so a recreated view does not log it again.
        reviewList.addOnChildAttachStateChangeListener(
            object : RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewAttachedToWindow(view: View) {
                    if (isFeedbackTooltipLogged) return
                    // findViewById searches the attached row and all of its descendants, so a
                    // nested tooltip also counts.
                    if (view.findViewById<View>(R.id.feedbackTooltip) != null) {
                        isFeedbackTooltipLogged = true
                        logFeedbackTooltipImpression()
                    }
                }

                override fun onChildViewDetachedFromWindow(view: View) = Unit
            },
        )

        // Nothing is registered when the activity has no app bar with this id, and the error and
        // loader views then keep their translation.
        activity
            ?.findViewById<AppBarLayout>(R.id.appBarLayout)
            ?.addOnOffsetChangedListener(appBarListener)
    }

    private fun observeViewModel() {
        viewModel.toastMessage.observe(viewLifecycleOwner) { message ->
            SingleToast.showToast(message, Toast.LENGTH_SHORT)
        }

        // Requests without an agreement sheet are dropped here, so no dialog is shown for them.
        viewModel.bodyAgreementRequest.observe(viewLifecycleOwner) { request ->
            val sheet = request.agreementBottomSheet ?: return@observe
            showBodyAgreementDialog(sheet, request)
        }

        // The layout manager's state is saved before the new list is submitted and restored in the
        // commit callback, so the scroll position survives the update. Impression tracking
        // restarts for the new rows, and the error view margin is recalculated.
        viewModel.items.observe(viewLifecycleOwner) { items ->
            val savedState = binding.rvProductReviewList.layoutManager?.onSaveInstanceState()
            adapter.submitList(items) {
                impressionTracker.restartTracking()
                if (savedState != null) {
                    binding.rvProductReviewList.layoutManager?.onRestoreInstanceState(savedState)
                }
                adjustErrorViewMargin()
            }
        }

        // Sends the page view only once: the first time a state arrives that is not loading and no
        // page view has been sent yet.
        viewModel.loadState.observe(viewLifecycleOwner) { state ->
            if (!isPageViewLogSent() && !state.isLoading) {
                sendPageViewLog()
            }
        }

        // Keeps the request so that loginLauncher can replay it after a successful login.
        viewModel.loginRequest.observe(viewLifecycleOwner) { request ->
            pendingBodyInfos = request.bodyInfos
            pendingSkinTypes = request.skinTypes
            pendingUbl = request.ubl
            ZigZagAccountLoginActivity.startWithTransition(requireActivity(), activityResultLauncher = loginLauncher)
        }

        // Rebinds every row without a new list, for changes the view model makes to items already
        // shown.
        viewModel.refreshEvent.observe(viewLifecycleOwner) {
            adapter.notifyDataSetChanged()
        }

        // NoDataException shows the empty review state. Any other error shows the error state,
        // with a retry that calls loadReviews.
        viewModel.error.observe(viewLifecycleOwner) { throwable ->
            val errorView = binding.errorView
            if (throwable is NoDataException) {
                errorView.setStatus(EmptyViewType.PRODUCT_REVIEW_NO_RESULT)
            } else {
                errorView.setErrorState(throwable) { loadReviews() }
            }
        }
    }

    /**
     * Receives the product group sheet's selection. From API 34 the typed getParcelable is wrapped
     * in runCatching, so a failed read becomes null. A null or missing selection leaves the
     * current filter unchanged.
     */
    private fun setupProductGroupFilterResultListener() {
        setFragmentResultListener("RESULT_REVIEW_PRODUCT_GROUP_FILTER") { _, bundle ->
            val selection: ReviewProductGroupFilterSelection? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    runCatching {
                        bundle.getParcelable("RESULT_SELECTION", ReviewProductGroupFilterSelection::class.java)
                    }.getOrNull()
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable("RESULT_SELECTION")
                }
            if (selection == null) return@setFragmentResultListener
            viewModel.applyProductGroupFilter(selection)
        }
    }

    // Pushes the error view below the list content while an error is shown
    private fun adjustErrorViewMargin() {
        // The binding is copied to a local so the posted block uses the binding that existed when
        // it was posted. Posting waits for the next layout pass, so the scroll range includes the
        // rows just submitted. For example, a content range of 2400 px gives the error view a 2400
        // px top margin; a hasError of false or null resets it to 0.
        val binding = binding
        binding.rvProductReviewList.post {
            binding.errorView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin =
                    if (viewModel.hasError.value == true) {
                        binding.rvProductReviewList.computeVerticalScrollRange()
                    } else {
                        0
                    }
            }
        }
    }

    /**
     * Used on view creation and by the error retry; reloadReviews makes the same view model call
     * for the empty state action.
     */
    private fun loadReviews() {
        viewModel.loadReviews()
    }

    private fun reloadReviews() {
        viewModel.loadReviews()
    }

    private fun loadMoreReviews() {
        viewModel.loadMoreReviews()
    }

    /**
     * Triggered by the prediction summary's preview state item.
     */
    private fun refreshFromPredict() {
        viewModel.refreshPrediction()
    }

    /**
     * Every click log in this fragment goes through here and uses the base fragment's navigation;
     * extra data is optional.
     */
    private fun logClick(
        logObject: LogObject,
        extraData: HashMap<LogExtraKey, Any>? = null,
    ) {
        sendClickLog(navigation, logObject, extraData)
    }

    /**
     * The impression carries the tooltip's string resource text, the same text the close log
     * sends.
     */
    private fun logFeedbackTooltipImpression() {
        sendImpressionLog(
            navigation,
            LogObjectType.Tooltip("FEEDBACK_TOOLTIP".lowercase()).toLogObject(),
            logExtraDataOf(LogParam.TEXT to getString(R.string.review_list_feedback_ranking_tooltip)),
        )
    }

    private fun logFeedbackTooltipClose() {
        logClick(
            LogObjectType.Button(ButtonAction.FEEDBACK_TOOLTIP_CLOSE).toLogObject(),
            logExtraDataOf(LogParam.TEXT to getString(R.string.review_list_feedback_ranking_tooltip)),
        )
    }

    /**
     * The close is logged before the view model is asked to hide the tooltip.
     */
    private fun onFeedbackTooltipCloseTapped() {
        logFeedbackTooltipClose()
        viewModel.dismissFeedbackTooltip()
    }

    /**
     * Returns true when the user is not logged in, after opening the login screen and showing a
     * toast. It returns false when the user is already logged in, so callers continue only on
     * false.
     */
    private fun checkLoginOrPrompt(activity: Activity): Boolean {
        val isLoggedIn = accountService.isLoggedIn()
        if (!isLoggedIn) {
            ZigZagAccountLoginActivity.start(activity)
            SingleToast.showToastResId(R.string.review_list_need_login, Toast.LENGTH_SHORT)
        }
        return !isLoggedIn
    }

    /**
     * Removes the product when it is already saved and saves it otherwise; only saving needs
     * childFragmentManager.
     */
    private fun toggleSavedProduct(
        card: UxGoodsCard,
        extraData: HashMap<LogExtraKey, Any>? = null,
        logObject: LogObject? = null,
    ) {
        if (card.goods.isSavedProduct) {
            removeSavedProduct(binding.root, navigation, card.goods, extraData, logObject)
            return
        }
        saveProduct(childFragmentManager, binding.root, navigation, card.goods, extraData, logObject)
    }

    /**
     * This handler and the forwarding ones below do nothing when the host activity does not
     * implement ZigZagSupportFragmentHost.
     */
    private fun onButtonElementTapped(element: ButtonElement) {
        (activity as? ZigZagSupportFragmentHost)?.onButtonElementTapped(element)
    }

    private fun onSummaryInfoTapped(view: View) {
        (activity as? ZigZagSupportFragmentHost)?.onSummaryInfoTapped(view)
    }

    private fun onReviewHeaderTapped(item: ReviewHeaderItem) {
        (activity as? ZigZagSupportFragmentHost)?.onReviewHeaderTapped(item)
    }

    private fun onPredictionSummaryTapped(item: ReviewPredictionSummaryItem) {
        (activity as? ZigZagSupportFragmentHost)?.onPredictionSummaryTapped(item)
    }

    private fun onSummaryTapped() {
        (activity as? ZigZagSupportFragmentHost)?.onSummaryTapped()
    }

    private fun onPhotoTapped(
        reviewId: String,
        position: Int,
        ubl: UxUbl?,
    ) {
        (activity as? ZigZagSupportFragmentHost)?.onPhotoTapped(reviewId, position, ubl)
    }

    /**
     * The host is asked to scroll up only while the fragment is attached to an activity that
     * implements ZigZagSupportFragmentHost.
     */
    private fun notifyHostScrollTop() {
        if (activity != null) {
            (activity as? ZigZagSupportFragmentHost)?.onScrollTopRequested()
        }
    }

    /**
     * See more and see all differ only in the logged button action. Nothing is logged or started
     * when the fragment is detached.
     */
    private fun openBestReviewList(buttonAction: ButtonAction) {
        val activity = activity ?: return
        logClick(
            LogObjectType.Button(buttonAction).toLogObject(componentType = ObjectSection.BEST_REVIEW),
            logExtraDataOf(LogParam.CATALOG_PRODUCT_ID to productId),
        )
        BestReviewListActivity.start(activity, productId)
    }

    private fun onBestReviewSeeMoreTapped() {
        openBestReviewList(ButtonAction.SEE_MORE)
    }

    private fun onBestReviewSeeAllTapped() {
        openBestReviewList(ButtonAction.SEE_ALL)
    }

    /**
     * The call site passes the photo's item position as logIndex, which goes only to the log, and
     * its attachment position as position, which goes to the opened screen.
     */
    private fun onBestReviewPhotoTapped(
        reviewId: String,
        logIndex: Int,
        position: Int,
    ) {
        val activity = activity ?: return
        logClick(
            LogObjectType.ReviewPhoto(reviewId).toLogObject(componentType = ObjectSection.BEST_REVIEW, index = logIndex),
            logExtraDataOf(LogParam.CATALOG_PRODUCT_ID to productId),
        )
        BestReviewListActivity.start(activity, productId, reviewId, position)
    }

    /**
     * The item's index goes only to the log; the best review list opens on this review's id.
     */
    private fun onBestReviewTapped(item: ReviewUIModel.BestReviewUIModel) {
        val activity = activity ?: return
        logClick(
            LogObjectType.Review(item.review.id).toLogObject(componentType = ObjectSection.BEST_REVIEW, index = item.index),
            logExtraDataOf(LogParam.CATALOG_PRODUCT_ID to productId),
        )
        BestReviewListActivity.start(activity, productId, item.review.id)
    }

    /**
     * Shows the tooltip anchored to the tapped title and raised by the spacing_14 dimension.
     * Without a context the offset is 0.
     */
    private fun launchBestReviewInfo(view: View) {
        val yOffset = context?.resources?.let { -it.getDimensionPixelSize(R.dimen.spacing_14) } ?: 0
        tooltip.show(view, y = yOffset)
    }

    /**
     * Runs in the activity's lifecycle scope, so it continues if this view is destroyed and is
     * cancelled with the activity. Waiting for awaitReviewsLoaded means the filter, order, cursor
     * and has-next values passed on reflect a finished load.
     */
    private fun onAttachmentTapped(item: ReviewAttachmentItemUiModel) {
        val activity = activity ?: return
        activity.lifecycleScope.launch {
            viewModel.awaitReviewsLoaded()
            PhotoReviewListActivity.start(
                activity,
                PhotoReviewListActivity.Companion.Parameters(
                    productId,
                    item.reviewId,
                    item.position,
                    filterOption = viewModel.reviewFilterOption,
                    orderString = viewModel.order.name,
                    entrySource = PhotoReviewListActivity.Companion.EntrySource.REVIEW_LIST,
                    similarBodyFilterChecked = viewModel.isMyCustomFilterChecked,
                    reviewSearchEndCursor = viewModel.nextCursor,
                    reviewSearchHasNext = viewModel.hasNextPage,
                ),
            )
        }
    }

    /**
     * An empty skin type selection is still submitted, with a toast message. The ubl click is
     * logged only from the onComplete callback.
     */
    private fun showSkinTypeSheet(item: ReviewListItem.BodyInfoOptionListItem.SubmitTap) {
        viewModel.updateUserBodyFilter(
            skinTypes = item.selected,
            toastMessage =
                if (item.selected.isEmpty()) {
                    getString(R.string.review_list_empty_skin_type_toast_message)
                } else {
                    null
                },
            ubl = item.ubl,
            onComplete = { onSkinTypeConfirmed(item) },
        )
    }

    private fun onSkinTypeConfirmed(item: ReviewListItem.BodyInfoOptionListItem.SubmitTap) {
        item.ubl?.logUblClick(navigation)
    }

    /**
     * The toast message is attached whenever not every body info item is selected; otherwise none
     * is passed.
     */
    private fun showBodyInfoSheet(item: ReviewListItem.ReviewBodyInfoSelectionUIModel.SubmitTap) {
        viewModel.updateUserBodyFilter(
            bodyInfos = item.selected,
            toastMessage =
                if (!item.isAllSelected) {
                    getString(R.string.review_list_empty_body_info_toast_message)
                } else {
                    null
                },
            ubl = item.ubl,
            onComplete = { onBodyInfoConfirmed(item) },
        )
    }

    private fun onBodyInfoConfirmed(item: ReviewListItem.ReviewBodyInfoSelectionUIModel.SubmitTap) {
        item.ubl?.logUblClick(navigation)
    }

    /**
     * A missing reviewer id is logged as an empty string. The click log carries the review's ubl
     * and server log, and the detail screen opens with this fragment's productId.
     */
    private fun openReviewDetail(review: UxReview) {
        val activity = activity ?: return
        logClick(
            LogObjectType.Button(ButtonAction.REVIEW_DETAIL).toLogObject().withUbl(review.ubl),
            logExtraDataOf(
                LogParam.CATALOG_PRODUCT_ID to review.productId,
                LogParam.PRODUCT_REVIEW_ID to review.id,
                LogParam.REVIEWER_ID to (review.reviewer.reviewerId ?: ""),
                LogParam.SERVER_LOG to review.ubl?.serverLog,
            ),
        )
        ReviewDetailActivity.startActivity(activity, review.id, productId)
    }

    /**
     * Opens the same detail screen as openReviewDetail, with the extra true argument, and logs
     * without a ubl.
     */
    private fun openReviewReply(review: UxReview) {
        val activity = activity ?: return
        logClick(
            LogObjectType.Button(ButtonAction.REVIEW_REPLY).toLogObject(),
            logExtraDataOf(
                LogParam.CATALOG_PRODUCT_ID to review.productId,
                LogParam.PRODUCT_REVIEW_ID to review.id,
                LogParam.REVIEWER_ID to (review.reviewer.reviewerId ?: ""),
            ),
        )
        ReviewDetailActivity.startActivity(activity, review.id, productId, true)
    }

    /**
     * The report tap is logged before the login check, so it is recorded even when the user is
     * sent to log in instead.
     */
    private fun reportReview(review: UxReview) {
        val activity = activity ?: return
        logClick(LogObjectType.Button(ButtonAction.ABUSE_REPORT).toLogObject())
        if (!checkLoginOrPrompt(activity)) {
            ReviewReportAbuseActivity.start(activity, review.id, ReviewReportAbuseActivity.ReportType.REVIEW)
        }
    }

    /**
     * The click is logged even when the reviewer has no id; the profile screen opens only when an
     * id exists.
     */
    private fun openReviewerProfile(item: ReviewListItem.ReviewItem) {
        val activity = activity ?: return
        logClick(LogObjectType.Button(ButtonAction.REVIEWER_PROFILE).toLogObject(), item.logExtraData)
        val reviewerId = item.review.reviewer.reviewerId ?: return
        ReviewProfileActivity.startActivity(activity, reviewerId)
    }

    private fun expandReview(review: UxReview) {
        logClick(
            LogObjectType.Button(ButtonAction.SEE_MORE).toLogObject(componentType = ObjectSection.CONTENTS),
            logExtraDataOf(LogParam.PRODUCT_REVIEW_ID to review.id),
        )
        viewModel.expandReview(review.id)
    }

    /**
     * IS_TOGGLED logs the state after the tap: a topic that is selected now logs false.
     */
    private fun onTopicTapped(item: FilterListItem.TopicUiModel) {
        if (activity == null) return
        logClick(
            LogObjectType.Button(CustomButtonId(item.key)).toLogObject(componentType = ObjectSection.REVIEW_TOPIC),
            logExtraDataOf(
                LogParam.CATALOG_PRODUCT_ID to productId,
                LogParam.IS_TOGGLED to !item.isSelected,
            ),
        )
        viewModel.toggleTopic(item)
    }

    /**
     * Logs the tap, then asks the view model to load shop reviews.
     */
    private fun onShopReviewMoreTapped() {
        logClick(
            LogObjectType.Button(ButtonAction.SEE_MORE_SHOP_REVIEW).toLogObject(),
            logExtraDataOf(LogParam.CATALOG_PRODUCT_ID to productId),
        )
        viewModel.loadShopReviews()
    }

    /**
     * The URL work runs in the view model's scope, so it is not cancelled when this view is
     * destroyed.
     */
    private fun openAnnouncementLink(item: ReviewAnnouncementUiModel.Action.LinkClick) {
        activity?.openUrlWithNavigation(
            navigation = navigation,
            url = item.url,
            scope = viewModel.viewModelScope,
        )
    }

    /**
     * A click is logged only when the item carries a log object; the link opens either way.
     */
    private fun openLoggingLink(item: ReviewAnnouncementUiModel.Action.LoggingLinkClick) {
        item.logObject?.let { logClick(it, item.logExtraData) }
        activity?.openUrlWithNavigation(
            navigation = navigation,
            url = item.url,
            scope = viewModel.viewModelScope,
        )
    }

    /**
     * If openUrlWithNavigation never runs its callback, the loading flag stays set for this link
     * id.
     */
    private fun openLoadingLink(item: ReviewAnnouncementUiModel.Action.LoadingLinkClick) {
        // The link's loading flag is set before the link opens and cleared from its callback.
        viewModel.setLinkLoading(true, item.id)
        activity?.openUrlWithNavigation(
            navigation = navigation,
            url = item.url,
            scope = viewModel.viewModelScope,
            callback = {
                viewModel.setLinkLoading(false, item.id)
            },
        )
    }

    private fun onCarouselProductSaveTapped(item: CarouselUIModel.CarouselGoodsCardUIModel.BookmarkTap) {
        // The ubl server log, wrapped as SERVER_LOG, is used when present; otherwise the card's
        // own server log map is used, which may be null.
        val serverLogData =
            item.data.ubl?.serverLog?.let { logExtraDataOf(LogParam.SERVER_LOG to it) }
                ?: item.data.serverLog
        val card = item.data
        // A ubl object gives the log object, with the goods position as index; without one, a
        // Product log object is built from the catalog product id.
        val logObject =
            item.data.ubl?.ublObject?.let { LogObjectType.fromUblObject(it, item.goodsPosition) }
                ?: LogObjectType.Product(item.data.goods.catalogProductId).toLogObject(index = item.goodsPosition)
        // A bookmark tap is always the save action, so its extra log data is always built.
        val extraData =
            logExtraDataOf().apply {
                // Later putAll calls overwrite earlier keys, in this order: log index, then
                // logExtraData, then the server log.
                putAll(item.logIndex.toDataLog())
                item.logExtraData?.let { putAll(it) }
                serverLogData?.let { putAll(it) }
            }
        // No click is logged here; the log object and extra data go to the save or remove call.
        toggleSavedProduct(card, extraData, logObject)
    }

    /**
     * Opens product detail first and then logs, using the same server log and log object fallbacks
     * as the bookmark tap but read from the domain goods card.
     */
    private fun onCarouselProductTapped(item: CarouselUIModel.CarouselGoodsCardUIModel) {
        val goods = item.domainStateHolder.goodsCard.goods
        val serverLogData =
            item.domainStateHolder.goodsCard.ubl?.serverLog?.let { logExtraDataOf(LogParam.SERVER_LOG to it) }
                ?: item.domainStateHolder.goodsCard.serverLog
        activity?.openProductDetail(GoodsBrowserParameter.from(goods))
        val logObject =
            item.domainStateHolder.goodsCard.ubl?.ublObject?.let { LogObjectType.fromUblObject(it, item.goodsPosition) }
                ?: LogObjectType.Product(goods.catalogProductId).toLogObject(index = item.goodsPosition)
        val extraData =
            logExtraDataOf().apply {
                putAll(item.logIndex.toDataLog())
                item.logExtraData?.let { putAll(it) }
                serverLogData?.let { putAll(it) }
            }
        logClick(logObject, extraData)
    }

    /**
     * The checked state is read from the tapped view after the tap; any view that is not a
     * ZCheckBox counts as unchecked.
     */
    private fun onPhotoVideoFilterTapped(view: View) {
        val isChecked = (view as? ZCheckBox)?.isChecked ?: false
        logClick(
            LogObjectType.Button(ButtonAction.ONLY_PHOTO_VIDEO_FILTER).toLogObject(),
            logExtraDataOf(LogParam.IS_TOGGLED to isChecked),
        )
        viewModel.setPhotoVideoOnly(isChecked)
    }

    /**
     * The checkbox is first reset to the view model's state, so the tap alone never changes it.
     * isToggled is the state the tap asks for: with the filter off it logs true. A logged-out user
     * is sent to log in, and a successful result turns the filter on through reportLauncher. A
     * logged-in user without body info gets only the log.
     */
    private fun onMyCustomFilterTapped(
        view: View,
        item: ReviewListItem.ReviewFilterUIModel.ReviewFilterAction.CustomInfoCheckBox,
    ) {
        val activity = activity ?: return
        // The checkbox follows the view model state, not the tap
        (view as? ZCheckBox)?.isChecked = viewModel.isMyCustomFilterChecked
        val filterId = item.filterTitleInfo?.filterId ?: ButtonAction.MY_CUSTOM_FILTER.id
        val isToggled = !viewModel.isMyCustomFilterChecked
        val hasBodyInfo = viewModel.hasBodyInfo
        logClick(
            LogObjectType.Button(CustomButtonId(filterId)).toLogObject(),
            logExtraDataOf(
                LogParam.IS_BODY_INFO_EXIST to hasBodyInfo,
                LogParam.IS_TOGGLED to isToggled,
            ),
        )
        if (!accountService.isLoggedIn()) {
            ZigZagAccountLoginActivity.startWithTransition(activity, activityResultLauncher = reportLauncher)
            SingleToast.showToastResId(R.string.review_list_need_login, Toast.LENGTH_SHORT)
        } else if (viewModel.hasBodyInfo) {
            viewModel.toggleMyCustomFilter()
        }
    }

    // Opens the filter sheet for the filter type last saved in preferences
    private fun showLastFilterBottomSheet() {
        // A blank or unknown saved type falls back to PRODUCT_OPTION. The when below has no else,
        // so these two cases cover every ReviewFilterType. A missing filter title gives an empty
        // filter id.
        if (activity == null) return
        val savedType = preferences.reviewFilterType
        val type =
            try {
                if (!savedType.isBlank()) ReviewFilterType.valueOf(savedType) else ReviewFilterType.PRODUCT_OPTION
            } catch (e: IllegalArgumentException) {
                ReviewFilterType.PRODUCT_OPTION
            }
        val filterId =
            when (type) {
                ReviewFilterType.PRODUCT_OPTION ->
                    viewModel.filterInfo?.productOptionFilter?.title?.filterId ?: ""

                ReviewFilterType.CUSTOM_INFO ->
                    viewModel.filterInfo?.customFilter?.title?.filterId ?: ""
            }
        showFilterBottomSheet(type, filterId)
    }

    /**
     * The filter id is logged as the button id before the sheet opens. filterKey is null when the
     * sheet opens from the general filter action.
     */
    private fun showFilterBottomSheet(
        type: ReviewFilterType,
        filterId: String,
        filterKey: String? = null,
    ) {
        val activity = activity ?: return
        logClick(LogObjectType.Button(CustomButtonId(filterId)).toLogObject())
        ReviewFilterBottomSheetFragment.showIn(activity, productId, type, filterKey)
    }

    /**
     * The current order is logged before the dialog opens. A selection updates the order and then
     * reloads from the first page.
     */
    private fun showSortDialog() {
        val activity = activity ?: return
        val order = viewModel.order.name.lowercase()
        logClick(
            LogObjectType.Sort(order).toLogObject(),
            logExtraDataOf(LogParam.CATALOG_PRODUCT_ID to productId),
        )
        ReviewListSortDialog(viewModel.order) { orderType ->
            viewModel.updateOrder(orderType)
            viewModel.loadReviews()
        }.show(activity)
    }

    /**
     * Passes the current selection's id and total-product flag, both null when nothing is
     * selected. The result comes back through setupProductGroupFilterResultListener.
     */
    private fun showProductGroupFilter() {
        val activity = activity ?: return
        ReviewProductGroupFilterBottomSheetDialog.show(
            activity,
            productId,
            viewModel.productGroupFilterSelection?.id,
            viewModel.productGroupFilterSelection?.isTotalProduct,
        )
    }

    /**
     * Inflated without a parent, so the dialog supplies its layout params. The click handler holds
     * the activity only through a WeakReference, so it does nothing once the activity is gone. The
     * title and the action image both open the agreement's landing URL.
     */
    private fun createBodyInfoAgreeExtraView(sheet: UxUserBodyAgreementBottomSheet): View {
        val view =
            LayoutInflater.from(requireContext())
                .inflate(R.layout.view_body_info_agree_extra_contents, null, false)
        setUxBackgroundColor(view, sheet.agreementDetail.backgroundColor)
        val titleView = view.findViewById<TextView>(R.id.tvTitle)
        val actionTextView = view.findViewById<TextView>(R.id.tvAction)
        val actionImageView = view.findViewById<ImageView>(R.id.ivAction)
        titleView.setTextElement(sheet.agreementDetail.text.uxCommonTextToTextElement())
        val activityRef = WeakReference(activity)
        val onActionClick: (View) -> Unit = {
            activityRef.get()?.openBrowser(
                url = sheet.agreementDetail.landingUrl,
                shopId = "",
                productId = productId,
            )
        }
        actionTextView.setOnClickListener { onActionClick(it) }
        actionImageView.setOnClickListener { onActionClick(it) }
        return view
    }

    /**
     * Skip only logs the later action. Agree repeats the stored body filter request with isAgreed
     * set and the request's onComplete, then logs the apply action.
     */
    private fun showBodyAgreementDialog(
        sheet: UxUserBodyAgreementBottomSheet,
        request: ReviewListViewModel.BodyFilterRequest,
    ) {
        val contentView = createBodyInfoAgreeExtraView(sheet)
        val context = context ?: return
        OverlayDialog(context).apply {
            setTitleElement(sheet.text.uxCommonTextToTextElement())
            setCustomView(contentView)
            setNegativeButton(R.string.skip) {
                logClick(
                    LogObjectType.Button(ButtonAction.LATER).toLogObject(),
                    logExtraDataOf(LogParam.CATALOG_PRODUCT_ID to productId),
                )
            }
            setPositiveButton(R.string.agree) {
                viewModel.updateUserBodyFilter(
                    bodyInfos = request.bodyInfos,
                    skinTypes = request.skinTypes,
                    isAgreed = true,
                    onComplete = request.onComplete,
                )
                logClick(
                    LogObjectType.Button(ButtonAction.APPLY).toLogObject(),
                    logExtraDataOf(LogParam.CATALOG_PRODUCT_ID to productId),
                )
            }
            setCloseable(true)
        }.show()
    }

    /**
     * newInstance stores both values in the fragment arguments; productId reads EXTRA_PRODUCT_ID
     * from them lazily.
     */
    companion object {
        private const val EXTRA_PRODUCT_ID = "EXTRA_PRODUCT_ID"
        private const val EXTRA_IS_CHECKED_MY_CUSTOM_FILTER = "EXTRA_IS_CHECKED_MY_CUSTOM_FILTER"

        fun newInstance(
            productId: String,
            isCheckedMyCustomFilter: Boolean,
        ) = ReviewListFragment().also {
            it.arguments = bundleOf(
                EXTRA_PRODUCT_ID to productId,
                EXTRA_IS_CHECKED_MY_CUSTOM_FILTER to isCheckedMyCustomFilter,
            )
        }
    }
}
