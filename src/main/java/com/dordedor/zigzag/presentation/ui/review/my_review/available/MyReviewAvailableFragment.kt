/*
 * Shows the order items of the available tab that can still be reviewed, and routes taps and
 * results. AvailableReviewViewModel loads the list, and handleState hands it to the adapter or
 * turns it into the empty or error view. The MyReviewViewModel owned by the activity supplies the
 * profile, whose expected reward is pushed into the list while the view is started. Row taps open
 * quick or full review writing through one launcher registered at construction, and an OK result
 * reloads both the list and the profile. A scroll listener keeps showScrollToTop in step with
 * whether the list is scrolled past one screen height.
 */
package com.dordedor.zigzag.presentation.ui.review.my_review.available

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.PageName
import app.state.AsyncState
import com.dordedor.zigzag.databinding.MyReviewAvailableFragmentBinding
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.MyReviewAvailableUiModel
import com.dordedor.zigzag.presentation.model.MyReviewAvailableUiModel.RankingBenefitGroupUiModel.RankingBenefitItem
import com.dordedor.zigzag.presentation.model.MyReviewAvailableUiModel.ReviewableOrderItemUiModel.ReviewableOrderItemState
import com.dordedor.zigzag.presentation.ui.review.my_review.AppBarOffsetFragment
import com.dordedor.zigzag.presentation.ui.review.my_review.MyReviewViewModel
import com.dordedor.zigzag.presentation.ui.review.writing.quick.QuickReviewWriteActivity
import com.dordedor.zigzag.presentation.ui.review.writing.renewal.ReviewWritingRenewalActivity
import com.dordedor.zigzag.presentation.util.openUrlWithNavigation
import com.dordedor.zigzag.presentation.util.setErrorState
import com.dordedor.zigzag.presentation.util.setStatus
import com.dordedor.zigzag.ui.overlay.loader_view.BaseLoaderView
import com.dordedor.zigzag.util.sendUbl
import com.pelribex.design.z_components.emptyview.ZEmptyView
import com.pelribex.logger.ks_log.NavigationName2
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The "available" tab of my reviews: the order items that can still be reviewed. A row opens the
 * quick review or the full review writing screen; a written review reloads the list.
 */
class MyReviewAvailableFragment : AppBarOffsetFragment() {

    override fun getNavigationName(): NavigationName2 = PageName.MY_REVIEW_AVAILABLE

    private lateinit var binding: MyReviewAvailableFragmentBinding

    private val reviewViewModel: AvailableReviewViewModel by viewModel()
    /**
     * activityViewModel gives the instance owned by the host activity, so its profile is the one
     * the activity loads, not a copy made for this tab.
     */
    private val myReviewViewModel: MyReviewViewModel by activityViewModel()

    /**
     * Built with the fragment, before any view exists; binding.reviewList only receives it in
     * setupRecyclerView.
     */
    private val adapter = AvailableReviewAdapter(object : DefaultItemBinding() {
        override fun onItemClicked(view: View, item: Any) {
            // A Rating row follows the order item's quickReviewable flag, while ContinueWriting
            // always opens the full writing screen; other clicked items are ignored.
            when (item) {
                is ReviewableOrderItemState.Rating -> openReviewWriting(item.data.orderItem.orderItemNumber, item.data.reviewCreateInfo.quickReviewable, item.data.reviewCreateInfo.review?.id, item.data.orderItem.productInfo.name)
                is ReviewableOrderItemState.ContinueWriting -> openReviewWriting(item.data.orderItem.orderItemNumber, false, item.data.reviewCreateInfo.review?.id, item.data.orderItem.productInfo.name)
                is RankingBenefitItem -> openBenefit(item)
            }
        }
    })

    /**
     * Drives the back button of the layout, which scrolls the list to the top once it is scrolled
     * past one screen.
     */
    private val showScrollToTop: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * This tab adds no marketing extra data, the same as the complete tab's noValue().
     */
    val noContent: Nothing? get() = null

    override fun onTabReselected() {
        binding.reviewList.scrollToPosition(0)
    }

    fun loadReviews() {
        reviewViewModel.fetch()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout receives the view model and, as its loading variable, the showScrollToTop
        // flag; lifecycleOwner lets the binding follow their LiveData.
        binding = MyReviewAvailableFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            reviewViewModel = this@MyReviewAvailableFragment.reviewViewModel
            loading = showScrollToTop
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        onScreenResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        observeViewModel()
    }

