/*
 * Shows a product's photo reviews as a full-screen pager. Callers build an intent with
 * createIntent or start; the activity reads those extras back lazily and hands them to
 * PhotoReviewViewModel when the view model is first used. Each page selection pauses the previous
 * page's video, sets up the new page, logs a page view, and asks the view model for earlier or
 * later pages near either end of the list. View model results come back through
 * observePhotoReviews, which runs only while the activity is STARTED and uses the internal
 * accessors declared near the end. A private READY/LOADING/END state lets the pager scroll
 * animation run at most once.
 */
package com.dordedor.zigzag.presentation.ui.review.photo_review_list

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.databinding.PhotoReviewListBinding
import com.dordedor.zigzag.domain.model.ReviewFilterOption
import com.dordedor.zigzag.domain.model.UxReview
import com.dordedor.zigzag.domain.model.UxReviewListOrderType
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.ReviewListItem
import com.dordedor.zigzag.presentation.ui.login.ZigZagAccountLoginActivity
import com.dordedor.zigzag.presentation.ui.review.detail.ReviewDetailActivity
import com.dordedor.zigzag.presentation.ui.review.list.report_abuse.ReviewReportAbuseActivity
import com.dordedor.zigzag.presentation.ui.review.photo_review_gallery.PhotoReviewGalleryActivity
import com.dordedor.zigzag.presentation.ui.review.profile.ReviewProfileActivity
import com.dordedor.zigzag.presentation.ui.review.simple_review_list.SimpleReviewListViewModel
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.dordedor.zigzag.presentation.util.scrollPagerRecycler
import com.dordedor.zigzag.service.AccountManager
import com.dordedor.zigzag.util.SingleToast
import com.dordedor.zigzag.util.dp
import com.dordedor.zigzag.util.setNavigationIconTint
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.createParamMap
import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.LogParam
import app.analytics.PageName
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.HashMap

class PhotoReviewListActivity : ZigZagBaseActivity() {
    /**
     * Zooming a photo marks the zoom guide banner as shown. Tap events are routed by type to the
     * profile, reply and report handlers. Any other item type falls through the `when` without
     * effect.
     */
    private val adapter = PhotoReviewListAdapter(
        photoViewScaleChanged = { markDismissed() },
        actionMediator = object : DefaultItemBinding() {
            override fun onItemClicked(view: View, item: Any) {
                when (item) {
                    is ReviewListItem.ReviewItem.ReviewEvent.ProfileTapEvent -> openReviewerProfile(item.data)
                    is ReviewListItem.ReviewItem.ReviewEvent.ReplyTapEvent ->
                        openReviewDetail(item.data, item.currentPhotoPosition)

                    is ReviewListItem.ReviewItem.ReviewEvent.ReportAbuseTapEvent -> reportAbuse(item.data)
                }
            }
        }
    )

    private lateinit var binding: PhotoReviewListBinding

    /**
     * A missing extra gives an empty string rather than null, so productId is never null.
     */
    private val productId by lazy { intent?.getStringExtra("EXTRA_PRODUCT_ID").orEmpty() }

    // The view model is created with the entry parameters read from the intent
    private val viewModel: PhotoReviewViewModel by viewModel {
        // The view model is created on first access, after onCreate. Every property passed here is
        // a lazy delegate, so properties declared below this one are ready by then. A non-lazy
        // value declared later would still be uninitialized when this runs.
        parametersOf(
            SimpleReviewListViewModel.SimpleReviewListParameter(
                productId = productId,
                reviewId = reviewId,
                attachmentPosition = attachmentPosition,
                order = order,
                filterOption = filterOption,
                similarBodyFilterChecked = similarBodyFilterChecked,
                hasMyBodyReviews = hasMyBodyReviews
            ),
            source,
            reviewerId,
            PhotoReviewEntryParameter(
                reviewSearchEndCursor = reviewSearchEndCursor,
                reviewSearchHasNext = reviewSearchHasNext,
                initialSkipCount = initialSkipCount
            )
        )
    }
    private val accountService: AccountManager by inject()

    private val reviewId by lazy { intent?.getStringExtra("EXTRA_REVIEW_ID") }
    /**
     * Only positive positions are kept. A missing extra, 0, or a negative value all become null;
     * for example, 3 stays 3 and 0 becomes null.
     */
    private val attachmentPosition by lazy {
        intent?.getIntExtra("EXTRA_ATTACHMENT_POSITION", 0)?.takeIf { it > 0 }
    }

