/*
 * Shows the user's completed reviews in a paged list fed by the items state of
 * MyReviewCompleteViewModel. onViewCreated wires up the list, starts observing that state and
 * resets paging; from then on, scroll events update the scroll-to-top flag and report the last
 * visible position to the view model. Success states replace the adapter's list, and failures
 * clear it and put an error or no-result status on the empty view. Tapping a product review opens
 * the detail screen through an activity result launcher, and an OK result asks the view model for
 * a refresh.
 */
package com.dordedor.zigzag.presentation.ui.review.my_review.complete

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.PageName
import app.state.AsyncState
import com.dordedor.zigzag.databinding.MyReviewCompleteFragmentBinding
import com.dordedor.zigzag.databinding.MyReviewCompleteItemBinding
import com.dordedor.zigzag.domain.model.UxReview
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.ReviewItemModel
import com.dordedor.zigzag.presentation.ui.review.detail.ReviewDetailActivity
import com.dordedor.zigzag.presentation.ui.review.my_review.AppBarOffsetFragment
import com.dordedor.zigzag.presentation.ui.review.my_review.MyReviewViewModel
import com.dordedor.zigzag.presentation.util.setErrorState
import com.dordedor.zigzag.presentation.util.setStatus
import com.dordedor.zigzag.ui.overlay.loader_view.BaseLoaderView
import com.dordedor.zigzag.util.trackUbl
import com.pelribex.design.z_components.emptyview.ZEmptyView
import com.pelribex.logger.ks_log.NavigationName2
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyReviewCompleteFragment : AppBarOffsetFragment() {

    override fun getNavigationName(): NavigationName2 = PageName.MY_REVIEW_COMPLETE

    private lateinit var binding: MyReviewCompleteFragmentBinding

    private val reviewViewModel: MyReviewCompleteViewModel by viewModel()
    private val myReviewViewModel: MyReviewViewModel by activityViewModel()

    /**
     * Only MyProductReviewItem clicks open the detail screen; clicks on any other item type are
     * ignored.
     */
    private val adapter = CompleteReviewAdapter(object : DefaultItemBinding() {
        override fun onItemClicked(view: View, item: Any) {
            if (item is ReviewItemModel.MyProductReviewItem) {
                openReviewDetail(item.data)
            }
        }
    })

    /**
     * Bound to the layout's completed variable; the scroll listener keeps it true once the list
     * has scrolled further than one list height.
     */
    private val showScrollToTop: MutableLiveData<Boolean> = MutableLiveData()

    fun noValue(): Nothing? = null

    override fun onTabReselected() {
        binding.reviewList.scrollToPosition(0)
    }

    fun loadReviews() {
        // Resetting paging is also the retry path from the error view, so every reload restarts
        // from the first page.
        reviewViewModel.resetPaging()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding uses the view lifecycle, so LiveData updates stop when the view is destroyed
        // even though the fragment lives on.
        binding = MyReviewCompleteFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = reviewViewModel
            completed = showScrollToTop
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        onScreenResumed()
        // Runs on every resume, after the detail result callback may have called requestRefresh.
        reviewViewModel.refreshIfPending()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        observeViewModel()
        loadReviews()
    }

    override fun isActive(): Boolean {
        val layoutManager = binding.reviewList.layoutManager as? LinearLayoutManager
        // The elvis applies before the comparison, so a missing LinearLayoutManager yields 0 and
        // false; a first visible position of 3 yields true.
        return layoutManager?.findFirstVisibleItemPosition() ?: 0 > 0
    }

    override fun getIndex(): Int = binding.reviewList.id

    override fun getEmptyView(): ZEmptyView = binding.emptyView

    override fun getLoaderView(): BaseLoaderView = binding.loaderView

    private fun observeViewModel() {
        reviewViewModel.items.observe(viewLifecycleOwner, ::handleState)
    }

    private fun setupRecyclerView() {
        binding.let { binding ->
            binding.actionButton.setOnClickListener {
                binding.reviewList.scrollToPosition(0)
            }
            binding.reviewList.apply {
                // With no item animator, submitted lists update without change animations.
                itemAnimator = null
                adapter = this@MyReviewCompleteFragment.adapter
                layoutManager = LinearLayoutManager(context)
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)

                        recyclerView.apply {
                            // With a height of 1000 px, an offset of 1200 px sets true and 800 px
                            // sets false.
                            val newValue = computeVerticalScrollOffset() > height
                            // Skips the write when the value is unchanged, so the bound layout is
                            // not notified on every scroll frame.
                            if (showScrollToTop.value != newValue) {
                                showScrollToTop.value = newValue
                            }
                        }

                        (layoutManager as? LinearLayoutManager)?.apply {
                            // Called on each scroll event with the last visible position; what is
                            // appended is up to the view model.
                            reviewViewModel.addLoadingItemIfNeeded(
                                findLastVisibleItemPosition()
                            )
                        }
                    }
                })
                // Tracking runs each time an item view attaches, so an item scrolled away and back
                // is tracked again.
                addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
                    override fun onChildViewAttachedToWindow(view: View) {
                        val viewHolder = getChildViewHolder(view)
                        if (viewHolder is DataBindingViewHolder<*>) {
                            val binding = viewHolder.binding
                            if (binding is MyReviewCompleteItemBinding) {
                                val item = binding.model
                                // Any null link in the chain (no model, no data, no ubl) skips
                                // tracking.
                                item?.data?.ubl?.trackUbl(navigation)
                            }
                        }
                    }

                    override fun onChildViewDetachedFromWindow(view: View) {/* Do nothing */}
                })
            }
        }
    }

    private fun handleState(state: AsyncState<List<ReviewItemModel>>) {
        when (state) {
            is AsyncState.Loading -> Unit
            is AsyncState.Success -> {
                adapter.submitList(state.value)
            }
            is AsyncState.Failure -> {
                // Clearing the list first lets the empty view show in place of stale rows.
                adapter.submitList(null)
                // Only NoDataException maps to a fixed no-result status; other errors go to the
                // generic error state with retry.
                val errorType = when (state.throwable) {
                    is NoDataException -> ErrorType.MY_REVIEW_COMPLETE_NO_RESULT
                    else -> null
                }
                binding.emptyView.apply {
                    if (errorType == null) {
                        setErrorState(state.throwable) {
                            // The retry re-fetches the activity-scoped data and then resets this
                            // list's paging.
                            myReviewViewModel.fetchIfAbsent()
                            loadReviews()
                        }
                    } else {
                        setStatus(errorType)
                    }
                }
            }
        }
    }

    private fun openReviewDetail(review: UxReview) {
        activity?.let { activity ->
            detailLauncher.launch(
                ReviewDetailActivity.createIntent(
                    activity,
                    review.id,
                    navigation = ReviewDetailActivity.ReviewDetailNavigation.MY_REVIEW_DETAIL)
            )
        }
    }

    private fun onDetailResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // Cancelled or other result codes leave the list as it is.
            reviewViewModel.requestRefresh()
        }
    }

    /**
     * Registered as a property initializer, so the launcher exists at construction time, before
     * the fragment is started, as registerForActivityResult requires.
     */
    private val detailLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onDetailResult
    )

    companion object {
        fun newInstance(): MyReviewCompleteFragment {
            return MyReviewCompleteFragment()
        }
    }
}
