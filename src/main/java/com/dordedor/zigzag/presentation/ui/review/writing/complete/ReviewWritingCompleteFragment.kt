/*
 * Shows the screen that follows a submitted review. It reads list rows and the review-creation
 * state from a view model shared with the host activity, and renders the rows through a
 * ReviewListAdapter. When creation succeeds, it reports the result to the activity, logs marketing
 * and page views, and may open an action link. Row clicks are routed by item type to URL opening,
 * an image bottom sheet, landing navigation or a quick rating request. A single StatsEvents
 * listener logs row impressions for both the adapter and a ViewHolderTracker, and the tracker is
 * restarted after every list submission.
 */
package com.dordedor.zigzag.presentation.ui.review.writing.complete

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.LogParam
import app.analytics.PageName
import app.review.content.RankingTierIcon
import app.state.AsyncState
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagSupportFragment
import com.dordedor.zigzag.databinding.ReviewWritingCompleteBenefitBoostItemBinding
import com.dordedor.zigzag.databinding.ReviewWritingCompleteFragmentBinding
import com.dordedor.zigzag.databinding.ReviewWritingCompleteItemBinding
import com.dordedor.zigzag.databinding.ReviewWritingCompleteRankingItemBinding
import com.dordedor.zigzag.databinding.ReviewWritingCompleteReviewableListItemBinding
import com.dordedor.zigzag.domain.model.CreatedProductReview
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.ReviewListItem2
import com.dordedor.zigzag.presentation.ui.OptionBottomSheet
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.ZBottomSheet
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.showWithTag
import com.dordedor.zigzag.presentation.ui.review.list.ReviewListAdapter
import com.dordedor.zigzag.presentation.ui.review.list.ReviewListItemViewHolder
import com.dordedor.zigzag.presentation.ui.review.widget.ReviewRatingView
import com.dordedor.zigzag.presentation.ui.review.writing.renewal.ReviewWritingRenewalViewModel
import com.dordedor.zigzag.presentation.util.openUrlWithNavigation
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import com.dordedor.zigzag.service.marketing.MarketingAware
import com.dordedor.zigzag.service.marketing.MarketingEvents
import com.dordedor.zigzag.util.UblLogging
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import com.pelribex.logger.ks_log.ExtraKey
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.createParamMap
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import tracking2.StatsEvents
import tracking2.ViewTrackable
import java.util.HashMap

