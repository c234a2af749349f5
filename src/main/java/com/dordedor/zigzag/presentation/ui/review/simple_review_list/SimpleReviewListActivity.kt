/*
 * Shows a product's reviews in an abstract screen whose subclasses supply the ReviewListUseCase
 * that the Koin-injected SimpleReviewListViewModel is built with. Intent extras are read lazily
 * and bundled into the view model's parameters on first access, which happens in onCreate. Review
 * states from the view model go to handleReviewState: a success is handed to the adapter, and a
 * failure sets the empty view. After each list submit, view tracking restarts and a reload signal
 * is emitted. That signal is combined with the view model's loaded count to scroll the list. Taps
 * from the adapter are logged through AnalyticsLogger and then open other review screens.
 */
package com.dordedor.zigzag.presentation.ui.review.simple_review_list

import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.ButtonAction
import app.analytics.ComponentType
import app.analytics.LogObject
import app.analytics.LogParam
import app.state.AsyncState
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.databinding.SimpleReviewListActivityBinding
import com.dordedor.zigzag.domain.model.ReviewFilterOption
import com.dordedor.zigzag.domain.model.UxReview
import com.dordedor.zigzag.domain.model.UxReviewListOrderType
import com.dordedor.zigzag.domain.usecase.ReviewListUseCase
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.ReviewListItem
import com.dordedor.zigzag.presentation.ui.login.ZigZagAccountLoginActivity
import com.dordedor.zigzag.presentation.ui.main.TabReselectListener
import com.dordedor.zigzag.presentation.ui.review.best_review_list.BestReviewListActivity
import com.dordedor.zigzag.presentation.ui.review.detail.ReviewDetailActivity
import com.dordedor.zigzag.presentation.ui.review.list.ReviewEventTracker
import com.dordedor.zigzag.presentation.ui.review.list.ReviewListAdapter
import com.dordedor.zigzag.presentation.ui.review.list.attachment.ReviewAttachmentItemUiModel
import com.dordedor.zigzag.presentation.ui.review.list.report_abuse.ReviewReportAbuseActivity
import com.dordedor.zigzag.presentation.ui.review.photo_review_list.PhotoReviewListActivity
import com.dordedor.zigzag.presentation.ui.review.profile.ReviewProfileActivity
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.dordedor.zigzag.presentation.util.setErrorState
import com.dordedor.zigzag.presentation.util.setStatus
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import com.dordedor.zigzag.service.AccountManager
import com.dordedor.zigzag.util.SingleToast
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.createParamMap
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * onCreate sets binding before calling initViews and initObservers, so subclasses that override
 * those open methods can use binding and viewModel inside them.
 */
abstract class SimpleReviewListActivity : ZigZagBaseActivity(), TabReselectListener {
    /**
     * Assigned in onCreate only; reading it earlier throws because it is lateinit.
     */
    protected lateinit var binding: SimpleReviewListActivityBinding
    /**
     * The lambda runs on the first access to viewModel, which reads reviewListUseCase and every
     * lazy extra below. Subclasses must therefore be ready to return reviewListUseCase by the time
     * onCreate binds the view model.
     */
    protected val viewModel by viewModel<SimpleReviewListViewModel> { createViewModelParameters() }
    /**
     * A missing intent or extra becomes an empty string instead of null.
     */
    protected val productId: String by lazy { readProductIdExtra() }
    protected val reviewId: String? by lazy { readReviewIdExtra() }
    protected val attachmentPosition: Int? by lazy { readAttachmentPosition() }
    protected val filterOption: ReviewFilterOption? by lazy { readFilterOption() }
    /**
     * Taken from the filter option when one was passed; otherwise it uses the enum's default.
     */
    protected val order: UxReviewListOrderType by lazy { resolveOrder() }

    abstract val reviewListUseCase: ReviewListUseCase

