/*
 * Shows a product's external reviews in a paged RecyclerView, driven by a view model scoped to the
 * host activity. onCreate starts a startup trace; onCreateView binds the layout to the view model;
 * onViewCreated wires the list, builds the impression tracker, starts observing itemsState, stops
 * the trace and resets the view model. Each Success state is submitted to the adapter, then
 * impression tracking restarts and the empty view is placed again; each Failure state is shown on
 * the empty view. Item clicks reach the adapter's DefaultItemBinding and are routed to attachment
 * detail, abuse report, a per-review toggle or see-more, with analytics logged for the last three.
 */
package com.dordedor.zigzag.presentation.ui.review.list.external

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.ReviewListExternalFragmentBinding
import com.dordedor.zigzag.domain.model.UxExternalReview
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.ReviewListItem
import com.dordedor.zigzag.presentation.ui.login.ZigZagAccountLoginActivity
import com.dordedor.zigzag.presentation.ui.review.attachment_detail.ReviewAttachmentDetailActivity
import com.dordedor.zigzag.presentation.ui.review.list.ReviewEventTracker
import com.dordedor.zigzag.presentation.ui.review.list.attachment.ReviewAttachmentItemUiModel
import com.dordedor.zigzag.presentation.ui.review.list.ReviewListAdapter
import com.dordedor.zigzag.presentation.ui.review.list.report_abuse.ReviewReportAbuseActivity
import com.dordedor.zigzag.presentation.util.MotionEventUtils
import com.dordedor.zigzag.presentation.util.StateHolder
import com.dordedor.zigzag.presentation.util.setErrorState
import com.dordedor.zigzag.presentation.util.setStatus
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import com.dordedor.zigzag.service.AccountManager
import com.dordedor.zigzag.util.showToast
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import com.dordedor.zigzag.ZigZagSupportFragment
import com.google.android.material.appbar.AppBarLayout
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.createMap
import com.pelribex.logger.ks_log.createParamMap
import app.analytics.ButtonAction
import app.analytics.ComponentType
import app.analytics.LogObject
import app.analytics.LogParam.CATALOG_PRODUCT_ID
import app.analytics.LogParam.PAGE_ID
import app.analytics.LogParam.PRODUCT_REVIEW_ID
import app.analytics.PageName
import app.state.AsyncState
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import performance.trace.StartupTraceType
import performance.trace.StartupTraces
import performance.trace.TraceHandle
import java.util.HashMap

class ExternalReviewListFragment : ZigZagSupportFragment(), StateHolder {

    companion object {
        /**
         * Bundle key for the product id; newInstance writes it and getProductIdFromArguments reads
         * it.
         */
        private const val EXTRA_PRODUCT_ID = "EXTRA_PRODUCT_ID"

        fun newInstance(productId: String): ExternalReviewListFragment {
            return ExternalReviewListFragment().apply {
                arguments = bundleOf(EXTRA_PRODUCT_ID to productId)
            }
        }
    }

    /**
     * Set in onCreateView; every member that reads it must run only after that call.
     */
    private lateinit var binding: ReviewListExternalFragmentBinding
    /**
     * Null until onCreate starts the trace; onViewCreated stops it.
     */
    private var pageTracker: TraceHandle? = null
    private val service: AccountManager by inject()

    /**
     * Becomes true once the list is scrolled more than one RecyclerView height; for example,
     * height 1000 and offset 1001 gives true. It is handed to the layout binding through
     * setLoading.
     */
    private val isScrolled = MutableLiveData<Boolean>()

    /** 상품 id */
    private val productId: String by lazy { getProductIdFromArguments() }

    /** 전체 리뷰 화면 뷰모델 */
    private val viewModel: ExternalReviewListViewModel by activityViewModel()

    /** 상품 전체 리뷰 조회 트래킹 */
    private lateinit var impressionTracker: ViewHolderTracker

