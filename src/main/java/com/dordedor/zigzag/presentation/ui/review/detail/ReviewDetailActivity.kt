package com.dordedor.zigzag.presentation.ui.review.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.PageName
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.databinding.ReviewDetailActivityBinding
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.ReviewDetailUIModel
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.ui.review.profile.ReviewProfileActivity
import com.dordedor.zigzag.presentation.ui.simple_browser.SimpleBrowserActivity
import com.dordedor.zigzag.domain.model.UxReviewUserReply
import com.dordedor.zigzag.presentation.model.ProductCardModel
import com.dordedor.zigzag.presentation.util.openUrlWithNavigation
import app.analytics.ComponentType
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import com.pelribex.logger.ks_log.NavigationName2
import com.dordedor.zigzag.presentation.util.textChangesFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * One review with its replies. The reply input at the bottom posts a reply, a re-reply or an edit,
 * as the view model's reply mode says.
 */
class ReviewDetailActivity : ZigZagBaseActivity() {

    enum class ReviewDetailNavigation(val pageName: PageName) {
        REVIEW_DETAIL(PageName.REVIEW_DETAIL),
        MY_REVIEW_DETAIL(PageName.MY_REVIEW_DETAIL),
    }

    private val reviewId: String by lazy { intent.getStringExtra(EXTRA_REVIEW_ID).orEmpty() }

    private val navigation: ReviewDetailNavigation by lazy {
        intent.getStringExtra(EXTRA_NAVIGATION)
            ?.let { name -> ReviewDetailNavigation.entries.firstOrNull { it.name == name } }
            ?: ReviewDetailNavigation.REVIEW_DETAIL
    }

    private val viewModel: ReviewDetailViewModel by viewModel {
        parametersOf(reviewId, intent.getStringExtra(EXTRA_PRODUCT_ID))
    }

    private lateinit var binding: ReviewDetailActivityBinding

    private val itemBinding = object : DefaultItemBinding() {
        override fun onItemClicked(view: View, item: Any) {
            when (item) {
                is ReviewDetailUIModel.ReplyLoadPreviousUIModel -> viewModel.expandChildReplies(item)
                is ReviewDetailUIModel.ReplyChildLoadPreviousUIModel -> viewModel.expandReplyItem(item)
                is ReviewDetailUIModel.ReplyUIModel.AddReplyTap -> viewModel.startReplyToUser(item.reply)
                is ReviewDetailUIModel.ReplyUIModel.ShowMoreTap -> viewModel.selectReply(item.reply)
                is ReviewDetailUIModel.ReplyChildUIModel.ShowMoreTap -> viewModel.selectReply(item.reply)
                is ReviewDetailUIModel.ReplyUIModel.ProfileTap -> openProfile(item.reply.profile.id)
                is ReviewDetailUIModel.ReplyChildUIModel.ProfileTap -> openProfile(item.reply.profile.id)
                else -> {}
            }
        }
    }

    private val replyListAdapter = ReviewAdapter(
        this,
        itemBinding,
        ReviewItemViewHolder::class.java,
    )

    /**
     * Reply impressions (ReviewDetailTracker, reply section) on the reply list. Lazy because
     * binding is set in onCreate; used by the observers written outside the activity.
     */
    private val viewTracker: ViewHolderTracker by lazy {
        ViewHolderTracker(binding.reviewList, ReviewDetailTracker(getNavigation(), ComponentType.REVIEW_REPLY))
    }

    /** Product card impressions on the reply list (ReviewItemViewHolder is ProductTrackable). */
    private val productTracker: ImpressionTracker by lazy { ImpressionTracker(this, binding.reviewList) }

    /**
     * Height in dp of the reply footer row: the space left under the replies once the reply
     * header is scrolled to the top, so scrollToReplies can bring the header up even when there
     * are few replies. Fed by the row sizes ReviewItemViewHolder reports (see ReviewAdapter).
     */
    private val bottomInset = MutableLiveData(0)

    /** Measured height in px of the reply header row. */
    private var replyHeaderHeight = 0

    /** Measured height in px of the "no replies yet" row; counted only while that row is listed. */
    private var noReplyHeight = 0

    /** Measured heights in px of the other rows, by adapter position. */
    private val rowHeights = HashMap<Int, Int>()