    /**
     * Builds the adapter while the activity object is constructed, so no click or tracker callback
     * may run before onCreate has set binding.
     */
    private val adapter = ReviewListAdapter(
        actionMediator = object : DefaultItemBinding() {
            override fun onItemClicked(view: View, item: Any) {
                // The when is used as a statement with no else branch, so any other item type that
                // is clicked is ignored. Each branch unwraps the event's data for the matching
                // handler.
                when (item) {
                    is ReviewListItem.ReviewItem.ReviewEvent.ProfileTapEvent -> openReviewerProfile(
                        item.data
                    )

                    is ReviewAttachmentItemUiModel -> openPhotoReviewList(item)
                    is ReviewListItem.ReviewItem.ReviewEvent.ReportAbuseTapEvent -> reportAbuse(
                        item.data
                    )

                    is ReviewListItem.ReviewItem.ReviewEvent.ReplyTapEvent -> openReplyScreen(item.data)
                    is ReviewListItem.ReviewItem.ReviewEvent.ToggleReadMoreTapEvent -> expandContent(
                        item.data
                    )

                    is ReviewListItem.ReviewItem.ReviewEvent.ContentTapEvent -> openReviewDetail(item.data)
                }
            }
        },
        createChildGoodsTracker = ::createProductTracker,
    )
    /**
     * It has no replay and no buffer, so a signal emitted while initObservers' collector is not
     * active is dropped.
     */
    private val reloadSignal = MutableSharedFlow<Boolean>()
    /**
     * Written by the scroll listener in initViews and bound to the layout's loading variable
     * through distinctUntilChanged, so the binding is updated only when the value flips.
     */
    private val scrollVisible: MutableLiveData<Boolean> = MutableLiveData()
    private val accountService by inject<AccountManager>()
    /**
     * This is lazy because it needs binding.reviewList, which exists only after onCreate has set
     * the content view.
     */
    private val viewTracker by lazy { createViewTracker() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activityBinding: SimpleReviewListActivityBinding = DataBindingUtil.setContentView(
            this,
            R.layout.simple_review_list_activity
        )
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        activityBinding.lifecycleOwner = this
        activityBinding.listViewModel = viewModel
        activityBinding.loading = scrollVisible.distinctUntilChanged()
        binding = activityBinding
        initViews()
        initObservers()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            finish()
            true
        }

        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Jumps straight to the first item without a smooth scroll animation.
     */
    override fun onTabReselected() {
        binding.reviewList.scrollToPosition(0)
    }

    /**
     * The use case and the parameter object are passed positionally; their order must match what
     * the view model's Koin definition expects.
     */
    private fun createViewModelParameters(): ParametersHolder {
        return parametersOf(
            reviewListUseCase,
            SimpleReviewListViewModel.SimpleReviewListParameter(
                productId = productId,
                reviewId = reviewId,
                attachmentPosition = attachmentPosition,
                order = order,
                filterOption = filterOption,
            ),
        )
    }

    private fun createViewTracker(): ViewHolderTracker {
        return ViewHolderTracker(
            recyclerView = binding.reviewList,
            listener = object : ReviewEventTracker(
                navigation = navigation,
                includeType = false
            ) {
                // Built fresh on each call, so order, filter state and topic reflect the view
                // model at the moment the tracker asks.
                override fun getExtraLogData(): HashMap<LogExtraKey, Any> {
                    return createParamMap(
                        LogParam.ORDER to order.logParam,
                        LogParam.IS_FILTERED to viewModel.isFilterApplied(),
                        LogParam.TOPIC to viewModel.topicText,
                    )
                }
            },
        )
    }

    /**
     * Passed to the adapter as createChildGoodsTracker; each call makes a new ImpressionTracker
     * tied to this activity and the given RecyclerView.
     */
    private fun createProductTracker(recyclerView: RecyclerView): ImpressionTracker {
        return ImpressionTracker(
            this,
            recyclerView,
        )
    }

    /**
     * Logs the reply tap first and then opens the review detail screen with scrollToReply set.
     */
    private fun openReplyScreen(review: UxReview) {
        val logObject = LogObject.Button2(action = ButtonAction.REVIEW_REPLY).buildEvent()
        AnalyticsLogger.logObjectEventWithData(
            navigation = navigation,
            logObject = logObject,
            data = createParamMap(
                LogParam.CATALOG_PRODUCT_ID to review.productId,
                LogParam.PRODUCT_REVIEW_ID to review.id,
                LogParam.REVIEWER_ID to review.reviewer.reviewerId.orEmpty(),
            ),
        )
        ReviewDetailActivity.startActivity(
            context = this,
            reviewId = review.id,
            scrollToReply = true,
        )
    }

    /**
     * The tap is logged before the login check, so it is recorded even when the user is sent to
     * the login screen instead of the report screen.
     */
    private fun reportAbuse(review: UxReview) {
        val logObject = LogObject.Button2(action = ButtonAction.ABUSE_REPORT).buildEvent()
        AnalyticsLogger.logObjectEventWithData(
            navigation = navigation,
            logObject = logObject,
            data = createParamMap(
                LogParam.PRODUCT_REVIEW_ID to review.id
            ),
        )
        val isNotLoggedIn = ensureLoggedIn()
        if (isNotLoggedIn) return

        ReviewReportAbuseActivity.start(
            context = this,
            reviewId = review.id,
            reportType = ReviewReportAbuseActivity.ReportType.REVIEW,
        )
    }