    /**
     * Built once per fragment instance, so the same adapter is reattached when the view is
     * recreated.
     */
    private val adapter = ReviewListAdapter(
        object : DefaultItemBinding() {
            // Click types not matched below are ignored, because the when has no else branch.
            override fun onItemClicked(view: View, item: Any) {
                when (item) {
                    /** click attachment */
                    is ReviewAttachmentItemUiModel -> openAttachmentDetail(item)

                    /** click report abuse button */
                    is ReviewListItem.ExternalReviewItem.ReviewAction.ReportAbuseTap -> openReportAbuse(item.data)

                    /** click see more button */
                    is ReviewListItem.ExternalReviewItem.ReviewAction.ToggleReadMoreTap -> onReviewSeeMore(item.data)

                    /** click see more button */
                    is ReviewListItem.SeeMoreItem -> onSeeMore()
                }
            }
        },
        createChildGoodsTracker = ::createImpressionAdapter
    )

    /** R.id.appBarLayout offset listener */
    private val offsetListener by lazy { createOffsetListener() }

    private fun updateErrorViewMargin(): Boolean {
        // The binding is copied to a local so the posted block keeps the one in place when the
        // post was made.
        val binding = binding
        return binding.recyclerView.post {
            adjustErrorViewMargin(binding)
        }
    }

    /**
     * With an error, the top margin equals the list's full content height, so the empty view sits
     * below the rows already shown; for example, content 1200 px gives topMargin 1200. Without an
     * error the margin is 0.
     */
    private fun adjustErrorViewMargin(binding: ReviewListExternalFragmentBinding) {
        binding.emptyView.apply {
            val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = if (viewModel.hasError.value == true) {
                binding.recyclerView.computeVerticalScrollRange()
            } else {
                0
            }
            // Reassigning layoutParams makes the view apply the new margin.
            this.layoutParams = layoutParams
        }
    }

    /** R.id.appBarLayout offset listener 생성 */
    private fun createOffsetListener() = AppBarLayout.OnOffsetChangedListener(::applyOffset)

    private fun applyOffset(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Half of the part of the app bar still showing. With totalScrollRange 200 and
        // verticalOffset -50, (200 - 50) / 2 = 75, so both views move up 75 px. Fully collapsed,
        // the offset is -200 and the result is 0. Integer division drops odd halves: 201 / 2 =
        // 100.
        val offset = ((appBarLayout.totalScrollRange + verticalOffset) / 2).toFloat()
        binding.emptyView.translationY = -offset
        binding.loader.translationY = -offset
    }

    /** 로그인 체크. 로그인이 필요하면 로그인 화면을 열고 true 반환 */
    private fun ensureLoggedIn(activity: Activity): Boolean {
        // Returns true only when login was needed; callers go ahead only on false.
        val isLoggedIn = service.isLoggedIn()
        if (!isLoggedIn) {
            ZigZagAccountLoginActivity.start(activity)
            showToast(R.string.review_list_need_login, Toast.LENGTH_SHORT)
        }
        return !isLoggedIn
    }

    /** 리뷰 새로고침 */
    private fun refreshReviews() {
        // The view model is activity-scoped, so each new view resets it and loads again rather
        // than reusing earlier items.
        viewModel.reset()
    }

    /** ImpressionTracker 생성 */
    private fun createImpressionAdapter(recyclerView: RecyclerView): ImpressionTracker {
        // Passed to the adapter as createChildGoodsTracker, so the adapter can build a tracker for
        // any RecyclerView it gives.
        return ImpressionTracker(this, recyclerView)
    }

    /** ViewHolderTracker 생성 */
    private fun createImpressionTracker(): ViewHolderTracker {
        // The tracker is built in onViewCreated for each new view, so binding is already
        // initialised by then.
        return ViewHolderTracker(
            binding.recyclerView,
            object : ReviewEventTracker(navigation) {
                // Adds the product id as extra data for events sent through this tracker.
                override fun getExtraLogData(): HashMap<LogExtraKey, Any> {
                    return createParamMap(
                        CATALOG_PRODUCT_ID to productId
                    )
                }
            }
        )
    }

    /** get product id from arguments */
    private fun getProductIdFromArguments(): String {
        // Falls back to an empty string when the arguments or the key are missing.
        return arguments?.getString(EXTRA_PRODUCT_ID) ?: ""
    }

