package com.dordedor.zigzag.presentation.ui.review.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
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
import com.pelribex.logger.ks_log.NavigationName2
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
        override fun onItemBound(view: View, item: Any) {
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

    private val replyListAdapter = ComponentAdapter<ReviewDetailUIModel, ReviewItemViewHolder>(
        itemBinding,
        ReviewItemViewHolder::class.java,
    )

    override fun getNavigationName(): NavigationName2 = navigation.pageName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<ReviewDetailActivityBinding>(this, R.layout.review_detail_activity)
            .apply {
                lifecycleOwner = this@ReviewDetailActivity
                setViewModel(viewModel)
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