    private fun expandContent(review: UxReview) {
        // The event is built with the CONTENTS component type, unlike the other button events
        // here, which use buildEvent with no arguments.
        val logObject = LogObject.Button2(
            action = ButtonAction.SEE_MORE,
        ).buildEvent(ComponentType.CONTENTS)

        AnalyticsLogger.logObjectEventWithData(
            navigation = navigation,
            logObject = logObject,
            data = createParamMap(
                LogParam.PRODUCT_REVIEW_ID to review.id,
            ),
        )

        viewModel.toggleReviewLikeState(review.id)
    }

    private fun resolveOrder(): UxReviewListOrderType = filterOption?.order ?: UxReviewListOrderType.default

    private fun readProductIdExtra(): String = intent?.getStringExtra(PRODUCT_ID_EXTRA_KEY).orEmpty()

    private fun readReviewIdExtra(): String? = intent?.getStringExtra(REVIEW_ID_EXTRA_KEY)

    /**
     * A missing extra and an explicit 0 both become null, because the default is 0 and only
     * positive values are kept; for example, 3 stays 3.
     */
    private fun readAttachmentPosition(): Int? = intent?.getIntExtra(ATTACHMENT_POSITION_EXTRA_KEY, 0)?.takeIf { it > 0 }

    // Returns true when the user is not logged in and has been sent to the login screen.
    private fun ensureLoggedIn(): Boolean {
        val isLoggedIn = accountService.isLoggedIn
        if (!isLoggedIn) {
            ZigZagAccountLoginActivity.start(this)
            SingleToast.showToastResId(R.string.review_list_need_login, Toast.LENGTH_SHORT)
        }
        // Inverts the login flag, so callers return early on true.
        return !isLoggedIn
    }

