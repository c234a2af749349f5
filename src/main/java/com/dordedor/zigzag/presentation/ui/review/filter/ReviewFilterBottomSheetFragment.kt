/*
 * Shows a bottom sheet where the user picks review filters on tabbed pages, one page per tab item
 * supplied by a view model that is built from the product id and filter type in the fragment
 * arguments. On view creation it reads the current filter state from the hosting activity, wires
 * the pager, tabs and buttons, attaches LiveData observers, and then seeds the view model with
 * that state. Tabs and pages both come from the view model's tab items. The adapter is refreshed
 * once initialization reports true, and the tab dots are recomputed whenever either option list
 * changes. Apply logs an analytics event, hands a ReviewFilterState back to the activity and
 * dismisses; reset logs and asks the view model to clear its selections.
 */
package com.dordedor.zigzag.presentation.ui.review.filter

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagSupportFragment
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.databinding.ReviewFilterBottomSheetFragmentBinding
import com.dordedor.zigzag.domain.model.ReviewFilterTabItem
import com.dordedor.zigzag.domain.model.ReviewFilterType
import com.dordedor.zigzag.domain.model.SelectedOption
import com.dordedor.zigzag.domain.model.UxReviewChipOptionList
import com.dordedor.zigzag.domain.model.UxReviewComponent
import com.dordedor.zigzag.domain.model.UxReviewRangeOption
import com.dordedor.zigzag.extension.unboxOrZero
import com.dordedor.zigzag.presentation.ui.BaseBottomSheetDialogFragment
import com.dordedor.zigzag.presentation.ui.review.filter.custom_info.ReviewCustomInfoFragment
import com.dordedor.zigzag.presentation.ui.review.filter.product.ReviewProductOptionFragment
import com.dordedor.zigzag.presentation.util.setErrorState
import com.dordedor.zigzag.util.SingleToast
import com.google.android.material.tabs.TabLayoutMediator
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryLarge
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.createMap
import com.pelribex.logger.ks_log.createParamMap
import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.LogParam
import app.analytics.PageName
import app.state.AsyncState
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * Implements NavigationLoggable, so analytics reads the page name, the page id of the visible tab
 * and the tab-dependent extra data from the getters below.
 */