    /**
     * True when the list is scrolled off its first row: with 3 as the first visible position this
     * is true, and at 0 or with no LinearLayoutManager it is false.
     */
    override fun isActive(): Boolean {
        val layoutManager = binding.reviewList.layoutManager as? LinearLayoutManager
        return (layoutManager?.findFirstVisibleItemPosition() ?: 0) > 0
    }

    /**
     * The list's view id serves as this tab's index.
     */
    override fun getIndex(): Int = binding.reviewList.id

    override fun getEmptyView(): ZEmptyView = binding.emptyView

    override fun getLoaderView(): BaseLoaderView = binding.loaderView

    private fun observeViewModel() {
        // Each state from the view model goes to handleState for as long as the view lifecycle
        // lasts.
        reviewViewModel.reviewResource.observe(viewLifecycleOwner, ::handleState)
        // The expected reward line comes with the profile the activity loads.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and starts over on each
            // restart; setExpectedReward ignores an unchanged reward, so repeated values do not
            // rebuild the list.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                myReviewViewModel.profile.collect { profile ->
                    reviewViewModel.setExpectedReward(profile?.expectedReward)
                }
            }
        }
    }

    private fun setupRecyclerView() {
        binding.backButton.setOnClickListener {
            binding.reviewList.scrollToPosition(0)
        }
        binding.reviewList.apply {
            // With no item animator, a rebuilt list, such as one with the reward line added, swaps
            // in without change animations.
            itemAnimator = null
            adapter = this@MyReviewAvailableFragment.adapter
            layoutManager = LinearLayoutManager(context)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // True once the scrolled distance exceeds one list height: with a 1,000 px
                    // list, an offset of 1,200 gives true and an offset of 800 gives false.
                    val newValue = recyclerView.computeVerticalScrollOffset() > recyclerView.height
                    // The value is written only when it changes, so observers are not notified on
                    // every scroll event.
                    if (showScrollToTop.value != newValue) {
                        showScrollToTop.value = newValue
                    }
                }
            })
        }
    }

    private fun handleState(state: AsyncState<List<MyReviewAvailableUiModel>>) {
        // Loading leaves the current rows in place, so a reload does not blank the list.
        when (state) {
            is AsyncState.Loading -> Unit
            is AsyncState.Success -> {
                adapter.submitList(state.item)
                // An empty Success means there is no benefit group and no order item, because the
                // view model adds a no-result row under a shown benefit group.
                if (state.item.isEmpty()) {
                    binding.emptyView.setStatus(ErrorType.MY_REVIEW_AVAILABLE_NO_RESULT)
                }
            }
            is AsyncState.Failure -> {
                // A failure clears the rows so they do not cover the error view; the error view's
                // retry calls fetchIfAbsent on the activity view model and reloads this list.
                adapter.submitList(null)
                binding.emptyView.setErrorState(state.throwable) {
                    myReviewViewModel.fetchIfAbsent()
                    loadReviews()
                }
            }
        }
    }

    private fun openReviewWriting(orderItemNumber: String, isQuickReview: Boolean, reviewId: String?, productName: String?) {
        // Without an attached activity, nothing opens.
        val activity = activity ?: return
        // A quick review takes only the order item number; the full screen also gets the existing
        // review id (null for a new review) and the product name.
        if (isQuickReview) {
            QuickReviewWriteActivity.start(activity, orderItemNumber, writingLauncher)
            return
        }
        ReviewWritingRenewalActivity.start(
            activity,
            ReviewWritingRenewalActivity.Companion.LaunchType.Write(reviewId, orderItemNumber, productName),
            writingLauncher,
        )
    }

    private fun openBenefit(item: RankingBenefitItem) {
        // The benefit's ubl, when present, is sent before the landing url opens.
        item.ubl?.sendUbl(navigation)
        activity?.openUrlWithNavigation(navigation, item.landingUrl)
    }

    private fun onWritingResult(result: ActivityResult) {
        // A written review leaves the available list, so it is loaded again; the activity's
        // profile (counts, reward) is refreshed with it.
        if (result.resultCode == Activity.RESULT_OK) {
            loadReviews()
            myReviewViewModel.fetch()
        }
    }

    /**
     * Registered as a property initializer, so the launcher exists before the fragment is created,
     * as the activity result API requires; both writing screens report back through
     * onWritingResult.
     */
    private val writingLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onWritingResult
    )

    companion object {
        // Takes no arguments; the tab reads all of its data from the view models.
        fun newInstance(): MyReviewAvailableFragment {
            return MyReviewAvailableFragment()
        }
    }
}