    override fun getNavigationName(): PageName {
        return PageName.BROWSER_PRODUCT_REVIEW
    }

    /**
     * Attaches the product id to this page's log data.
     */
    override fun getLogExtraData(): HashMap<LogExtraKey, Any> {
        return createParamMap(
            CATALOG_PRODUCT_ID to productId
        )
    }

    override fun getNavigationSub(): HashMap<LogExtraKey, Any> {
        // The page id logged is the lowercase form of the literal, "shop_review".
        return createMap(
            PAGE_ID to "SHOP_REVIEW".lowercase()
        )
    }

    override fun onTabReselected() {
        // Also reached through the back button via onScrollTopClick.
        MotionEventUtils.scrollToTop(binding.recyclerView)
    }

    private fun onScrollTopClick(@Suppress("UNUSED_PARAMETER") view: View) {
        onTabReselected()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The trace starts before super.onCreate, so the fragment's own creation falls inside the
        // measured span.
        pageTracker = StartupTraces.startTrace(StartupTraceType.BROWSER_PRODUCT_REVIEW)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ReviewListExternalFragmentBinding
            .inflate(inflater, container, false)
            .apply {
                // Uses the view lifecycle, so bound LiveData stops updating once the view is
                // destroyed.
                setLifecycleOwner(viewLifecycleOwner)
                setViewModel(viewModel)
                setLoading(this@ExternalReviewListFragment.isScrolled)
            }
            .also { binding = it }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // offsetListener is lazy, so this removes the same instance that setupRecyclerView added.
        activity?.findViewById<AppBarLayout>(R.id.appBarLayout)
            ?.removeOnOffsetChangedListener(offsetListener)
    }

