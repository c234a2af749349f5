/*
 * Shows a product's reviews in a ViewPager2 whose pages come from the tabs list: only the Z review
 * tab at first, and both tabs once the container view model reports that external reviews are
 * visible. The observer swaps that list, hides or shows the tab strip, refreshes the adapter and
 * then applies a requested starting tab once. The remaining overrides are the host callbacks that
 * the review pages call: they log analytics, send ubl events, open landing URLs or start the photo
 * and similar review screens. The intent extras built in the companion feed the product id, the
 * starting tab and the custom filter flag.
 */
package com.dordedor.zigzag.presentation.ui.review.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.lifecycle.lifecycleScope
import app.analytics.ComponentType
import app.analytics.LogObject
import app.analytics.LogParam
import app.analytics.PageName
import app.analytics.StringId
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.databinding.ReviewListActivityBinding
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.presentation.model.ReviewHeaderItem
import com.dordedor.zigzag.presentation.ui.review.list.ReviewListContainerViewModel.Tab
import com.dordedor.zigzag.presentation.ui.review.list.external.ExternalReviewListFragment
import com.dordedor.zigzag.presentation.ui.review.list.external.ExternalReviewListViewModel
import com.dordedor.zigzag.presentation.ui.review.list.header.prediction_summary.ReviewPredictionSummaryItem
import com.dordedor.zigzag.presentation.ui.review.photo_review_list.PhotoReviewListActivity
import com.dordedor.zigzag.presentation.ui.review.similar_review_list.SimilarReviewListActivity
import com.dordedor.zigzag.presentation.util.openUrlWithNavigation
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.setErrorState
import com.dordedor.zigzag.util.sendUbl
import com.google.android.material.tabs.TabLayoutMediator
import com.pelribex.design.z_components.tooltip.TooltipPopup
import com.pelribex.design.z_components.tooltip.ZTooltip
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.logExtraDataOf
import com.pelribex.logger.ks_log.NavigationName2
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * A product's reviews: the app's reviews ([ReviewListFragment]) and, when the header says they are
 * shown, the external reviews ([ExternalReviewListFragment]) on a second tab. The fragments take
 * their view models from this activity (activityViewModel), which reads the intent's extras.
 */
class ReviewListActivity : ZigZagBaseActivity(), ZigZagSupportFragmentHost {

    private lateinit var binding: ReviewListActivityBinding

    /**
     * A missing extra, including a null id passed to createIntent, becomes an empty string here.
     */
    private val productId: String by lazy { intent.getStringExtra(EXTRA_PRODUCT_ID).orEmpty() }

    private val viewModel: ReviewListContainerViewModel by viewModel {
        // The tab is looked up only when the extra exists, so the view model gets null when no tab
        // was asked for.
        parametersOf(productId, if (intent.hasExtra(EXTRA_TAB)) Tab.fromOrdinal(intent.getIntExtra(EXTRA_TAB, -1)) else null)
    }

    // Made here with the product id: ExternalReviewListFragment's activityViewModel() passes none.
    private val externalReviewListViewModel: ExternalReviewListViewModel by viewModel { parametersOf(productId) }

    /**
     * The adapter and the tab mediator read this list on every call, so replacing it and notifying
     * the adapter is all it takes to add or drop the external tab.
     */
    private var tabs: List<Tab> = listOf(Tab.Z_REVIEW)

    // Built on first show, when the resources are there.
    private val summaryInfoTooltip by lazy {
        TooltipPopup()
            .setAnchorCentered(false)
            .setText(getString(R.string.review_list_summary_info_tooltip))
            .setArrowPosition(ZTooltip.ArrowPosition.TOP)
    }

    override fun getNavigationName(): NavigationName2 = PageName.BROWSER_PRODUCT_REVIEW

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the lifecycle owner lets the layout's LiveData bindings update with this
        // activity.
        binding = DataBindingUtil.setContentView<ReviewListActivityBinding>(this, R.layout.review_list_activity).also {
            it.lifecycleOwner = this
            it.viewModel = viewModel
        }
        // Reading the lazy delegate creates the external view model in this activity's store now,
        // with its product id, before the external fragment asks for it.
        externalReviewListViewModel
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabs.size

            // Ids come from the tab ordinals, so the Z review page keeps its id and fragment when
            // the external tab is added or removed.
            override fun getItemId(position: Int): Long = tabs[position].ordinal.toLong()

            // This must agree with getItemId: once the external tab leaves the list, its id is no
            // longer contained and its fragment is dropped.
            override fun containsItem(itemId: Long): Boolean = tabs.any { it.ordinal.toLong() == itemId }

