/*
 * Shows a paged list of reviews held by ReviewDisplayLimitedListViewModel. onCreate binds the
 * layout, builds the adapter, wires the toolbar and RecyclerView and starts observing reviewState,
 * and only then calls reset to start loading. A Success state replaces the adapter's list. A
 * Failure state clears the list and sets up the empty view, either as a no-result status or as an
 * error whose action calls reset again. A scroll listener shows or hides the scroll-to-top button
 * and asks the view model for more rows from the last fully visible position, while tapping a
 * product row opens that review's detail screen.
 */
package com.dordedor.zigzag.presentation.ui.review.display_limited

import app.analytics.PageName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.state.AsyncState
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.ReviewDisplayLimitedListBinding
import com.dordedor.zigzag.domain.model.UxReview
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.BaseListItemModel
import com.dordedor.zigzag.presentation.ui.review.detail.ReviewDetailActivity
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.dordedor.zigzag.presentation.util.setStatus
import com.dordedor.zigzag.presentation.util.setErrorState
import com.dordedor.zigzag.ZigZagBaseActivity
import com.pelribex.logger.ks_log.NavigationName2
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReviewDisplayLimitedListActivity : ZigZagBaseActivity() {

    private val viewModel: ReviewDisplayLimitedListViewModel by viewModel()
    private lateinit var binding: ReviewDisplayLimitedListBinding
    private lateinit var displayLimitedAdapter: DisplayLimitedAdapter

    override fun getNavigationName(): NavigationName2 = PageName.REVIEW_DISPLAY_LIMITED

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindLayout()
        // Must run before setupRecyclerView, which reads the lateinit displayLimitedAdapter and
        // would throw if it were not yet set.
        setupAdapter()
        setupRecyclerView()
        observeState()

        // Called last, so the adapter and the observer already exist when the first state arrives.
        viewModel.reset()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Detaching the adapter drops the RecyclerView's reference to it and to the click handler
        // it holds, which captures this activity.
        binding.recyclerView.adapter = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                // Returning true consumes the up-arrow press, so it is not passed on to the
                // superclass.
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun bindLayout() {
        binding = DataBindingUtil.setContentView<ReviewDisplayLimitedListBinding>(this, R.layout.review_display_limited_list_activity)
            .apply {
                lifecycleOwner = this@ReviewDisplayLimitedListActivity
                // Gives the layout's binding expressions the view model, and the lifecycleOwner
                // set above lets them observe its LiveData.
                setLimitedState(viewModel)
            }
    }

    private fun setupAdapter() {
        displayLimitedAdapter = DisplayLimitedAdapter(
            object : DefaultItemBinding() {

                override fun onItemClicked(view: View, item: Any) {
                    // Clicks on any other item type are ignored.
                    if (item is BaseListItemModel.ProductItemModel) {
                        openReviewDetail(item.data)
                    }
                }
            }
        )
    }

    private fun observeState() {
        with(viewModel) {
            reviewState.observe(this@ReviewDisplayLimitedListActivity) {
                when (it) {
                    is AsyncState.Success -> {
                        displayLimitedAdapter.submitList(it.value)
                    }
                    is AsyncState.Failure -> {
                        // Passing null empties the list, so rows from an earlier success do not
                        // stay on screen beside the error.
                        displayLimitedAdapter.submitList(null)
                        with(binding.emptyView) {
                            it.throwable.let { throwable ->
                                if (throwable is NoDataException) {
                                    // NoDataException counts as an empty result rather than an
                                    // error, so no retry action is offered.
                                    setStatus(ErrorType.MY_REVIEW_COMPLETE_NO_RESULT)
                                } else {
                                    // The retry action calls reset, which starts loading again
                                    // from scratch.
                                    setErrorState(throwable, onActionClick = { viewModel.reset() })
                                }
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    private fun setupRecyclerView() {
        binding.root.applyEdgeToEdgeInsets()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.icon_long_arrow_left_bold_32)
            setHomeActionContentDescription(R.string.navigation_back)
        }
        binding.closeButton.setOnClickListener {
            // Jumps straight to the first row without scrolling past the rows in between.
            binding.recyclerView.scrollToPosition(0)
        }
        with(binding.recyclerView) {
            // Without an item animator, appended pages and list swaps show up at once, with no
            // change animations.
            itemAnimator = null
            adapter = displayLimitedAdapter
            layoutManager = LinearLayoutManager(context)
            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(
                        recyclerView: RecyclerView,
                        dx: Int,
                        dy: Int
                    ) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Show the scroll-to-top button once scrolled further than one list height
                        val verticalOffset = recyclerView.computeVerticalScrollOffset()
                        // For example, with a list 1000 px tall, an offset of 1200 shows the
                        // button and an offset of 800 hides it.
                        val showTopButton = verticalOffset > recyclerView.height

                        binding.closeButton.apply {
                            // Visibility is changed only when it differs, so the many onScrolled
                            // calls do not set it again and again.
                            if (isVisible != showTopButton) {
                                visibility = if (showTopButton) View.VISIBLE else View.GONE
                            }
                        }
                        (layoutManager as? LinearLayoutManager)?.findLastCompletelyVisibleItemPosition()?.let { lastVisibleItemPosition ->
                            viewModel.loadMoreIfNeeded(lastVisibleItemPosition)
                        }
                    }
                }
            )
        }
    }

    private fun openReviewDetail(review: UxReview) {
        // Only the review id is passed, so the detail screen gets the review from its id rather
        // than from this object.
        ReviewDetailActivity.startActivity(this@ReviewDisplayLimitedListActivity, review.id)
    }

    companion object {
        /**
         * The chosen ScreenTransition travels in the intent under the "EXTRA_ACTIVITY_TRANSITION"
         * key, and callers that pass none get EnterSlideUpExitFadeOut.
         */
        fun createIntent(
            context: Context,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut
        ): Intent {
            return Intent(context, ReviewDisplayLimitedListActivity::class.java).apply {
                putExtra(
                    "EXTRA_ACTIVITY_TRANSITION",
                    transitionType
                )
            }
        }

        fun start(
            context: Context,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut
        ) {
            // Builds the intent with createIntent, so both entry points put the same extra.
            context.startActivity(createIntent(context, transitionType))
        }
    }
}
