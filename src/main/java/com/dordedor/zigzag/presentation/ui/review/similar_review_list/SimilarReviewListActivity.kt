/*
 * Lists one product's reviews for one topic and lets the user switch topics and load further
 * pages. createIntent builds the intent extras that hold the topic and the product id, and these
 * are handed to SimilarReviewListViewModel as its parameters. Topic chips call onTopicSelected,
 * and each scroll reports the last visible row to loadMoreIfNeeded. Only successful list states
 * reach the adapter, whose profile and content taps open the reviewer profile or the review
 * detail.
 */
package com.dordedor.zigzag.presentation.ui.review.similar_review_list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.state.AsyncState
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.databinding.SimilarReviewListActivityBinding
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.ReviewListItem
import com.dordedor.zigzag.presentation.model.ReviewTopicListItemUIModel
import com.dordedor.zigzag.presentation.ui.review.detail.ReviewDetailActivity
import com.dordedor.zigzag.presentation.ui.review.list.ReviewListAdapter
import com.dordedor.zigzag.presentation.ui.review.profile.ReviewProfileActivity
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * One product's reviews that talk about one topic, opened from the PDP's review summary or a
 * similar_review_list link. The topic chips on top switch the topic; the list pages in while it
 * scrolls. The layout binds the header title, the topics and the loading and empty states.
 */
class SimilarReviewListActivity : ZigZagBaseActivity() {

    private lateinit var binding: SimilarReviewListActivityBinding

    /**
     * Read lazily from the intent, so both are first read when the view model is created in
     * onCreate; a missing extra becomes an empty string.
     */
    private val topic: String by lazy { intent.getStringExtra(EXTRA_TOPIC).orEmpty() }
    private val productId: String by lazy { intent.getStringExtra(EXTRA_PRODUCT_ID).orEmpty() }

    /**
     * Created on first access, with topic and productId as its parameters in that order.
     */
    private val viewModel: SimilarReviewListViewModel by viewModel { parametersOf(topic, productId) }

    private val adapter = ReviewListAdapter(
        actionMediator = object : DefaultItemBinding() {
            override fun onItemClicked(view: View, item: Any) {
                // A profile tap opens nothing when the reviewer has no id; events other than
                // profile and content taps are ignored.
                when (item) {
                    is ReviewListItem.ReviewItem.ReviewEvent.ProfileTapEvent ->
                        item.data.review.reviewer.reviewerId?.let { reviewerId ->
                            ReviewProfileActivity.startActivity(this@SimilarReviewListActivity, reviewerId)
                        }

                    is ReviewListItem.ReviewItem.ReviewEvent.ContentTapEvent ->
                        ReviewDetailActivity.startActivity(this@SimilarReviewListActivity, item.data.id, item.data.productId)
                }
            }
        },
        createChildGoodsTracker = { recyclerView -> ImpressionTracker(this, recyclerView) },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.similar_review_list_activity)
        // Setting lifecycleOwner lets the layout follow the view model's LiveData.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // The binding hands its (unset) listener to the topic list on the first pass, so the
        // topic handler is set after it.
        binding.executePendingBindings()
        binding.topicList.setActionMediator(object : DefaultItemBinding() {
            override fun onItemClicked(view: View, item: Any) {
                if (item is ReviewTopicListItemUIModel) {
                    viewModel.onTopicSelected(item.topic)
                }
            }
        })

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Rows from new pages and topic switches appear without change animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                (recyclerView.layoutManager as? LinearLayoutManager)?.let {
                    // Every scroll event reports the last visible position, so loadMoreIfNeeded
                    // sees repeats of the same position and decides alone whether another page is
                    // due.
                    viewModel.loadMoreIfNeeded(it.findLastVisibleItemPosition())
                }
            }
        })

        // Loading and Failure states leave the current rows as they are; only a Success replaces
        // them.
        viewModel.reviewListResult.observe(this) { state ->
            if (state is AsyncState.Success) {
                adapter.submitList(state.value)
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up closes this screen instead of navigating to a parent activity.
        finish()
        return true
    }

    companion object {
        private const val EXTRA_TOPIC = "EXTRA_TOPIC"
        private const val EXTRA_PRODUCT_ID = "EXTRA_PRODUCT_ID"

        /**
         * Both extras are always set here; start launches the same intent directly.
         */
        fun createIntent(context: Context, topic: String, productId: String): Intent =
            Intent(context, SimilarReviewListActivity::class.java)
                .putExtra(EXTRA_TOPIC, topic)
                .putExtra(EXTRA_PRODUCT_ID, productId)

        fun start(context: Context, topic: String, productId: String) {
            context.startActivity(createIntent(context, topic, productId))
        }
    }
}