class ReviewFilterBottomSheetFragment :
    BaseBottomSheetDialogFragment(),
    NavigationLoggable {

    /**
     * Contract the hosting activity must fulfil. The sheet finds it only by casting its activity,
     * so a host that does not implement it makes the sheet dismiss itself in onViewCreated.
     */
    interface Listener {
        /**
         * Returning null here also makes the sheet dismiss before any setup.
         */
        fun getFilterState(): ReviewFilterState?
        fun onFilterApplied(state: ReviewFilterState)
    }

    /**
     * Assigned in onCreateView. Every getter that reads the pager (currentTabItem,
     * isCustomInfoTab, the logging getters) must not run before that.
     */
    private lateinit var binding: ReviewFilterBottomSheetFragmentBinding

    override val isFitToContents: Boolean get() = true
    /**
     * Uses whole-device metrics from Resources.getSystem(), not the window. For example, a
     * 2400px-tall screen gives 2400 * 0.2 = 480px.
     */
    override val topOffset: Int get() = (Resources.getSystem().displayMetrics.heightPixels * HEIGHT_RATIO).toInt()
    override val isDraggable: Boolean get() = true
    override val isFullHeight: Boolean get() = true
    override val isHideable: Boolean get() = false
    override fun getNavigationName(): PageName = PageName.BROWSER_PRODUCT_REVIEW_FILTER

    /**
     * Adds whether the user's own custom filter exists only while the custom-info tab is showing,
     * and null otherwise. resetFilters reuses this for its event.
     */
    override fun getLogExtraData(): HashMap<LogExtraKey, Any>? =
        if (isCustomInfoTab) {
            createParamMap(LogParam.IS_BODY_INFO_EXIST to viewModel.isMyCustomFilterExistsNow())
        } else {
            null
        }

    override fun getNavigationSub(): HashMap<LogExtraKey, Any> {
        // Falls back to an empty page id when the current pager position has no tab item, for
        // example before tab items are loaded.
        return createMap(LogParam.PAGE_ID to (currentTabItem?.filterId ?: ""))
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ReviewFilterBottomSheetFragmentBinding.inflate(
            inflater,
            container,
            false,
        )
        // The layout's data-binding expressions read the view model. The lifecycle owner lets
        // LiveData bound in the layout update the views.
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            filter = viewModel
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Reads the visible tab before super.onDismiss runs and stores the enum's name in the
        // preference.
        val filterType = if (isCustomInfoTab) ReviewFilterType.CUSTOM_INFO else ReviewFilterType.PRODUCT_OPTION
        preference.lastZLoungePageId = filterType.name

        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a listener nothing is set up: the sheet dismisses and returns early.
        val listener = listener ?: run {
            dismiss()
            return
        }

        val filterState = listener.getFilterState() ?: run {
            dismiss()
            return
        }

        // Pager and tabs are created first, then observers are attached, and only then is the view
        // model handed the host's current selections.
        setupViewPager()
        setupListeners()
        observeViewModel()

        viewModel.setFilterState(
            filterState.myCustomFilterReviewCount,
            filterState.filterInfo,
            filterState.selectedTopicList,
            filterState.inUseImageFilterChecked,
            filterState.typeList,
            filterState.groupProductIdList,
        )
    }

    fun onClearViews() {
        // no-op
    }

    /**
     * Maps the pager position to the view model's tab item; null when that position has no item.
     */
    private val currentTabItem: ReviewFilterTabItem?
        get() = viewModel.getTabItem(binding.pager.currentItem)

    private val listener: Listener?
        get() = activity as? Listener

    /**
     * Read once. On API 34+ the typed getParcelable is wrapped in runCatching, so a failure yields
     * null. No arguments, a missing key or a failure all fall back to PRODUCT_OPTION.
     */
    private val filterType: ReviewFilterType by lazy {
        with(arguments ?: return@lazy ReviewFilterType.PRODUCT_OPTION) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                runCatching {
                    getParcelable(FILTER_TYPE_KEY, ReviewFilterType::class.java)
                }.getOrNull()
            } else {
                @Suppress("DEPRECATION")
                getParcelable<ReviewFilterType>(FILTER_TYPE_KEY)
            }
        } ?: ReviewFilterType.PRODUCT_OPTION
    }

    /**
     * Turns the custom filter's components into log options; empty when there is no custom filter.
     */
    private fun getCustomFilterOptions(): List<SelectedOption> {
        return viewModel.getFilterInfo()
            .customFilter?.let { customFilter ->
                toLogOptions(customFilter.componentList)
            }.orEmpty()
    }

    /**
     * Empty string when the arguments lack a product id.
     */
    private val productId: String by lazy {
        readProductId()
    }

    /**
     * Koin passes productId and filterType as positional parameters in that order. The first
     * access reads both lazies from the arguments.
     */
    private val viewModel: ReviewFilterViewModel by viewModel {
        createParameters()
    }

    private val preference by inject<ZigZagPreference>()

    private val isCustomInfoTab: Boolean
        get() = currentTabItem?.type == ReviewFilterType.CUSTOM_INFO

    /**
     * Created on first use in setupViewPager and kept for the fragment's lifetime.
     */
    private val pagerAdapter: ReviewFilterPagerAdapter by lazy {
        createPagerAdapter()
    }

    /**
     * Only range and chip-list components produce options. Other component types, and null results
     * from getLogOption, are dropped by mapNotNull.
     */
    private fun toLogOptions(components: List<UxReviewComponent>): List<SelectedOption> =
        components.mapNotNull { component ->
            when (component) {
                is UxReviewRangeOption -> component.getLogOption()
                is UxReviewChipOptionList -> component.getLogOption()
                else -> null
            }
        }

    private fun setupViewPager() {
        binding.pager.adapter = pagerAdapter
        // Keeps one page on each side of the current page alive.
        binding.pager.offscreenPageLimit = 1

        // Pushes every selected position, whether from a swipe or setCurrentItem, into the view
        // model.
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewModel.selectTab(position)
            }
        })

        // The mediator creates one tab per adapter item. A position without a tab item keeps the
        // default tab with no custom view, so updateTabDots finds no dot there.
        TabLayoutMediator(binding.tabs, binding.pager) { tab, position ->
            val item = viewModel.getTabItem(position) ?: return@TabLayoutMediator

            tab.setCustomView(R.layout.review_filter_tab_title)
            tab.customView?.findViewById<TextView>(R.id.tvTitle)?.text = item.title
            // The dot shows only when isVisibleDot is exactly true; null hides it.
            tab.customView?.findViewById<View>(R.id.vDot)?.visibility =
                if (item.isVisibleDot == true) View.VISIBLE else View.GONE
        }.attach()
    }

    /**
     * Suppression covers the notifyDataSetChanged in refreshAdapter.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModel() {
        viewModel.reviewTotalCountState.observe(viewLifecycleOwner) { handleViewState(it) }
        viewModel.isLoading.observe(viewLifecycleOwner) { updateLoading(it) }
        // The page count comes from the view model, so the adapter must be told when tab items
        // become available.
        viewModel.isInitializedState.observe(viewLifecycleOwner) { refreshAdapter(it) }
        viewModel.tabIndexState.observe(viewLifecycleOwner) { scrollToTarget(it) }
        viewModel.customInfoFilterList.observe(viewLifecycleOwner) { onCustomFiltersChanged(it) }
        viewModel.productOptionFilterList.observe(viewLifecycleOwner) { onProductOptionsChanged(it) }
        // Null messages are ignored.
        viewModel.errorMessageState.observe(viewLifecycleOwner) { it?.let(::showToast) }
    }

    private fun handleViewState(state: AsyncState<*>) {
        // Only a failure changes the empty view; loading and success leave it untouched.
        if (state is AsyncState.Failure) {
            // The retry view re-requests the review count from the view model.
            binding.emptyView.setErrorState(state.throwable) { retryView ->
                onRetryClicked(retryView)
            }
        }
    }

    private fun onRetryClicked(view: View) {
        viewModel.refreshReviewCount()
    }

    /**
     * Apply stays disabled for as long as loading is true. The expression returns the button
     * itself.
     */
    private fun updateLoading(loading: Boolean): ZButtonPrimaryLarge =
        with(binding.applyButton) {
            isEnabled = !loading
            this
        }

    private fun refreshAdapter(isInitialized: Boolean) {
        // A false value is ignored, so the adapter is refreshed only once initialization
        // completes.
        if (!isInitialized) return
        pagerAdapter.notifyDataSetChanged()
    }
    private fun scrollToTarget(position: Int) {
        // Posting defers the jump to a later pass of the main loop, after pending adapter and
        // layout work. Passing false to setCurrentItem jumps without animation.
        binding.pager.post { scrollPagerTo(position) }
    }

    private fun scrollPagerTo(position: Int) {
        binding.pager.setCurrentItem(position, false)
    }

    /**
     * Either list changing recomputes the dots of all tabs, not just the affected one.
     */
    private fun onCustomFiltersChanged(customFilterItems: List<*>) {
        updateTabDots()
    }

    private fun onProductOptionsChanged(productOptionsItems: List<*>) {
        updateTabDots()
    }

    private fun showToast(message: String) {
        SingleToast.showToast(message)
    }

    private fun setupListeners() {
        binding.apply {
            resetButton.setOnClickListener { onResetClicked(it) }
            applyButton.setOnClickListener { onApplyClicked(it) }
        }
    }

    private fun onResetClicked(view: View) {
        resetFilters()
    }

    private fun onApplyClicked(view: View) {
        applyFilters()
    }

    private fun getProductOptionOptions(): List<SelectedOption> =
        viewModel.getFilterInfo().productOptionFilter?.let { productOptionFilter ->
            toLogOptions(productOptionFilter.componentList)
        }.orEmpty()

    private fun applyFilters() {
        val destination = navigation
        val action = LogObject.Button(ButtonAction.APPLY).createEvent()

        // Logs whether the "only my custom filter" checkbox is set.
        val checkChangeImageFilter = LogParam.ONLY_MY_CUSTOM_FILTER_CHECKED to
            viewModel.getFilterInfo()
                .myCustomFilterChecked

        // Only the visible tab's options are logged. For example, on the product-option tab the
        // custom filter's selections are omitted.
        val searchOption = if (isCustomInfoTab) {
            getCustomFilterOptions()
        } else {
            getProductOptionOptions()
        }.map { option -> option.toLoggingMap() }

        val extraData = createParamMap(
            checkChangeImageFilter,
            LogParam.SEARCH_OPTION to searchOption,
        )
        // Mirrors getLogExtraData: the body-info flag is added only on the custom-info tab.
        if (isCustomInfoTab) {
            extraData[LogParam.IS_BODY_INFO_EXIST] = viewModel.isMyCustomFilterExistsNow()
        }

        // The event is logged before the host receives the state and before the sheet closes.
        AnalyticsLogger
            .logObjectEventWithData(destination, action, extraData)
        // Arguments are positional and must follow ReviewFilterState's constructor order. A null
        // selected tab index becomes 0.
        listener?.onFilterApplied(
            ReviewFilterState(
                viewModel.getFilterInfo(),
                viewModel.selectedTopic,
                viewModel.selectedTabIndex.value.unboxOrZero(),
                viewModel.getCustomFilterCheckedState(),
                viewModel.selectedCustomKeysOrNull,
                viewModel.selectedProductKeysOrNull,
            )
        )
        // Dismissing triggers onDismiss, which records the tab kind that was showing.
        dismiss()
    }

    private fun resetFilters() {
        // Uses the same tab-dependent extra data as the page view.
        AnalyticsLogger.logObjectEventWithData(
            navigation,
            LogObject.Button(ButtonAction.RESET).createEvent(),
            getLogExtraData(),
        )
        viewModel.resetFilter()
    }

    // 탭 점 표시
    private fun updateTabDots() {
        // The custom-info dot follows hasCustomFilterOptions and the product-option dot follows
        // hasProductOptions. The when expression covers both enum values, so adding a
        // ReviewFilterType requires a branch here.
        val tabs = binding.tabs
        for (i in 0 until tabs.tabCount) {
            val item = viewModel.getTabItem(i) ?: continue
            val isVisible = when (item.type) {
                ReviewFilterType.CUSTOM_INFO -> viewModel.hasCustomFilterOptions()
                ReviewFilterType.PRODUCT_OPTION -> viewModel.hasProductOptions()
            }
            tabs.getTabAt(i)?.customView?.findViewById<View>(R.id.vDot)?.visibility =
                if (isVisible) View.VISIBLE else View.GONE
        }
    }

    private fun createPagerAdapter(): ReviewFilterPagerAdapter = ReviewFilterPagerAdapter(this)

    /**
     * The order must match the order in which the view model's definition reads its parameters.
     */
    private fun createParameters(): ParametersHolder =
        parametersOf(
            productId,
            filterType,
        )

    private fun readProductId(): String = arguments?.getString(PRODUCT_ID_KEY).orEmpty()

    /**
     * Keeps the fragment to reach its view model and scroll key. The item count tracks the view
     * model's tab items, which is why refreshAdapter notifies it.
     */
    private class ReviewFilterPagerAdapter(
        private val fragment: ReviewFilterBottomSheetFragment,
    ) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = fragment.viewModel.getTabItemCount()

        override fun createFragment(position: Int): ZigZagSupportFragment {
            // A position with no tab item yields a product-option page with an empty filter id and
            // no scroll key.
            return fragment.viewModel.getTabItem(position)?.let {
                when (it.type) {
                    ReviewFilterType.PRODUCT_OPTION -> ReviewProductOptionFragment.newInstance(it.filterId, fragment.targetScrollKeyOf)
                    ReviewFilterType.CUSTOM_INFO -> ReviewCustomInfoFragment.newInstance(it.filterId, fragment.targetScrollKeyOf)
                }
            } ?: ReviewProductOptionFragment.newInstance("")
        }
    }

    /**
     * Null when absent. Every page created by the adapter receives it.
     */
    private val targetScrollKeyOf: String? by lazy {
        arguments?.getString(TARGET_SCROLL_KEY)
    }

    companion object {
        private const val HEIGHT_RATIO = 0.2f
        /**
         * showIn uses this tag to find and replace a sheet shown earlier.
         */
        private const val TAG = "ReviewFilterBottomSheetFragment"
        private const val PRODUCT_ID_KEY = "EXTRA_PRODUCT_ID"
        private const val FILTER_TYPE_KEY = "EXTRA_FILTER_TYPE"
        private const val TARGET_SCROLL_KEY = "EXTRA_TARGET_SCROLL_KEY"
        /**
         * Packs the three values into arguments. The filter type goes in as a parcelable, which
         * the filterType lazy reads back.
         */
        fun newInstance(
            productId: String,
            filterType: ReviewFilterType,
            targetScrollKey: String? = null,
        ): ReviewFilterBottomSheetFragment = ReviewFilterBottomSheetFragment().apply {
            arguments = bundleOf(
                PRODUCT_ID_KEY to productId,
                FILTER_TYPE_KEY to filterType,
                TARGET_SCROLL_KEY to targetScrollKey,
            )
        }
        /**
         * Removing the sheet previously added under TAG and adding the new one happen in a single
         * transaction, so showing again replaces it. commit is asynchronous, so the returned
         * fragment is not yet attached.
         */
        fun showIn(
            activity: FragmentActivity,
            productId: String,
            filterType: ReviewFilterType,
            targetScrollKey: String? = null,
        ): ReviewFilterBottomSheetFragment {
            val fragment = newInstance(productId, filterType, targetScrollKey)
            activity.supportFragmentManager.beginTransaction().apply {
                activity.supportFragmentManager.findFragmentByTag(TAG)?.let { previous -> remove(previous) }
                add(fragment, TAG)
            }.commit()
            return fragment
        }
    }
}