    /**
     * On API 34 and later, the typed getParcelableExtra is wrapped in runCatching, so any
     * exception yields null. Older versions use the deprecated untyped call.
     */
    private fun readFilterOption(): ReviewFilterOption? = intent?.let { activityIntent ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            runCatching {
                activityIntent.getParcelableExtra(FILTER_OPTION_EXTRA_KEY, ReviewFilterOption::class.java)
            }.getOrNull()
        } else {
            @Suppress("DEPRECATION")
            activityIntent.getParcelableExtra(FILTER_OPTION_EXTRA_KEY)
        }
    }

    private fun showToast(message: String) {
        SingleToast.showToast(message, Toast.LENGTH_SHORT)
    }

    /**
     * Only Success and Failure are handled; any other AsyncState leaves the list and the empty
     * view unchanged.
     */
    private fun handleReviewState(state: AsyncState<List<ReviewListItem>>) {
        if (state is AsyncState.Success) {
            // The callback runs after the adapter has applied the new list, so tracking and the
            // scroll signal see the updated items.
            adapter.submitList(state.value) { refreshReviews() }
        } else if (state is AsyncState.Failure) {
            val medium = binding.emptyView
            val e = state.throwable
            // An empty result shows the no-result status; any other error shows the generic error
            // state. Both retry paths reset the view model state.
            if (e is NoDataException) {
                medium.setStatus(ErrorType.PRODUCT_REVIEW_NO_RESULT) { onEmptyRetry(it) }
            } else {
                medium.setErrorState(e) { onErrorRetry(it) }
            }
        }
    }

    private fun refreshReviews() {
        // viewTracker is lazy, and its first creation happens here, after binding exists.
        viewTracker.restartTracking()
        // Emitting from lifecycleScope keeps the suspend call off the adapter callback. Because
        // the flow has no replay, the signal only matters while initObservers' collector is
        // running.
        lifecycleScope.launch { reloadSignal.emit(true) }
    }

    private fun onEmptyRetry(view: View) {
        viewModel.resetState()
    }

    private fun onErrorRetry(view: View) {
        viewModel.resetState()
    }

    private fun scrollToTopOnClick(view: View) {
        onTabReselected()
    }

    private fun openPhotoReviewList(item: ReviewAttachmentItemUiModel) {
        // Only the best-review screen computes a skip count; other screens pass null. When the
        // review's position is not found, the count is 0. For example, position 45 gives (45 / 20)
        // * 20 = 40.
        val initialPage =
            if (this@SimpleReviewListActivity is BestReviewListActivity) {
                // Rounds down to the first position of the 20-item page holding the review.
                viewModel
                    .findReviewPosition(reviewId = item.reviewId)
                    ?.let {
                        (it / 20) * 20
                    } ?: 0
            } else {
                null
            }
        PhotoReviewListActivity.start(
            context = this,
            options = PhotoReviewListActivity.Companion.Parameters(
                productId = productId,
                reviewId = item.reviewId,
                attachmentPosition = item.position,
                filterOption = filterOption,
                isAverageRatingVisible = true,
                entrySource = if (this@SimpleReviewListActivity is BestReviewListActivity) {
                    PhotoReviewListActivity.Companion.EntrySource.BEST
                } else {
                    PhotoReviewListActivity.Companion.EntrySource.DEFAULT
                },
                initialSkipCount = initialPage,
            ),
        )
    }

    /**
     * Logs the detail tap with the product, review and reviewer IDs, then opens the detail screen
     * for this activity's productId.
     */
    private fun openReviewDetail(review: UxReview) {
        val logObject =
            LogObject.Button2(
                action = ButtonAction.REVIEW_DETAIL,
            ).buildEvent()

        AnalyticsLogger.logObjectEventWithData(
            navigation = navigation,
            logObject = logObject,
            data = createParamMap(
                LogParam.CATALOG_PRODUCT_ID to review.productId,
                LogParam.PRODUCT_REVIEW_ID to review.id,
                LogParam.REVIEWER_ID to review.reviewer.reviewerId.orEmpty(),
            ),
        )

        ReviewDetailActivity.startActivity(
            context = this,
            reviewId = review.id,
            productId = productId,
        )
    }

    private fun openReviewerProfile(item: ReviewListItem.ReviewItem) {
        val logObject = LogObject.Button2(
            action = ButtonAction.REVIEWER_PROFILE,
        ).buildEvent()
        // The event is logged with the item's own log data even when the reviewer has no ID.
        AnalyticsLogger.logObjectEventWithData(
            navigation = navigation,
            logObject = logObject,
            data = item.logExtraData,
        )

        val reviewerId = item.review.reviewer.reviewerId
        // When there is no reviewer ID, nothing is opened.
        if (reviewerId != null) {
            ReviewProfileActivity.startActivity(
                context = this,
                reviewerId = reviewerId,
            )
        }
    }

    open fun initViews() {
        val activityBinding = binding
        activityBinding.root.applyEdgeToEdgeInsets()
        setSupportActionBar(activityBinding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.icon_long_arrow_left_bold_32)
            setHomeActionContentDescription(R.string.navigation_back)
        }
        activityBinding.backButton.setOnClickListener(::scrollToTopOnClick)

        val reviewList = activityBinding.reviewList
        // Removing the item animator turns off change animations when the adapter submits new
        // lists.
        reviewList.itemAnimator = null
        reviewList.adapter = adapter
        val linearLayoutManager = LinearLayoutManager(this)
        // Lets the layout manager return its child views to the shared pool when the RecyclerView
        // is detached from the window.
        linearLayoutManager.setRecycleChildrenOnDetach(true)
        reviewList.layoutManager = linearLayoutManager

        reviewList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // This is true only when the list has scrolled past more than its own height; for
                // example, with a height of 1000 and an offset of 1200, the value is true.
                val computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset()
                val maxHeightToShowButton = recyclerView.height
                scrollVisible.value = computeVerticalScrollOffset > maxHeightToShowButton
                (reviewList.layoutManager as? LinearLayoutManager)?.let {
                    // Passes the last visible index on every scroll event and leaves the decision
                    // about loading more to the view model.
                    viewModel.requestMoreIfNeeded(it.findLastVisibleItemPosition())
                }
            }
        })
    }

    open fun initObservers() {
        viewModel.message.observe(this, ::showToast)
        viewModel.getReviewListResultLiveData().observe(this, ::handleReviewState)
        // Collection runs only while the lifecycle is at least STARTED.
        lifecycleScope.launchWhenStarted {
            // combine waits until both the reload signal and the loaded count have emitted, and
            // then emits on each new value of either. After the first reload, a change in the
            // count alone also scrolls the list.
            combine(reloadSignal, viewModel.loadedCountState) { _, position -> position }.collect { position ->
                (binding.reviewList.layoutManager as? LinearLayoutManager)?.apply {
                    // Puts the item at that position flush with the top of the list.
                    scrollToPositionWithOffset(position, 0)
                }
            }
        }
    }

    /**
     * These keys are shared with the code that builds the intent; the read helpers above look up
     * the extras by them.
     */
    companion object {
        const val ORDER_EXTRA_KEY = "EXTRA_ORDER"
        const val FILTER_OPTION_EXTRA_KEY = "EXTRA_FILTER_OPTION"
        const val PRODUCT_ID_EXTRA_KEY = "EXTRA_PRODUCT_ID"
        const val REVIEW_ID_EXTRA_KEY = "EXTRA_REVIEW_ID"
        const val ATTACHMENT_POSITION_EXTRA_KEY = "EXTRA_ATTACHMENT_POSITION"
    }
}