    private fun refreshBottomInset() {
        val items = replyListAdapter.currentList
        val headerIndex = items.indexOfFirst { it is ReviewDetailUIModel.ReplyHeaderUIModel }
        val inset = if (headerIndex < 0) {
            0
        } else {
            // Only the rows under the header count; rows above it scroll out of sight anyway.
            val rowsBelow = rowHeights.filterKeys { it > headerIndex && it < items.size }.values.sum()
            val noReply = if (items.any { it is ReviewDetailUIModel.ReplyNoDataUIModel }) noReplyHeight else 0
            val list = binding.reviewList
            val free = list.height - list.paddingTop - list.paddingBottom - replyHeaderHeight - noReply - rowsBelow
            (free.coerceAtLeast(0) / resources.displayMetrics.density).toInt()
        }
        if (bottomInset.value != inset) bottomInset.value = inset
    }

    override fun getNavigationName(): NavigationName2 = navigation.pageName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<ReviewDetailActivityBinding>(this, R.layout.review_detail_activity)
            .apply {
                lifecycleOwner = this@ReviewDetailActivity
                setViewModel(this@ReviewDetailActivity.viewModel)
            }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        binding.reviewList.layoutManager = LinearLayoutManager(this)
        binding.reviewList.adapter = replyListAdapter

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // In re-reply or edit mode back first leaves that mode; otherwise the screen closes.
                if (viewModel.isReplyEditing()) {
                    viewModel.handleBackPressed()
                } else {
                    finish()
                }
            }
        })

        observeViewModel()
        viewModel.refreshReviewDetail()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.reviewList.adapter = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun observeViewModel() {
        viewModel.itemList.onEach { items ->
            replyListAdapter.submitList(items) {
                // The first load scrolls to the replies when the caller asked for it, once.
                if (items.isNotEmpty() && intent.getBooleanExtra(EXTRA_SCROLL_TO_REPLY, false)) {
                    intent.removeExtra(EXTRA_SCROLL_TO_REPLY)
                    scrollToReplies()
                }
            }
        }.launchIn(lifecycleScope)

        // What the user types is the reply that the post button sends.
        binding.inputText.textChangesFlow().onEach { viewModel.setReplyText(it?.toString()) }.launchIn(lifecycleScope)
        viewModel.replyText.onEach { text ->
            // Only a differing text is written back, so the user's own typing is not echoed.
            if (binding.inputText.text?.toString() != text) {
                binding.inputText.setText(text)
            }
        }.launchIn(lifecycleScope)

        viewModel.errorMessage.observe(this) { message ->
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
        viewModel.scrollToTop.observe(this) {
            binding.reviewList.smoothScrollToPosition(0)
        }
        viewModel.replyScroll.observe(this) {
            scrollToReplies()
        }
        viewModel.replyPosition.observe(this) { position ->
            binding.reviewList.smoothScrollToPosition(position)
        }
    }

    private fun scrollToReplies() {
        val index = replyListAdapter.currentList.indexOfFirst { it is ReviewDetailUIModel.ReplyHeaderUIModel }
        if (index >= 0) {
            (binding.reviewList.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(index, 0)
        }
    }

    private fun openProfile(reviewerId: String?) {
        reviewerId ?: return
        ReviewProfileActivity.startActivity(this, reviewerId)
    }

    companion object {
        private const val EXTRA_REVIEW_ID = "EXTRA_REVIEW_ID"
        private const val EXTRA_PRODUCT_ID = "EXTRA_PRODUCT_ID"
        private const val EXTRA_SCROLL_TO_REPLY = "EXTRA_SCROLL_TO_REPLY"
        private const val EXTRA_BLOCK_PRODUCT_BROWSING = "EXTRA_BLOCK_PRODUCT_BROWSING"
        private const val EXTRA_NAVIGATION = "EXTRA_NAVIGATION"

        /**
         * productId is the catalog product the user came from; a null one is read from the review.
         * A null navigation opens the plain review detail page.
         */
        fun createIntent(
            context: Context,
            reviewId: String,
            productId: String? = null,
            scrollToReply: Boolean = false,
            blockProductBrowsing: Boolean = false,
            navigation: ReviewDetailNavigation? = null,
        ): Intent = Intent(context, ReviewDetailActivity::class.java).apply {
            putExtra(EXTRA_REVIEW_ID, reviewId)
            putExtra(EXTRA_PRODUCT_ID, productId)
            putExtra(EXTRA_SCROLL_TO_REPLY, scrollToReply)
            putExtra(EXTRA_BLOCK_PRODUCT_BROWSING, blockProductBrowsing)
            putExtra(EXTRA_NAVIGATION, (navigation ?: ReviewDetailNavigation.REVIEW_DETAIL).name)
        }

        /** Loads the next page of top-level replies in place of the load-previous row. */
        internal fun onSeeMoreReplyFor(activity: ReviewDetailActivity, item: ReviewDetailUIModel.ReplyLoadPreviousUIModel) {
            activity.viewModel.expandChildReplies(item)
        }

        /** Loads the child replies of a reply in place of its load-previous row. */
        internal fun onSeeMoreClick(activity: ReviewDetailActivity, item: ReviewDetailUIModel.ReplyChildLoadPreviousUIModel) {
            activity.viewModel.expandReplyItem(item)
        }

        /** Opens the profile of the reply's writer. */
        internal fun onReplyProfileFor(activity: ReviewDetailActivity, reply: UxReviewUserReply) {
            activity.openProfile(reply.profile.id)
        }

        /** Selects the reply, which opens its menu. */
        internal fun onReplyMenuFor(activity: ReviewDetailActivity, reply: UxReviewUserReply) {
            activity.viewModel.selectReply(reply)
        }

        /** Starts a re-reply to the reply in the input at the bottom. */
        internal fun onSubmitReply(activity: ReviewDetailActivity, reply: UxReviewUserReply) {
            activity.viewModel.startReplyToUser(reply)
        }

        /**
         * Opens the reviewed product from its card, unless the screen was opened with product
         * browsing blocked.
         */
        internal fun onReviewClickFor(activity: ReviewDetailActivity, card: ProductCardModel) {
            if (activity.intent.getBooleanExtra(EXTRA_BLOCK_PRODUCT_BROWSING, false)) return
            activity.openUrlWithNavigation(activity.getNavigation(), card.productUrl)
        }

        /** The screen's binding, for the observers written outside the activity. */
        internal fun getBinding(activity: ReviewDetailActivity): ReviewDetailActivityBinding = activity.binding

        /** The reply list's adapter, for the observers written outside the activity. */
        internal fun getReplyListAdapterFor(activity: ReviewDetailActivity): ComponentAdapter<ReviewDetailUIModel, ReviewItemViewHolder> =
            activity.replyListAdapter

        /** The reply impression tracker of the screen. */
        internal fun getViewTrackerFor(activity: ReviewDetailActivity): ViewHolderTracker = activity.viewTracker

        /** The product card impression tracker of the screen. */
        internal fun getProductTrackerFor(activity: ReviewDetailActivity): ImpressionTracker = activity.productTracker

        /** The reply footer's height in dp (see bottomInset), bound to the footer row by ReviewAdapter. */
        internal fun getBottomInsetLiveData(activity: ReviewDetailActivity): LiveData<Int> = activity.bottomInset

        /** Records the reply header row's measured height, which the footer height is computed from. */
        internal fun setBottomPadding(activity: ReviewDetailActivity, height: Int) {
            activity.replyHeaderHeight = height
        }

        /** Records the "no replies yet" row's measured height. */
        internal fun setReplyBottom(activity: ReviewDetailActivity, height: Int) {
            activity.noReplyHeight = height
        }

        /** The measured heights of the other rows, by adapter position, for ReviewAdapter to fill. */
        internal fun getHeightMap(activity: ReviewDetailActivity): HashMap<Int, Int> = activity.rowHeights

        /** Recomputes the reply footer's height from the recorded row heights. */
        internal fun refreshBottomLayout(activity: ReviewDetailActivity) {
            activity.refreshBottomInset()
        }

        /** A back press, as the system back: leaves re-reply/edit mode first, otherwise closes. */
        internal fun onBackPressed(activity: ReviewDetailActivity) {
            activity.onBackPressedDispatcher.onBackPressed()
        }

        /** The screen's view model, for the helpers written outside the activity. */
        internal fun getViewModelFor(activity: ReviewDetailActivity): ReviewDetailViewModel = activity.viewModel

        /** Opens a link tapped in the review text in the in-app browser, titled with the link text. */
        internal fun onLinkClick(activity: ReviewDetailActivity, url: String, text: String) {
            SimpleBrowserActivity.start(activity, url, title = text)
        }

        fun startActivity(
            context: Context,
            reviewId: String,
            productId: String? = null,
            scrollToReply: Boolean = false,
        ) {
            context.startActivity(createIntent(context, reviewId, productId, scrollToReply))
        }
    }
}