class ReviewWritingCompleteFragment : ZigZagSupportFragment(), MarketingAware {
    private lateinit var binding: ReviewWritingCompleteFragmentBinding
    /**
     * Scoped to the activity, so this fragment reads the same createReviewStateLive and
     * layoutItems as the rest of the writing flow in that activity.
     */
    private val viewModel: ReviewWritingRenewalViewModel by activityViewModel()
    private val marketingService: MarketingEvents by inject()
    /**
     * Receives impressions from the adapter and from viewHolderTracker. Holders that are not
     * ReviewListItemViewHolder, bindings that match no branch, and null binding variables or ubl
     * values are all skipped without logging.
     */
    private val impressionListener = object : StatsEvents {
        override fun onViewTracked(trackable: ViewTrackable) {
            when (trackable) {
                is ReviewListItemViewHolder -> {
                    // This local binding is the row's data binding and shadows the fragment's own
                    // layout binding inside the when.
                    when (val binding = trackable.binding) {
                        is ReviewWritingCompleteRankingItemBinding -> {
                            binding.reviewRanking?.ubl?.also { ubl ->
                                UblLogging.trackUbl(ubl = ubl, navigation = navigation)
                            }
                        }
                        is ReviewWritingCompleteBenefitBoostItemBinding -> {
                            binding.completeItem?.buttonElement?.ubl?.also { ubl ->
                                UblLogging.trackUbl(ubl = ubl, navigation = navigation)
                            }
                        }
                        is ReviewWritingCompleteReviewableListItemBinding -> {
                            binding.viewModel?.buttonElement?.ubl?.also { ubl ->
                                UblLogging.trackUbl(ubl = ubl, navigation = navigation)
                            }
                        }
                        // The rating rows come from the same ReviewListAdapter, so their holders
                        // are ReviewListItemViewHolders too.
                        is ReviewWritingCompleteItemBinding -> {
                            binding.model?.ubl?.also { ubl ->
                                UblLogging.trackUbl(ubl = ubl, navigation = navigation)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The adapter is a fragment field, so it outlives a destroyed view and is attached again in
     * setupRecyclerView when a new view is created.
     */
    private val adapter = ReviewListAdapter(
        actionMediator = object : DefaultItemBinding() {
            override fun onItemClicked(itemView: View, item: Any) {
                // Item types not listed here are ignored, so a click on them does nothing.
                when (item) {
                    is RankingTierIcon.Tap -> {
                        showImageDialog(item.guideImageUrl, item.ubl)
                    }
                    is CompleteRankingUiModel -> {
                        openUrl(item.landingUrl)
                    }
                    is CompleteItem -> {
                        onLandingItemClick(item)
                    }
                    is CompleteReviewableItemUiModel.Rating -> {
                        (itemView as? ReviewRatingView)?.also { view ->
                            bindRatingView(view, item)
                        }
                    }
                    is CompleteReviewableListUIModel.WritingButtonUIModel -> {
                        handleButtonElement(item.buttonElement)
                    }
                }
            }
        },
        impressionTracker = impressionListener,
        createChildGoodsTracker = ::createProductTracker
    )
    /**
     * Assigned in setupRecyclerView. onDestroyView checks it before use because that method can
     * run without setup having happened.
     */
    private lateinit var viewHolderTracker: ViewHolderTracker

    override fun getNavigationName(): NavigationName2 = PageName.REVIEW_WRITE_COMPLETED

    /**
     * Page-view extras carry only the product id, taken from the shared view model.
     */
    override fun getLogExtraData(): HashMap<LogExtraKey, Any> {
        return createParamMap(
            LogParam.CATALOG_PRODUCT_ID to viewModel.getProductId(),
        )
    }

    /**
     * Builds marketing extras only while the creation state is Success with a non-null value; the
     * return inside also exits the function. Any other state falls through to null.
     */
    override fun getMarketingExtraData(): HashMap<LogExtraKey, Any>? {
        (viewModel.createReviewStateLive.value as? AsyncState.Success<CreatedProductReview>)?.value?.also { review ->
            return createParamMap(
                ExtraKey.ID to review.id,
                LogParam.SHOP_ID to review.shopId,
                LogParam.CATALOG_PRODUCT_ID to review.catalogProductId,
                LogParam.POINT_ISSUED to review.pointIssued,
                LogParam.IS_FIRST_REVIEW to review.isFirstReview,
                LogParam.RATING to review.rating,
            ).apply {
                // TYPE is added only when the review has a type, stored as its name.
                review.type?.also { type ->
                    this[LogParam.TYPE] = type.name
                }
            }
        }
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setting lifecycleOwner lets LiveData used in the layout refresh the views; presenter
        // exposes the view model to the layout.
        binding = ReviewWritingCompleteFragmentBinding.inflate(inflater, container, false)
            .apply {
                lifecycleOwner = viewLifecycleOwner
                presenter = this@ReviewWritingCompleteFragment.viewModel
            }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (::viewHolderTracker.isInitialized) {
            viewHolderTracker.clearTracking()
        }
    }

    /**
     * The recycler view and tracker must be set up before observation starts, because the first
     * list submission calls restartTracking on the lateinit tracker.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        observeViewModel()
    }

    /**
     * Sends the row's ubl, shows the tapped rating and locks the view against further changes,
     * then asks the view model to create a quick review. toInt() drops any fraction of the rating.
     * The lambda puts the view back to zero and unlocks it; when it runs is up to
     * createQuickReview.
     */
    private fun bindRatingView(view: ReviewRatingView, item: CompleteReviewableItemUiModel.Rating) {
        item.ubl?.let { UblLogging.sendUbl(it, navigation) }
        view.setRating(item.rating)
        view.setRatingUpdatable(false)
        viewModel.createQuickReview(item.orderItemNumber, rating = item.rating.toInt()) {
            resetRatingView(view)
        }
    }

    private fun resetRatingView(view: ReviewRatingView) {
        view.setRating(0f, false)
        view.setRatingUpdatable(true)
    }

    /**
     * RESULT_OK tells the starting activity a review was created. logScreen runs while the state
     * is Success, so getMarketingExtraData returns a filled map here.
     */
    private fun onReviewCreated(result: CreatedProductReview) {
        activity?.setResult(Activity.RESULT_OK)
        marketingService.logScreen(this)
        sendPageViewLog()
    }

    private fun observeViewModel() {
        with(viewModel) {
            // layoutItems is converted to LiveData tied to the view lifecycle, so updates stop
            // when the view is destroyed.
            layoutItems.asLiveData().observe(viewLifecycleOwner) { items ->
                updateReviewList(items)
            }
            createReviewStateLive.observe(viewLifecycleOwner) { state ->
                handleReviewState(state)
            }
        }
    }

    private fun updateReviewList(items: List<ReviewListItem2>) {
        // The commit callback runs after the diff is applied, so tracking restarts against the
        // rows actually on screen.
        adapter.submitList(items) {
            trackVisibleViews()
        }
    }

    private fun trackVisibleViews() {
        viewHolderTracker.restartTracking()
    }

    /**
     * Only Success is handled; loading and failure states leave the screen unchanged. The
     * fragment's own handling runs first, then the view model is notified, and the optional action
     * link is opened last.
     */
    private fun handleReviewState(state: AsyncState<CreatedProductReview>) {
        when (state) {
            is AsyncState.Success -> {
                val result = state.value
                onReviewCreated(result)
                viewModel.onReviewCreated(result)
                result.actionLink?.also { link ->
                    activity?.openUrlWithNavigation(navigation, link)
                }
            }
            else -> {}
        }
    }

    private fun setupRecyclerView() {
        with(binding.recyclerView) {
            itemAnimator = null  // 애니메이션 제거
            adapter = this@ReviewWritingCompleteFragment.adapter
            layoutManager = LinearLayoutManager(context)
        }
        // Shares impressionListener with the adapter, so impressions from both sources go through
        // the same binding-type dispatch.
        viewHolderTracker = ViewHolderTracker(binding.recyclerView, impressionListener)
        setupActionBar()
    }


    // Network URLs open in a web dialog, anything else goes through in-app navigation
    private fun openUrl(url: String?) {
        // A null or empty URL is ignored.
        if (url.isNullOrEmpty()) return
        if (URLUtil.isNetworkUrl(url)) {
            val dialog = OptionBottomSheet.WebDialogFactory.create(url)
            val fm = parentFragmentManager
            dialog.show(fm, OptionBottomSheet.WebDialogFactory.tag())
        } else {
            activity?.openUrlWithNavigation(navigation, url)
        }
    }

    /**
     * The ubl is sent before the URL check, so the tap is logged even when there is no image to
     * show.
     */
    private fun showImageDialog(imageFoundation: ImageFoundation?, ubl: UxUbl?) {
        ubl?.also { UblLogging.sendUbl(it, navigation) }
        val guideImageUrl = imageFoundation?.url
        if (guideImageUrl.isNullOrEmpty()) return
        // The sheet shows the guide image, a confirm button and a drawer handle.
        with(ZBottomSheet(requireContext())) {
            setImage(guideImageUrl)
            addNormalButtonRes(R.string.confirm)
            setDrawerHandle(true)
            showWithTag()
        }
    }

    /**
     * Logs the button's ubl and navigates only if it has a landing URL; without an activity,
     * nothing opens.
     */
    private fun onLandingItemClick(item: CompleteItem) {
        item.buttonElement.ubl?.also { UblLogging.sendUbl(it, navigation) }
        item.buttonElement.landingUrl?.also {
            activity?.openUrlWithNavigation(navigation, it)
        }
    }

    /**
     * Uses the same log-then-navigate steps as onLandingItemClick, but for the writing button of a
     * reviewable list row.
     */
    private fun handleButtonElement(buttonElement: ButtonElement) {
        buttonElement.ubl?.also { UblLogging.sendUbl(it, navigation) }
        buttonElement.landingUrl?.also {
            activity?.openUrlWithNavigation(navigation, it)
        }
    }


    private fun setupActionBar() {
        // Returns early when the host is not an AppCompatActivity, leaving the action bar and
        // status bar unchanged.
        val activity = activity as? AppCompatActivity ?: return
        // One surface colour fills both the action bar background and the status bar, so the two
        // match.
        val color = ContextCompat.getColor(activity, R.color.color_semantic_background_surface)
        activity.supportActionBar?.apply {
            setTitle(activity.getString(R.string.review_writing_complete_title))
            setBackgroundDrawable(ColorDrawable(color))
        }
        activity.window.statusBarColor = color
    }

    /**
     * Passed to the adapter as createChildGoodsTracker, so each nested RecyclerView gets its own
     * ImpressionTracker tied to this fragment.
     */
    private fun createProductTracker(recyclerView: RecyclerView): ImpressionTracker {
        return ImpressionTracker(this, recyclerView)
    }

    companion object {
        private const val EMPTY = ""

        @JvmStatic
        fun create(): ReviewWritingCompleteFragment {
            return ReviewWritingCompleteFragment()
        }
    }
}
