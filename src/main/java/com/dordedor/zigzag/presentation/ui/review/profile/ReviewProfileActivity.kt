/*
 * Shows one reviewer's profile and review list, chosen by the reviewer id in the launching intent,
 * and turns taps on list items into analytics logs plus navigation to product, photo, review
 * detail, report or profile-edit screens. A Koin view model built with that id supplies title,
 * list state and emptiness through LiveData. After binding the layout, the activity observes
 * these, submits list snapshots to the adapter and restarts view and impression tracking once each
 * snapshot is applied. Scrolling passes the last visible position to the view model for paging and
 * updates a bound flag that turns true once the list has scrolled past one screen height. Opening
 * profile edit marks the screen so the next onResume reloads it.
 */
package com.dordedor.zigzag.presentation.ui.review.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.databinding.ReviewProfileActivityBinding
import com.dordedor.zigzag.domain.model.UxReview
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.ReviewListItem
import com.dordedor.zigzag.presentation.model.ReviewEntrance
import com.dordedor.zigzag.presentation.ui.login.ZigZagAccountLoginActivity
import com.dordedor.zigzag.presentation.ui.main.TabReselectListener
import com.dordedor.zigzag.presentation.ui.OptionBottomSheet
import com.dordedor.zigzag.presentation.ui.review.detail.ReviewDetailActivity
import com.dordedor.zigzag.presentation.ui.review.list.ReviewListAdapter
import com.dordedor.zigzag.presentation.ui.review.list.ReviewEventTracker
import com.dordedor.zigzag.presentation.ui.review.list.attachment.ReviewAttachmentItemUiModel
import com.dordedor.zigzag.presentation.ui.review.list.report_abuse.ReviewReportAbuseActivity
import com.dordedor.zigzag.presentation.ui.review.photo_review_list.PhotoReviewListActivity
import com.dordedor.zigzag.presentation.ui.simple_browser.SimpleBrowserActivity
import com.dordedor.zigzag.presentation.ui.product_detail.GoodsBrowserParameter as ProductDetailNavigator
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.dordedor.zigzag.presentation.util.openUrlWithNavigation
import com.dordedor.zigzag.presentation.util.setErrorState
import com.dordedor.zigzag.presentation.util.setStatus
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.presentation.util.openProductDetail
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import com.dordedor.zigzag.service.AccountManager
import com.dordedor.zigzag.util.SingleToast
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.logExtraDataOf
import app.analytics.ButtonAction
import app.analytics.ComponentType
import app.analytics.LogObject
import app.analytics.LogParam
import app.analytics.PageName
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.state.AsyncState

class ReviewProfileActivity : ZigZagBaseActivity(), TabReselectListener {
    /**
     * Read lazily from the intent on first use; a missing extra becomes an empty string rather
     * than null, so the view model parameter is never null.
     */
    private val reviewerId by lazy { intent?.getStringExtra(EXTRA_REVIEWER_ID_KEY).orEmpty() }

    /**
     * Koin creates the view model with reviewerId as its parameter; it is first touched in
     * onCreate when it is bound to the layout.
     */
    private val viewModel: ReviewProfileViewModel by viewModel { parametersOf(reviewerId) }
    private val service: AccountManager by inject()