    private val filterOption: ReviewFilterOption? by lazy {
        intent?.let {
            // On API 34 and newer, the typed lookup is used, and any exception it throws becomes
            // null. Older versions use the untyped call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                runCatching {
                    it.getParcelableExtra(
                        "EXTRA_FILTER_OPTION",
                        ReviewFilterOption::class.java
                    )
                }.getOrNull()
            } else {
                it.getParcelableExtra<ReviewFilterOption>("EXTRA_FILTER_OPTION")
            }
        }
    }
    /**
     * Both a missing extra and a name that matches no EntrySource constant fall back to DEFAULT.
     */
    private val source by lazy {
        intent?.getStringExtra(SOURCE_EXTRA)?.let {
            runCatching { EntrySource.valueOf(it) }.getOrNull() ?: EntrySource.DEFAULT
        } ?: EntrySource.DEFAULT
    }
    private val reviewerId by lazy { intent?.getStringExtra(REVIEWER_ID_EXTRA) }
    private val similarBodyFilterChecked by lazy {
        intent?.getBooleanExtra(SIMILAR_BODY_FILTER_CHECKED_EXTRA, false) ?: false
    }
    /**
     * This is tri-state: null means the caller sent no value, which is kept distinct from an
     * explicit false. createIntent writes the extra only when the parameter is non-null, so that
     * difference survives the round trip.
     */
    private val hasMyBodyReviews by lazy {
        intent?.let {
            if (it.hasExtra(HAS_MY_BODY_REVIEWS_EXTRA)) {
                it.getBooleanExtra(HAS_MY_BODY_REVIEWS_EXTRA, false)
            } else {
                null
            }
        }
    }
    private val reviewSearchEndCursor by lazy { intent?.getStringExtra(REVIEW_SEARCH_END_CURSOR_EXTRA) }
    /**
     * Like hasMyBodyReviews, this is null when the extra is absent and keeps an explicit false.
     */
    private val reviewSearchHasNext by lazy {
        intent?.let {
            if (it.hasExtra(REVIEW_SEARCH_HAS_NEXT_EXTRA)) {
                it.getBooleanExtra(REVIEW_SEARCH_HAS_NEXT_EXTRA, false)
            } else {
                null
            }
        }
    }
    /**
     * This is null when absent. When the extra is present, its stored value is used, including 0.
     */
    private val initialSkipCount by lazy {
        intent?.let {
            if (it.hasExtra(INITIAL_SKIP_COUNT_EXTRA)) {
                it.getIntExtra(INITIAL_SKIP_COUNT_EXTRA, 0)
            } else {
                null
            }
        }
    }

    /**
     * Only loadMoreIfReady (READY to LOADING) and onLoadMoreEnd (LOADING to END) change this, and
     * nothing sets it back to READY. So the scroll animation can start at most once per activity
     * instance.
     */
    private var state = ViewState.READY

    // The filter option's order wins over the order passed as a string
    private val order by lazy {
        filterOption?.order
            ?: intent?.getStringExtra("EXTRA_ORDER")?.let {
                // The string is uppercased before it is matched to a constant name. A name that
                // matches no constant is not caught here.
                enumValueOf<UxReviewListOrderType>(it.uppercase())
            } ?: UxReviewListOrderType.default
    }

    enum class ViewState {
        READY,
        LOADING,
        END
    }

    /**
     * Holds the last selected page. It stays NO_INDEX until the first selection, so the first
     * onPageSelected has no earlier page to pause.
     */
    private var currentPageIndex = NO_INDEX
    internal var scrollTargetIndex = INITIAL_INDEX

    /**
     * binding must be assigned before setupViews and initObservers, because both read it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.photo_review_list_activity)
        binding.lifecycleOwner = this

        setupViews()
        initObservers()
    }

    private fun setupViews() {
        binding.root.applyEdgeToEdgeInsets()

        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setHomeAsUpIndicator(R.drawable.icon_close_bold_32)
            setHomeActionContentDescription(R.string.navigation_close)
        }
        binding.toolbar.setNavigationIconTint(ContextCompat.getColor(this, R.color.color_semantic_static_white))

        binding.viewPager.apply {
            adapter = this@PhotoReviewListActivity.adapter
            (getChildAt(0) as RecyclerView).itemAnimator = null

            registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // Pauses the video on the page being left. The check skips this on the
                        // first selection.
                        if (currentPageIndex != NO_INDEX) {
                            refreshPageHolder(this@apply, currentPageIndex)
                        }
                        super.onPageSelected(position)
                        // On the new page, releaseVideo runs first, and then updateAdjacentHolders
                        // scrolls it to the top and resumes its video.
                        bindPageHolder(this@apply, position)

                        currentPageIndex = position
                        updateAdjacentHolders(this@apply, position)

                        viewModel.updateScrollToPosition(position)

                        // Selecting any of the first three positions (0, 1 or 2, since
                        // MAX_REFRESH_INDEX is 2) asks for earlier reviews to be prepended.
                        if (position <= MAX_REFRESH_INDEX) {
                            viewModel.prependPreviousPage()
                        }

                        // Page views are not logged while the scroll animation is LOADING, so the
                        // animation's own page changes are not counted.
                        if (state == ViewState.READY || state == ViewState.END) {
                            trackPageView()
                        }
                        // Uses an exact match on the second-to-last index. With 10 items, only
                        // selecting index 8 loads the next page. A jump straight to index 9 does
                        // not trigger it.
                        if (position == this@PhotoReviewListActivity.adapter.itemCount - 2) {
                            viewModel.loadNextPage()
                        }
                    }
                }
            )
        }
    }

    private fun initObservers() {
        // Replaces the default back handling, so going back also marks the zoom guide as shown
        // before finishing.
        onBackPressedDispatcher.addCallback(this) {
            close()
        }

        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and restarts from the
            // beginning when it is started again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                observePhotoReviews(this@PhotoReviewListActivity)
            }
        }
    }

    private fun close() {
        markDismissed()
        finish()
    }

    private fun markDismissed() {
        // Records that the zoom guide banner has been shown. Zooming, back, home and the gallery
        // button all pass through here.
        viewModel.updateIsShownPhotoReviewZoomGuideBanner(true)
    }

    private fun getCurrentItem(): ReviewListItem.ReviewItem? {
        val position = binding.viewPager.currentItem
        // Returns null when the pager index is outside the adapter's current list, for example
        // while the list is still empty.
        return adapter.currentList.getOrNull(position)
    }

    private fun trackPageView() {
        // Nothing is logged when there is no current item. Otherwise the item's type, the filter
        // flag and the order are added to its own extra-data map. The event is logged with the
        // item's position as the index.
        val item = getCurrentItem() ?: return
        val logExtraData = item.logExtraData
            .apply {
                put(LogParam.TYPE, item.review.type)
                put(LogParam.IS_FILTERED, viewModel.hasActiveFilter())
                put(LogParam.ORDER, order.logParam)
            }
        AnalyticsLogger.logNavigationObjectWithData(
            navigation,
            LogObject.Review(item.review.id).buildEvent(index = item.position),
            logExtraData
        )
    }

    /**
     * The tap is logged before the check below, so it is recorded even when the reviewer has no id
     * and no screen opens.
     */
    private fun openReviewerProfile(item: ReviewListItem.ReviewItem) {
        val objectPoint = LogObject.Button2(
            action = ButtonAction.REVIEWER_PROFILE
        )
        val logExtraData = item.logExtraData.apply {
            put(LogParam.REVIEW_ATTACHMENT_ID, findAttachmentId(item.review, item.currentPhotoPosition))
        }

        AnalyticsLogger.logObjectEventWithData(navigation, objectPoint.buildEvent(), logExtraData)

        item.review.reviewer.reviewerId?.let {
            ReviewProfileActivity.startActivity(
                this@PhotoReviewListActivity,
                it
            )
        }
    }

    private fun openReviewDetail(review: UxReview, currentPhotoPosition: Int) {
        val objectPoint = LogObject.Button2(
            action = ButtonAction.REVIEW_REPLY
        )
        // Uses the attachment shown at the given photo index, or an empty id when the index is out
        // of range.
        val attachmentId = review.attachmentList.getOrNull(currentPhotoPosition)?.id ?: ""

        val logExtraData = createParamMap(
            LogParam.PRODUCT_REVIEW_ID to review.id,
            LogParam.CATALOG_PRODUCT_ID to review.productId,
            LogParam.REVIEWER_ID to review.reviewer.reviewerId,
        ).apply {
            put(LogParam.REVIEW_ATTACHMENT_ID, attachmentId)
        }

        AnalyticsLogger.logObjectEventWithData(
            navigation,
            logObject = objectPoint.buildEvent(),
            data = logExtraData
        )

        // scrollToReply asks the detail screen to open at the reply section.
        ReviewDetailActivity.startActivity(this@PhotoReviewListActivity, review.id, scrollToReply = true)
    }

    private fun reportAbuse(review: UxReview) {
        val objectPoint = LogObject.Button2(
            action = ButtonAction.ABUSE_REPORT
        )
        // The tap is logged before the login check, so users who are not logged in are counted
        // too.
        AnalyticsLogger.logObjectEventWithData(navigation, objectPoint.buildEvent())
        // checkLoginOrPrompt returns true when the user is NOT logged in. In that case it has
        // already opened the login screen, so this method stops.
        if (checkLoginOrPrompt()) return

        ReviewReportAbuseActivity.start(
            this@PhotoReviewListActivity,
            review.id,
            ReviewReportAbuseActivity.ReportType.REVIEW
        )
    }

    /**
     * Called when the animation finishes. Besides setting END, it tells the view model not to play
     * the photo review animation again.
     */
    private fun onLoadMoreEnd() {
        state = ViewState.END
        viewModel.updateShouldPlayPhotoReviewAnimation(false)
    }

    /**
     * Does nothing unless load-more was requested and the state is still READY. Otherwise it moves
     * to LOADING and runs scrollPagerRecycler. The arguments are PEEK_DP (80) converted to pixels,
     * a 550 ms start delay, a 550 ms backward duration and a 700 ms forward duration.
     */
    private fun loadMoreIfReady(shouldLoadMore: Boolean) {
        if (!shouldLoadMore || state != ViewState.READY) {
            return
        }
        state = ViewState.LOADING
        binding.viewPager.scrollPagerRecycler(
            position = PEEK_DP.dp,
            onEnd = { onLoadMoreEnd() },
            startDelay = SCROLL_DELAY_MILLIS,
            backwardDuration = SCROLL_DELAY_MILLIS,
            forwardDuration = SCROLL_DURATION_MILLIS
        )
    }

    /**
     * Posting to the pager defers the check to a later turn of the UI thread, after work already
     * queued there.
     */
    internal fun scheduleLoadMore(shouldLoadMore: Boolean) {
        binding.viewPager.post { loadMoreIfReady(shouldLoadMore) }
    }

    private fun refreshPageHolder(pager: ViewPager2, position: Int) {
        // findViewHolderForAdapterPosition returns null when no holder is laid out for that
        // position. The safe calls then make this method do nothing. The same holds for the next
        // two methods.
        val recycler = pager.getChildAt(0) as? RecyclerView
        val holder = recycler?.findViewHolderForAdapterPosition(position) as? PhotoReviewViewHolder
        holder?.pauseVideo()
    }

    private fun updateAdjacentHolders(pager: ViewPager2, position: Int) {
        val recycler = pager.getChildAt(0) as? RecyclerView
        val holder = recycler?.findViewHolderForAdapterPosition(position) as? PhotoReviewViewHolder
        holder?.scrollToTop()
        holder?.resumeVideo()
    }

    private fun bindPageHolder(pager: ViewPager2, position: Int) {
        val recycler = pager.getChildAt(0) as? RecyclerView
        val holder = recycler?.findViewHolderForAdapterPosition(position) as? PhotoReviewViewHolder
        holder?.releaseVideo()
    }

    // Jumps to the given page only on the first entry, then forgets the flag
    private fun restoreFirstEntryPosition(position: Int) {
        intent?.let {
            if (it.getBooleanExtra(IS_FIRST_ENTRY_EXTRA, false)) {
                binding.viewPager.setCurrentItem(position, false)
                binding.viewPager.setCurrentItem(position)
            }
            intent.removeExtra(IS_FIRST_ENTRY_EXTRA)
        }
    }

    /**
     * Returns true when the user is NOT logged in. In that case it opens the login screen and
     * shows a toast first.
     */
    private fun checkLoginOrPrompt(): Boolean {
        val hasLogin = accountService.isLoggedIn()
        if (!hasLogin) {
            ZigZagAccountLoginActivity.startWithTransition(this@PhotoReviewListActivity)
            SingleToast.showToastResId(R.string.review_list_need_login, Toast.LENGTH_SHORT)
        }
        return !hasLogin
    }

    private fun findAttachmentId(review: UxReview, currentPhotoPosition: Int): String {
        // Returns an empty id when the photo index has no attachment.
        return review.attachmentList.getOrNull(currentPhotoPosition)?.id ?: ""
    }

    /**
     * The screen-level log data. reviewId and reviewerId may be null when the intent did not carry
     * them.
     */
    override fun getLogExtraData(): HashMap<LogExtraKey, Any> =
        createParamMap(
            LogParam.CATALOG_PRODUCT_ID to productId,
            LogParam.PRODUCT_REVIEW_ID to reviewId,
            LogParam.ORDER to order.logParam,
            LogParam.IS_FILTERED to viewModel.hasActiveFilter(),
            LogParam.REVIEWER_ID to reviewerId
        ).apply {
            addAppTaskInfo()
        }

    override fun getNavigationName(): NavigationName2 = PageName.BROWSER_PRODUCT_PHOTO_REVIEW_DETAIL

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Only screens opened with the DEFAULT source show the gallery button.
        if (source == EntrySource.DEFAULT) {
            menu
                .add(
                    Menu.NONE,
                    MENU_ID_GALLERY,
                    Menu.NONE,
                    R.string.photo_review_list_title
                )
                .setIcon(R.drawable.icon_group_20)
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        // The cache is cleared only when the activity is really finishing, not when it is
        // destroyed for recreation.
        if (this.isFinishing) {
            viewModel.clearPhotoReviewListCacheOnFinish()
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            MENU_ID_GALLERY -> {
                val objectPoint = LogObject.Button2(
                    action = ButtonAction.PHOTO_REVIEW_GALLERY
                )
                // When there is no current item, the gallery tap is logged with null extra data.
                val logExtraData = getCurrentItem()?.let { currentItem ->
                    currentItem.logExtraData.apply {
                        put(LogParam.IS_FILTERED, viewModel.hasActiveFilter())
                        put(
                            LogParam.REVIEW_ATTACHMENT_ID,
                            findAttachmentId(currentItem.review, currentItem.currentPhotoPosition)
                        )
                    }
                }
                AnalyticsLogger.logObjectEventWithData(
                    navigation,
                    objectPoint.buildEvent(),
                    logExtraData
                )
                markDismissed()
                // The gallery opens with the same product and filter. This screen sets RESULT_OK
                // and finishes, so the gallery takes its place.
                PhotoReviewGalleryActivity
                    .start(
                        context = this@PhotoReviewListActivity,
                        productId = productId,
                        filterOption = filterOption
                    )
                setResult(Activity.RESULT_OK)
                finish()
                true
            }
            android.R.id.home -> {
                markDismissed()
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /** The screen's view model, for the collectors written as extensions of this activity. */
    internal val viewModelOf: PhotoReviewViewModel get() = viewModel

    /** The screen's binding, for the collectors written as extensions of this activity. */
    internal val bindingOf: PhotoReviewListBinding get() = binding

    /** The pager's adapter, for the collectors written as extensions of this activity. */
    internal val adapterOf: PhotoReviewListAdapter get() = adapter

    /**
     * Restores the pager to a loaded state's target page; a null target leaves the pager where it
     * is. The jump happens only on the first entry.
     */
    internal fun onRestorePosition(position: Int?) {
        position?.let { restoreFirstEntryPosition(it) }
    }

    companion object {
        private const val INITIAL_INDEX = 0
        /**
         * Marks currentPageIndex as having no selected page yet.
         */
        const val NO_INDEX = -1
        /**
         * Positions up to and including this index trigger prependPreviousPage.
         */
        const val MAX_REFRESH_INDEX = 2
        private const val PEEK_DP = 80
        private const val SCROLL_DELAY_MILLIS = 550L
        private const val SCROLL_DURATION_MILLIS = 700L
        /**
         * Item id of the gallery menu entry, matched in onOptionsItemSelected.
         */
        const val MENU_ID_GALLERY = 0

        private const val IS_FIRST_ENTRY_EXTRA = "EXTRA_IS_FIRST_ENTRY"
        private const val SOURCE_EXTRA = "EXTRA_SOURCE"
        private const val REVIEWER_ID_EXTRA = "EXTRA_REVIEWER_ID"
        private const val SIMILAR_BODY_FILTER_CHECKED_EXTRA = "EXTRA_SIMILAR_BODY_FILTER_CHECKED"
        private const val HAS_MY_BODY_REVIEWS_EXTRA = "EXTRA_HAS_MY_BODY_REVIEWS"
        private const val REVIEW_SEARCH_END_CURSOR_EXTRA = "EXTRA_REVIEW_SEARCH_END_CURSOR"
        private const val REVIEW_SEARCH_HAS_NEXT_EXTRA = "EXTRA_REVIEW_SEARCH_HAS_NEXT"
        private const val INITIAL_SKIP_COUNT_EXTRA = "EXTRA_INITIAL_SKIP_COUNT"

        /**
         * Optional values are written only when non-null. That is why the readers' hasExtra checks
         * return null for values the caller left out. entrySource is stored by its name and read
         * back with valueOf.
         */
        fun createIntent(context: Context, options: Parameters): Intent =
            Intent(context, PhotoReviewListActivity::class.java).apply {
                putExtra("EXTRA_ACTIVITY_TRANSITION", options.transitionType)

                putExtra("EXTRA_PRODUCT_ID", options.productId)
                options.reviewId?.let { putExtra("EXTRA_REVIEW_ID", it) }
                options.attachmentPosition?.let {
                    putExtra("EXTRA_ATTACHMENT_POSITION", it)
                }
                options.orderString?.let { putExtra("EXTRA_ORDER", it) }

                options.filterOption?.let {
                    putExtra("EXTRA_FILTER_OPTION", it)
                }
                // isFirstEntry defaults to true, so a normal start lets restoreFirstEntryPosition
                // jump once.
                putExtra(IS_FIRST_ENTRY_EXTRA, options.isFirstEntry)
                putExtra(SOURCE_EXTRA, options.entrySource.name)
                options.reviewerId?.let { putExtra(REVIEWER_ID_EXTRA, it) }
                putExtra(SIMILAR_BODY_FILTER_CHECKED_EXTRA, options.similarBodyFilterChecked)
                options.hasMyBodyReviews?.let { putExtra(HAS_MY_BODY_REVIEWS_EXTRA, it) }
                options.reviewSearchEndCursor?.let { putExtra(REVIEW_SEARCH_END_CURSOR_EXTRA, it) }
                options.reviewSearchHasNext?.let { putExtra(REVIEW_SEARCH_HAS_NEXT_EXTRA, it) }
                options.initialSkipCount?.let { putExtra(INITIAL_SKIP_COUNT_EXTRA, it) }
            }

        fun start(context: Context, options: Parameters) {
            context.startActivity(createIntent(context, options))
        }

        /**
         * Launch options for this screen. Each field except isAverageRatingVisible has a matching
         * extra in createIntent.
         */
        data class Parameters(
            val productId: String,
            val reviewId: String? = null,
            val attachmentPosition: Int? = null,
            val orderString: String? = null,
            val filterOption: ReviewFilterOption? = null,
            val transitionType: ScreenTransition = ScreenTransition.None,
            val isFirstEntry: Boolean = true,
            val entrySource: EntrySource = EntrySource.DEFAULT,
            val reviewerId: String? = null,
            val similarBodyFilterChecked: Boolean = false,
            val hasMyBodyReviews: Boolean? = null,
            val reviewSearchEndCursor: String? = null,
            val reviewSearchHasNext: Boolean? = null,
            val initialSkipCount: Int? = null,
            val isAverageRatingVisible: Boolean = false
        )

        /**
         * Where the screen was opened from. Only DEFAULT adds the gallery menu button, and an
         * unknown name read from the intent also becomes DEFAULT.
         */
        enum class EntrySource {
            DEFAULT,
            REVIEW_LIST,
            BEST,
            USER,
            DETAIL
        }
    }
}