    override fun onResume() {
        super.onResume()
        // Logs the page view again only after a first one was sent; the first is sent from
        // handleViewState.
        if (isPageViewLogSent()) {
            onScreenResumed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list and its listeners must exist before the tracker is built and before states
        // start arriving.
        setupRecyclerView()
        impressionTracker = createImpressionTracker()
        observeViewModel()
        pageTracker?.stop()
        // Runs after observation begins, so the states this reset produces reach handleViewState.
        refreshReviews()
    }

    /** observe viewModel data */
    private fun observeViewModel() {
        viewModel.run {
            itemsState.observe(viewLifecycleOwner) {
                handleViewState(it)
            }
        }
    }

    private fun handleViewState(viewState: AsyncState<List<ReviewListItem>>) {
        when (viewState) {
            is AsyncState.Success -> {
                // onDataLoaded runs only after the adapter has applied the new list.
                adapter.submitList(viewState.value) {
                    onDataLoaded()
                }

                // The first Success or Failure sends the page view; after that, onResume sends it.
                if (!isPageViewLogSent()) {
                    onScreenResumed()
                }
            }
            is AsyncState.Failure -> {
                binding.emptyView.run {
                    // An empty result gets a fixed no-result status with no retry; any other error
                    // gets a retry action bound to onRetryClick.
                    if (viewState.throwable is NoDataException) {

                        setStatus(ErrorType.PRODUCT_REVIEW_NO_RESULT)
                    } else {
                        setErrorState(viewState.throwable, ::onRetryClick)
                    }
                }

                if (!isPageViewLogSent()) {
                    onScreenResumed()
                }
            }
            // While loading, the shown list stays as it is.
            AsyncState.Loading -> Unit
        }
    }

    private fun onRetryClick(@Suppress("UNUSED_PARAMETER") view: View) {
        refreshReviews()
    }

    private fun onDataLoaded() {
        // Restarted after each list change so impressions are counted against the new rows.
        impressionTracker.restartTracking()
        updateErrorViewMargin()
    }

    private fun setupRecyclerView() {
        binding.run {
            backButton.setOnClickListener(::onScrollTopClick)
            recyclerView.run {
                // No item animator, so changed rows are drawn in place without animation.
                itemAnimator = null
                adapter = this@ExternalReviewListFragment.adapter
                layoutManager = LinearLayoutManager(context)
                addOnScrollListener(object : RecyclerView.OnScrollListener() {

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // isScrolled is updated before the layout-manager check, so it changes
                        // even when the early return below is taken.
                        val scrollOffset = recyclerView.computeVerticalScrollOffset()
                        isScrolled.value = scrollOffset > recyclerView.height

                        /** find last visible item and load more */
                        val lastVisibleItemPosition = (recyclerView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: return
                        // The view model is given the last visible position and decides on its own
                        // whether to fetch the next page.
                        this@ExternalReviewListFragment.viewModel.loadMoreIfNeeded(lastVisibleItemPosition)
                    }
                })
            }
        }

        /** R.id.appBarLayout optional since it might not exist */
        activity?.findViewById<AppBarLayout>(R.id.appBarLayout)
            ?.addOnOffsetChangedListener(offsetListener)
    }

    private fun openAttachmentDetail(uiModel: ReviewAttachmentItemUiModel) {
        activity?.run {
            /** get review by review image */
            val reviewData = viewModel.getReview(uiModel.reviewId)
            if (reviewData != null) {
                /** to common attachment model list */
                val attachmentList = reviewData
                    .attachmentList
                    .map {
                        // Each attachment is converted to the common model the detail screen
                        // takes.
                        it.toCommonModel()
                    }

                /** open attachment detail activity */
                ReviewAttachmentDetailActivity
                    .start(
                        this,
                        ReviewAttachmentDetailActivity.Parameters(
                            attachmentList = attachmentList,
                            selectedIndex = uiModel.position,
                            reviewId = reviewData.id,
                            isExternalReview = true
                        )
                    )
            }
        }
    }

    /** open report abuse. 로그인이 필요한 경우에는 로그인 호출 */
    private fun openReportAbuse(
        reviewItem: UxExternalReview
    ) {
        activity?.run {
            /** log click */
            AnalyticsLogger.logObjectEventWithData(
                navigation = navigation,
                logObject = LogObject.Button2(
                    action = ButtonAction.ABUSE_REPORT
                ).createButtonEvent(
                    componentType = ComponentType.CONTENTS
                ),
                data = createParamMap(
                    CATALOG_PRODUCT_ID to productId,
                    PRODUCT_REVIEW_ID to reviewItem.id
                )
            )

            // The report screen opens only if the user is already logged in; otherwise
            // ensureLoggedIn has opened login and shown a toast.
            if (!ensureLoggedIn(this)) {

                ReviewReportAbuseActivity
                    .start(
                        context = this,
                        reviewId = reviewItem.id,
                        reportType = ReviewReportAbuseActivity.ReportType.REVIEW,
                        isExternalReview = true
                    )
            }
        }
    }

    /** see more reviews */
    private fun onSeeMore() {
        // The event is logged with the product id only, without a review id.
        AnalyticsLogger.logObjectEventWithData(
            navigation = navigation,
            logObject = LogObject.Button2(ButtonAction.SEE_MORE_REVIEW).createButtonEvent(),
            data = createParamMap(CATALOG_PRODUCT_ID to productId)
        )

        // Further reviews are requested through the view model's retry.
        viewModel.retry()
    }

    /** see more review */
    private fun onReviewSeeMore(reviewItem: UxExternalReview) {
        AnalyticsLogger.logObjectEventWithData(
            navigation = navigation,
            logObject = LogObject.Button2(
                action = ButtonAction.SEE_MORE
            ).createButtonEvent(
                componentType = ComponentType.CONTENTS
            ),
            data = createParamMap(
                PRODUCT_REVIEW_ID to reviewItem.id
            )
        )

        // The view model is given the review's id and updates its state for it.
        viewModel.toggleAbuseReport(reviewItem.id)
    }

    override fun getIndex(): Int {
        // The RecyclerView's view id is returned as the index.
        return binding.recyclerView.id
    }

    override fun isActive(): Boolean {
        // True whenever the list is scrolled away from its very top.
        return binding.recyclerView.computeVerticalScrollOffset() > 0
    }
}