    /**
     * Every item tap in the list arrives in one onItemClicked callback and is dispatched by the
     * item's runtime type; types not listed in the when are ignored. Nested lists get their own
     * impression tracker through createChildGoodsTracker.
     */
    private val adapter = ReviewListAdapter(
        actionMediator = object : DefaultItemBinding() {
            @Suppress("LongMethod")
            override fun onItemClicked(view: View, item: Any) {
                when (item) {
                    is ReviewListItem.ReviewFooterUIModel -> onProductClick(item)
                    is ReviewAttachmentItemUiModel -> onAttachmentClick(item)
                    is ReviewListItem.ReviewItem.ReviewEvent.ReportAbuseTapEvent -> onReportAbuseClick(item.data)
                    is ReviewListItem.ReviewItem.ReviewEvent.ReplyTapEvent -> onReplyClick(item.data)
                    is ReviewListItem.ReviewItem.ReviewEvent.ToggleReadMoreTapEvent -> onSeeMoreClick(item.data)
                    is ReviewListItem.ReviewItem.ReviewEvent.ContentTapEvent -> onReviewDetailClick(item.data)

                    is ReviewListItem.ReviewProfileItem.RankingInfoTap -> onRankingBadgeClick(item)
                    is ReviewListItem.ReviewProfileItem.SettingTap -> onProfileEditClick()
                }
            }
        },
        createChildGoodsTracker = { createProductTracking(it) },
    )

    /**
     * Lazy because binding is only assigned in onCreate; the first access comes from the
     * submitList callback, after the layout exists. Each tracked event reuses this activity's log
     * extras, so profile fields are attached once the profile is loaded.
     */
    private val viewTracker by lazy {
        ViewHolderTracker(
            binding.recyclerView,
            object : ReviewEventTracker(getNavigation()) {
                override fun getExtraLogData(): HashMap<LogExtraKey, Any> {
                    return this@ReviewProfileActivity.getLogExtraData()
                }
            }
        )
    }
    private val productTracker: ImpressionTracker by lazy {
        createProductTracking(binding.recyclerView)
    }
    /**
     * Written on every scroll event; the layout only sees changes because onCreate wraps it with
     * distinctUntilChanged.
     */
    private val scrollOffsetLiveData = MutableLiveData<Boolean>()

    /**
     * Raised when the profile edit browser is opened so that returning to this screen reloads the
     * data.
     */
    private var shouldRefreshOnResume = false