            override fun createFragment(position: Int): Fragment = when (tabs[position]) {
                Tab.Z_REVIEW -> ReviewListFragment.newInstance(
                    productId,
                    intent.getBooleanExtra(EXTRA_IS_CHECKED_MY_CUSTOM_FILTER, false),
                )
                Tab.EXTERNAL_REVIEW -> ExternalReviewListFragment.newInstance(productId)
            }
        }
        // Labels come from the tab's resource at the same position as the page.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = getString(tabs[position].labelResId)
        }.attach()
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.visibleExternalReviewLiveData.observe(this) { visible ->
            tabs = if (visible) Tab.entries else listOf(Tab.Z_REVIEW)
            binding.tabLayout.visibility = if (visible) View.VISIBLE else View.GONE
            binding.viewPager.adapter?.notifyDataSetChanged()
            // The tab asked for (or the prior external tab) is opened once, when the header is known.
            viewModel.selectedTab?.let { selected ->
                val index = tabs.indexOf(selected)
                // If the requested tab is not in the list (index -1), the pager stays where it is,
                // yet the request is still cleared below and is not retried.
                if (index >= 0) binding.viewPager.setCurrentItem(index, false)
                viewModel.clearSelectedTab()
            }
        }
        // The error is shown in the empty view, and its retry calls refresh on the container view
        // model.
        viewModel.error.observe(this) { throwable ->
            binding.emptyView.setErrorState(throwable) { viewModel.refresh() }
        }
    }

    override fun onButtonElementTapped(element: ButtonElement) {
        // The ubl is sent even when there is no landing URL; a null or blank URL opens nothing.
        element.ubl?.sendUbl(navigation)
        element.landingUrl?.takeIf { it.isNotBlank() }?.let { url ->
            openUrlWithNavigation(navigation, url, lifecycleScope)
        }
    }

    override fun onSummaryInfoTapped(view: View) {
        // Lifted by the anchor's bottom padding onto its content.
        summaryInfoTooltip.show(view, y = -view.paddingBottom)
    }

    override fun onReviewHeaderTapped(item: ReviewHeaderItem) {
        item.landingUrl.takeIf { it.isNotBlank() }?.let { url ->
            openUrlWithNavigation(navigation, url, lifecycleScope)
        }
    }

    override fun onSummaryTapped() {
        // This only logs the click, keyed by the product id; nothing is opened.
        AnalyticsLogger.logClick(
            navigation,
            LogObject.Button(StringId(productId)).toLogObject(componentType = ComponentType.PRODUCT_REVIEW_SUMMARY),
            logExtraDataOf(LogParam.CATALOG_PRODUCT_ID to productId),
        )
    }

    override fun onPredictionSummaryTapped(item: ReviewPredictionSummaryItem) {
        // The log records whether the topic had a description; the similar review screen is then
        // opened for the topic key.
        AnalyticsLogger.logClick(
            navigation,
            LogObject.Button(StringId(item.topic.key)).toLogObject(componentType = ComponentType.PRODUCT_REVIEW_SUMMARY),
            logExtraDataOf(
                LogParam.CATALOG_PRODUCT_ID to productId,
                LogParam.REVIEW_PREDICT_SUMMARY to item.description.isNotEmpty(),
            ),
        )
        SimilarReviewListActivity.start(this, item.topic.key, productId)
    }

    override fun onPhotoTapped(reviewId: String, position: Int, ubl: UxUbl?) {
        // The photo screen opens at the tapped review and attachment position; the ubl is sent
        // after it is started.
        PhotoReviewListActivity.start(
            this,
            PhotoReviewListActivity.Companion.Parameters(
                productId = productId,
                reviewId = reviewId,
                attachmentPosition = position,
                transitionType = ScreenTransition.EnterSlideLeftExitSlideLeft,
                entrySource = PhotoReviewListActivity.Companion.EntrySource.REVIEW_LIST,
            ),
        )
        ubl?.sendUbl(navigation)
    }

    override fun onScrollTopRequested() {
        // The shown review page scrolls its list to the top and expands the app bar with it.
        supportFragmentManager.fragments
            .filterIsInstance<ReviewListFragment>()
            .firstOrNull { it.isResumed }
            ?.onTabReselected()
            ?: binding.appBarLayout.setExpanded(true)
    }

    companion object {
        private const val EXTRA_PRODUCT_ID = "EXTRA_PRODUCT_ID"
        private const val EXTRA_TAB = "EXTRA_TAB"

        // ReviewListViewModel reads it from the activity's saved state (its pageInfoFetchCoroutine).
        private const val EXTRA_IS_CHECKED_MY_CUSTOM_FILTER = "EXTRA_IS_CHECKED_MY_CUSTOM_FILTER"

        fun createIntent(
            context: Context,
            productId: String?,
            tab: Tab? = null,
            isCheckedMyCustomFilter: Boolean = false,
        ): Intent = Intent(context, ReviewListActivity::class.java).apply {
            putExtra(ZigZagBaseActivity.EXTRA_ACTIVITY_TRANSITION, ScreenTransition.EnterSlideLeftExitSlideLeft)
            putExtra(EXTRA_PRODUCT_ID, productId)
            // The tab extra is written only for a non-null tab, which is what hasExtra in the view
            // model factory checks.
            tab?.let { putExtra(EXTRA_TAB, it.ordinal) }
            putExtra(EXTRA_IS_CHECKED_MY_CUSTOM_FILTER, isCheckedMyCustomFilter)
        }

        fun start(context: Context, productId: String) {
            // No tab is requested and the custom filter starts unchecked.
            context.startActivity(createIntent(context, productId))
        }
    }
}