    private lateinit var binding: ReviewProfileActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come first, since every later step, including the lazy trackers, reads views from
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.review_profile_activity)

        binding.apply {
            lifecycleOwner = this@ReviewProfileActivity
            reviewProfileViewModel = viewModel
            // With distinctUntilChanged the layout is not rebound on each scroll event; it updates
            // only when the scrolled-past-one-screen flag flips.
            loading = scrollOffsetLiveData.distinctUntilChanged()
        }
        setUpRecyclerView()

        observeViewModel()
    }

    private fun setUpRecyclerView() = binding.recyclerView.apply {
        binding.root.applyEdgeToEdgeInsets()
        // The toolbar becomes the action bar so its up arrow is delivered to onOptionsItemSelected
        // as android.R.id.home.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.icon_long_arrow_left_bold_32)
            setHomeActionContentDescription(R.string.navigation_back)
        }
        binding.backButton.setOnClickListener {
            scrollToTopOnClick(it)
        }
        // With no item animator, lists from submitList are drawn without change animations.
        itemAnimator = null
        adapter = this@ReviewProfileActivity.adapter

        val layoutManager = LinearLayoutManager(this@ReviewProfileActivity)
        // Child views are recycled into the pool when the RecyclerView is detached from the
        // window.
        layoutManager.setRecycleChildrenOnDetach(true)
        setLayoutManager(layoutManager)

        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // For example, with a list height of 1,800 px, an offset of 2,000 px sets the flag
                // to true and an offset of 1,500 px sets it to false.
                val scrollOffset = recyclerView.computeVerticalScrollOffset()
                val isScrolled = scrollOffset > recyclerView.height
                scrollOffsetLiveData.value = isScrolled

                (recyclerView.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
                    val visiblePosition = layoutManager.findLastVisibleItemPosition()
                    // Called on every scroll event, so the view model receives the same position
                    // repeatedly and decides itself when another page is due.
                    viewModel.loadMore(visiblePosition)
                }
            }
        })
    }

    /**
     * The clicked view is unused; the back button in the layout scrolls to the top exactly as a
     * tab reselect does.
     */
    private fun scrollToTopOnClick(view: View) {
        onTabReselected()
    }

    private fun observeViewModel() {
        viewModel.also {
            // Each value emitted as title is shown as a short toast.
            it.title.observe(this) { message ->
                SingleToast.showToast(message, Toast.LENGTH_SHORT)
            }
            it.reviewListResult.observe(this) { result ->
                handleReviewListState(result)
            }
            it.isEmpty.observe(this) { isEmpty ->
                showPrivateProfileView(isEmpty)
            }
        }
    }

    /**
     * Runs in emptyView's scope, so setStatus and setErrorState act on the empty view. Success
     * replaces the adapter list; any other non-failure state changes nothing here.
     */
    private fun handleReviewListState(state: AsyncState<List<ReviewListItem>>) = binding.emptyView.apply {
        when (state) {
            is AsyncState.Success -> adapter.submitList(state.value) {
                // Runs only after the diff has been applied to the adapter, so both trackers
                // restart against the items actually shown.
                viewTracker.restartTracking()
                productTracker.reset()
            }

            is AsyncState.Failure -> {
                // NoDataException gets the no-review status, and any other throwable gets the
                // general error state. Both retry actions reset the view model.
                when (val error = state.throwable) {
                    is NoDataException -> setStatus(ErrorType.PRODUCT_REVIEW_NO_RESULT, ::retryOnNoDataClick)
                    else -> setErrorState(error, ::retryOnErrorClick)
                }
            }

            else -> Unit
        }
        // The page view log is attempted on the first non-loading state; onScreenResumed still
        // drops it while the view model has neither a profile nor a result.
        if (!isPageViewLogSent() && !state.isLoading) {
            onScreenResumed()
        }
    }

    private fun showPrivateProfileView(isEmpty: Boolean) {
        // A false value leaves the empty view as it is, so this method only applies the private
        // state and never clears it.
        if (isEmpty.not()) return

        binding.emptyView.apply {
            // Casts to margin layout params; the extra top margin is set only for the private
            // profile variant.
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = resolveDimensionPixelSize(R.dimen.review_profile_private_empty_view_top_margin)
            }
            setStatus(ErrorType.PRODUCT_REVIEW_PROFILE_PRIVATE)
        }
    }

    private fun retryOnNoDataClick(view: View) {
        viewModel.reset()
    }

    private fun retryOnErrorClick(view: View) {
        viewModel.reset()
    }

    private fun onProductClick(item: ReviewListItem.ReviewFooterUIModel) {
        val logParam = getNavigation()
        val logObject = LogObject.Product2(item.productIdentifier.catalogProductId).createEvent(index = item.goodsPosition)
        val extraData = getLogExtraData()
        // Adds the reviewer id on top of the profile extras, so product taps are logged against
        // this profile.
        extraData[LogParam.REVIEWER_ID] = reviewerId

        AnalyticsLogger.log(logParam, logObject, extraData)

        openProductDetail(ProductDetailNavigator(
            shopId = item.productIdentifier.shopId,
            catalogProductId = item.productIdentifier.catalogProductId,
            url = item.productUrl,
            browsingType = item.browsingType
        ))
    }

    /**
     * Starts from the base extras and adds ranker status, badge text and visibility only once the
     * view model holds a profile; before that only the base keys are sent. It is shared by the
     * view tracker, impression logs and product taps.
     */
    override fun getLogExtraData(): HashMap<LogExtraKey, Any> {
        val extraData = logExtraDataOf()
        viewModel.reviewProfile?.run {
            extraData[LogParam.IS_RANKER] = isRanker
            extraData[LogParam.RANKING_BADGE] = badgeText
            extraData[LogParam.IS_PROFILE_OPENED] = isVisible
        }
        return extraData
    }

    private fun onAttachmentClick(model: ReviewAttachmentItemUiModel) {
        // An unknown review id counts as 0. With integer division, a count of 47 gives 47 / 20 *
        // 20 = 40, so the photo list skips 40 reviews.
        val reviewCount = viewModel.findReviewCountById(model.reviewId) ?: 0
        // Round down to the start of its page of 20 reviews
        val fetchIndex = reviewCount / 20 * 20

        // The photo list is opened on the user entry source, filtered by reviewerId and positioned
        // at the tapped attachment.
        val params = PhotoReviewListActivity.Companion.Parameters(
            productId = "",
            reviewId = model.reviewId,
            attachmentPosition = model.position,
            entrySource = PhotoReviewListActivity.Companion.EntrySource.USER,
            reviewerId = reviewerId,
            initialSkipCount = fetchIndex,
        )
        PhotoReviewListActivity.start(this, params)
    }

    /**
     * Logs the tap with product, review and reviewer ids, using an empty string when the reviewer
     * id is null, then opens the review detail.
     */
    private fun onReviewDetailClick(review: UxReview) {
        val logNavigation = getNavigation()
        val logObject = LogObject.Button(ButtonAction.REVIEW_DETAIL).createEvent()
        val logExtraData = logExtraDataOf(
            LogParam.CATALOG_PRODUCT_ID to review.productId,
            LogParam.PRODUCT_REVIEW_ID to review.id,
            LogParam.REVIEWER_ID to (review.reviewer.reviewerId ?: ""),
        )

        AnalyticsLogger.log(
            logNavigation,
            logObject,
            logExtraData,
        )

        ReviewDetailActivity.startActivity(
            context = this,
            reviewId = review.id,
        )
    }

    /**
     * Uses the same log shape as detail taps but with REVIEW_REPLY, and asks the detail screen to
     * scroll to the replies.
     */
    private fun onReplyClick(review: UxReview) {
        val logNavigation = getNavigation()
        val logObject = LogObject.Button(ButtonAction.REVIEW_REPLY).createEvent()
        val logExtraData = logExtraDataOf(
            LogParam.CATALOG_PRODUCT_ID to review.productId,
            LogParam.PRODUCT_REVIEW_ID to review.id,
            LogParam.REVIEWER_ID to (review.reviewer.reviewerId ?: ""),
        )

        AnalyticsLogger.log(
            logNavigation,
            logObject,
            logExtraData,
        )

        ReviewDetailActivity.startActivity(
            context = this,
            reviewId = review.id,
            scrollToReply = true,
        )
    }

    /**
     * The log is sent before navigation, whatever the URL is.
     */
    private fun onRankingBadgeClick(item: ReviewListItem.ReviewProfileItem.RankingInfoTap) {
        run {
            val logNavigation = getNavigation()
            val logObject = LogObject.Button(ButtonAction.RANKING_CRITERIA).createEvent()
            val logExtraData = logExtraDataOf(
                LogParam.REVIEWER_ID to reviewerId,
                LogParam.RANKING_BADGE to item.profile.badgeText
            )
            AnalyticsLogger.log(logNavigation, logObject, logExtraData)
        }

        val url = item.guideUrl
        // http and https URLs open in a bottom sheet web dialog over this screen; any other URL
        // goes through openUrlWithNavigation with this page's navigation.
        if (URLUtil.isNetworkUrl(url)) {
            OptionBottomSheet.WebDialogFactory.newInstance(url = url)
                .show(supportFragmentManager, OptionBottomSheet.TAG)
            return
        }
        openUrlWithNavigation(getNavigation(), url)
    }

    private fun onReportAbuseClick(review: UxReview) {
        run {
            val logNavigation = getNavigation()
            val logObject = LogObject.Button(ButtonAction.ABUSE_REPORT).createEvent()
            val logExtraData = logExtraDataOf(LogParam.PRODUCT_REVIEW_ID to review.id)
            AnalyticsLogger.log(logNavigation, logObject, logExtraData)
        }
        // The tap is logged even when the user is signed out; in that case ensureLoggedIn has
        // already opened login, and the report screen is not opened.
        if (ensureLoggedIn()) return

        ReviewReportAbuseActivity.start(
            context = this,
            reviewId = review.id,
            reportType = ReviewReportAbuseActivity.ReportType.REVIEW,
        )
    }

    private fun onProfileEditClick() {
        run {
            val logNavigation = getNavigation()
            val logObject = LogObject.Button(ButtonAction.PROFILE_EDIT).createEvent(ComponentType.REVIEWER_PROFILE)
            AnalyticsLogger.log(logNavigation, logObject)
        }

        val url = ReviewEntrance.REVIEWER_PROFILE.toUrl()
        val title = getString(R.string.profile_edit_title)
        SimpleBrowserActivity.start(this, url, title)
        // Set after starting the browser, so the profile is reloaded when this activity resumes
        // after the edit screen.
        shouldRefreshOnResume = true
    }

    /**
     * Logs the tap under the CONTENTS component with the review id before calling the view model.
     */
    private fun onSeeMoreClick(review: UxReview) {
        run {
            val logNavigation = getNavigation()
            val logObject = LogObject.Button(ButtonAction.SEE_MORE).createEvent(ComponentType.CONTENTS)
            val logExtraData = logExtraDataOf(LogParam.PRODUCT_REVIEW_ID to review.id)
            AnalyticsLogger.log(logNavigation, logObject, logExtraData)
        }

        viewModel.toggleReviewLike(review.id)
    }

    /**
     * Returns true when the user is not logged in, after opening the login screen and showing a
     * toast. Otherwise it returns false and does nothing, so callers stop when it returns true.
     */
    private fun ensureLoggedIn(): Boolean {
        val shouldLogin = service.isLoggedIn().not()
        if (shouldLogin) {
            ZigZagAccountLoginActivity.start(
                context = this@ReviewProfileActivity,
            )
            SingleToast.showToastResId(R.string.review_list_need_login, Toast.LENGTH_SHORT)
        }

        return shouldLogin
    }

    /**
     * Creates one tracker per RecyclerView; it is used for the main list and for each nested child
     * list.
     */
    private fun createProductTracking(recyclerView: RecyclerView): ImpressionTracker {
        return ImpressionTracker(this, recyclerView)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow closes this activity.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Jumps to the top without smooth scrolling; the layout's back button uses this too.
     */
    override fun onTabReselected() {
        binding.recyclerView.scrollToPosition(0)
    }

    override fun onResume() {
        super.onResume()

        // Cleared before reset, so one profile edit triggers one reload rather than one per
        // resume.
        if (shouldRefreshOnResume) {
            shouldRefreshOnResume = false
            viewModel.reset()
        }
    }

    override fun onScreenResumed() {
        // Holds back the page view until the view model has a profile or a list result;
        // handleReviewListState calls this again as states arrive.
        if (viewModel.hasProfileOrResult().not()) return
        super.onScreenResumed()
    }

    override fun getNavigationName(): NavigationName2 = PageName.REVIEWER_PROFILE

    /**
     * Impression logs carry the same profile extras as click logs.
     */
    override fun getImpressionLogExtraData() = getLogExtraData()

    companion object {
        const val EXTRA_REVIEWER_ID_KEY = "EXTRA_REVIEWER_ID"

        // Builds the intent with the reviewer id that reviewerId reads and the screen transition,
        // which defaults to sliding left.
        fun createIntent(
            context: Context,
            reviewerId: String,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideLeftExitSlideLeft,
        ): Intent {
            return Intent(context, ReviewProfileActivity::class.java).apply {
                putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
                putExtra(EXTRA_REVIEWER_ID_KEY, reviewerId)
            }
        }

        // Starts the activity with the extras built by createIntent.
        fun startActivity(
            context: Context,
            reviewerId: String,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideLeftExitSlideLeft,
        ) = context.startActivity(
            createIntent(
                context = context,
                reviewerId = reviewerId,
                transitionType = transitionType,
            )
        )
    }
}
