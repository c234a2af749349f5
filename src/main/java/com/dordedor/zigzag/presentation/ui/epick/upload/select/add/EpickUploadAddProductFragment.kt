/*
 * Shows a tabbed product picker: it reads which tabs to show from the arguments, builds one child
 * page per tab, and shows them in a ViewPager2 linked to a TabLayout, with a bottom strip listing
 * the selected products. Selection state lives in an activity-scoped view model that is shared
 * with the child pages. This fragment observes that state to refresh the strip and to toast the
 * maximum count, and it sends removals and confirmation back to the view model. The tabs, pages
 * and adapter are lazy and resolve in that order the first time setupViews reads them, so the
 * arguments must already be set by then.
 */
package com.dordedor.zigzag.presentation.ui.epick.upload.select.add

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagSupportFragment
import com.dordedor.zigzag.databinding.EpickUploadAddProductFragmentBinding
import com.dordedor.zigzag.databinding.EpickUploadAddProductTabItemBinding
import com.dordedor.zigzag.domain.model.EPickSelectingProductConfiguration
import com.dordedor.zigzag.domain.model.EpickSelectedProduct
import com.dordedor.zigzag.presentation.ui.epick.upload.select.EPickUploadSelectItem
import com.dordedor.zigzag.presentation.ui.epick.upload.select.EpickUploadSelectingProductViewModel
import com.dordedor.zigzag.presentation.ui.epick.upload.select.add.base.EpickUploadBaseProductFragment
import com.dordedor.zigzag.presentation.ui.epick.upload.select.add.ordered.EpickUploadOrderedProductFragment
import com.dordedor.zigzag.presentation.ui.epick.upload.select.add.recent_viewed.EPickUploadRecentViewedProductFragment
import com.dordedor.zigzag.presentation.ui.epick.upload.select.add.search.EpickUploadSearchProductFragment
import com.dordedor.zigzag.presentation.ui.epick.upload.select.add.wish_list.EpickUploadWishListProductFragment
import com.dordedor.zigzag.presentation.util.showToast
import com.dordedor.zigzag.util.DpUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.createParamMap
import app.analytics.ButtonAction
import app.analytics.ComponentType
import app.analytics.LogObject
import app.analytics.LogParam
import app.analytics.PageName
import app.analytics.StringId
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class EpickUploadAddProductFragment : ZigZagSupportFragment(), EPickUploadSelectItem {
    private lateinit var binding: EpickUploadAddProductFragmentBinding
    private val viewModel: EpickUploadSelectingProductViewModel by activityViewModel()
    /**
     * Returns null when the position has no page or the section type maps to no button, and then
     * the tab selection is not logged.
     */
    private fun getButtonId(position: Int): ButtonAction? {
        return pages.getOrNull(position)?.first?.sectionType?.toButtonId()
    }

    private val iconRes = R.drawable.icon_close_bold_32
    private val titleRes = R.string.epick_upload_add_product_title
    private val subtitleRes = R.string.epick_upload_add_product_subtitle
    private val subtitleDescRes = R.string.epick_upload_add_product_subtitle_desc

    /**
     * These three lazies chain: the adapter reads pages, and pages reads tabs. Each page fragment
     * is therefore created once and kept for the life of this fragment.
     */
    private val tabs: List<EPickSelectingProductConfiguration.Tab> by lazy { readTabsFromArguments() }
    private val pages: List<Pair<EpickUploadBaseProductFragment, String>> by lazy { buildTabs() }
    private val pagerAdapter: TabPagerAdapter by lazy { createPagerAdapter() }

    /**
     * Picks the tab text style from the screen width in dp: 360 or more gets the large style, and
     * 359 gets the medium one.
     */
    private fun getTabTextAppearance(): Int {
        val widthInDp = DpUtils.pixelToDp(resources.displayMetrics.widthPixels)
        return if (widthInDp >= LARGE_SCREEN_WIDTH_DP) {
            R.style.EPickAddProductTabLarge
        } else {
            R.style.EPickAddProductTabMedium
        }
    }

    /**
     * Removing an item from the strip goes through callOnSelectProduct with the item that is
     * already selected, and the event is logged with IS_TOGGLED set to false.
     */
    private fun deselectProduct(item: EpickSelectedProduct) {
        AnalyticsLogger.logObjectEventWithData(
            navigation,
            LogObject.Button2(StringId(item.catalogProductId)).createButtonEvent(
                componentType = ComponentType.SELECTED_PRODUCT
            ),
            hashMapOf(LogParam.IS_TOGGLED to false)
        )
        viewModel.callOnSelectProduct(item)
    }

    private fun initObservers() {
        // repeatOnLifecycle starts both collectors each time the view reaches STARTED and cancels
        // them on STOP. launchIn(this) runs the two collectors side by side in that scope.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.selectedProductState.onEach {
                    refreshSelectedList()
                }.launchIn(this)

                // Every emission shows a toast, and the emitted value is used as the maximum count
                // in the message.
                viewModel.countState.onEach { maxCount ->
                    showToast(getString(R.string.epick_upload_warning_maximum_select_product, maxCount))
                }.launchIn(this)
            }
        }
    }

    private fun setupViews() {
        binding.viewPager.adapter = pagerAdapter
        // A limit equal to the page count keeps every tab's page created once it has been built,
        // instead of recreating it when the user swipes away.
        binding.viewPager.offscreenPageLimit = pages.size
        binding.selectedProductBottomView.apply {
            setShouldShowTooltip(viewModel.isEpickType)
            // Fills the strip right away, because the observer that refreshes it only starts
            // collecting once the view is STARTED.
            setItemList(viewModel.selectedProduct.toList())
            setOnClickConfirmListener(::onConfirmClicked)
            setOnRemoveProduct(::onProductRemoved)
        }
        // The mediator calls configureTab for each adapter position when attach() runs, so tab
        // titles follow the same pages order as the adapter.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            configureTab(binding, tab, position)
        }.attach()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Logs the selected tab's button id; positions that have no id are skipped.
                getButtonId(tab.position)?.let {
                    AnalyticsLogger.logNavigationObject(
                        navigation,
                        LogObject.Button2(it).createButtonEvent(
                            componentType = ComponentType.SUBTAB_ADD_PRODUCT
                        )
                    )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    private fun onConfirmClicked() {
        confirmSelection()
    }

    private fun onProductRemoved(item: EpickSelectedProduct) {
        deselectProduct(item)
    }

    private fun configureTab(binding: EpickUploadAddProductFragmentBinding, tab: TabLayout.Tab, position: Int) {
        val tabItem = EpickUploadAddProductTabItemBinding.inflate(layoutInflater, binding.tabLayout, false)
        tabItem.tabTitle.setTextAppearance(getTabTextAppearance())
        tab.customView = tabItem.root
        // No tab.position = position here: the mediator adds this tab right after the call, at
        // index position (TabLayout.addTab(tab, false)), and that sets tab.position.
        tab.text = pages[position].second
    }

    /**
     * Finishes the activity without setting a result, unlike the back-press path, which sets
     * RESULT_CANCELED with the guide extra.
     */
    private fun closeScreen() {
        AnalyticsLogger.logNavigationObject(
            navigation,
            LogObject.Button2(ButtonAction.CLOSE).createButtonEvent()
        )
        activity?.finish()
    }

    /**
     * Takes one snapshot so that the logged TOTAL_COUNT and the list sent in AddEvent are always
     * the same size.
     */
    private fun confirmSelection() {
        val selected = viewModel.selectedProduct.toList()
        AnalyticsLogger.logObjectEventWithData(
            navigation,
            LogObject.Button2(ButtonAction.ADD_PRODUCT).createButtonEvent(),
            hashMapOf(
                LogParam.TOTAL_COUNT to selected.size
            )
        )
        viewModel.callOnCompleteSelectProduct(EpickUploadSelectingProductViewModel.SelectingEvent.AddEvent(selected))
    }

    private fun refreshSelectedList() {
        val selected = viewModel.selectedProduct.toList()
        binding.selectedProductBottomView.setItemList(selected)
    }

    override fun getDescriptionResId(): Int {
        return subtitleDescRes
    }

    override fun getIconResId(): Int {
        return iconRes
    }

    override fun getSubTitle(): Int {
        return subtitleRes
    }

    override fun getTitle(): Int {
        return titleRes
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that onOptionsItemSelected is called for the toolbar home button.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binds to the view lifecycle so that the layout's bound observables stop updating once
        // the view is destroyed.
        binding = EpickUploadAddProductFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                closeScreen()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        onScreenResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is enabled from the start and tied to viewLifecycleOwner, so it handles
        // every back press while the view exists and is removed when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val resultIntent = Intent().apply {
                        // Returns the view model's current guide-visibility value to the calling
                        // activity along with the cancelled result.
                        putExtra("EXTRA_SHOULD_SHOW_ADD_PRODUCT_GUIDE", viewModel.productGuideVisible.value)
                    }
                    activity?.setResult(Activity.RESULT_CANCELED, resultIntent)
                    activity?.finish()
                }
            }
        )
        // Must run after the binding is inflated, because both calls go through binding.
        setupViews()
        initObservers()
    }

    override fun getNavigationName(): NavigationName2 {
        return PageName.PRODUCT_PICKER
    }

    override fun getNavigationSub(): HashMap<LogExtraKey, Any> {
        // The page id comes from the shared view model's configuration, not from this fragment's
        // arguments.
        return createParamMap(LogParam.PAGE_ID to viewModel.configuration.pageId)
    }

    // Falls back to every tab when the arguments hold no valid tab names.
    private fun readTabsFromArguments(): List<EPickSelectingProductConfiguration.Tab> {
        // Null entries and names that are not enum constants are dropped, because valueOf throws
        // IllegalArgumentException for those names. For example, ["ORDER", "FOO"] becomes [ORDER],
        // while ["FOO"] becomes empty.
        val tabList = arguments?.getStringArrayList(TAB_LIST_EXTRA_KEY)?.mapNotNull {
            try {
                EPickSelectingProductConfiguration.Tab.valueOf(it ?: return@mapNotNull null)
            } catch (e: IllegalArgumentException) {
                null
            }
        }
        return if (tabList.isNullOrEmpty()) {
            EPickSelectingProductConfiguration.Tab.values().toList()
        } else {
            tabList
        }
    }

    private fun createPagerAdapter() = TabPagerAdapter(this)

    /**
     * Pages follow the order of tabs, and each tab adds exactly one pair, so a tab listed twice
     * gives two pages. The title strings are resolved here, so the first read of pages needs the
     * fragment attached to a context.
     */
    private fun buildTabs(): List<Pair<EpickUploadBaseProductFragment, String>> {
        return mutableListOf<Pair<EpickUploadBaseProductFragment, String>>().apply {
            tabs.forEach { tab ->
                when (tab) {
                    EPickSelectingProductConfiguration.Tab.RECENT -> {
                        add(
                            Pair(
                                EPickUploadRecentViewedProductFragment.create(), getString(R.string.epick_upload_recent_viewed_tab_title)
                            )
                        )
                    }
                    EPickSelectingProductConfiguration.Tab.ORDER -> {
                        add(
                            Pair(
                                EpickUploadOrderedProductFragment.create(), getString(R.string.epick_upload_ordered_tab_title)
                            )
                        )
                    }
                    EPickSelectingProductConfiguration.Tab.LIKE -> {
                        add(
                            Pair(
                                EpickUploadWishListProductFragment.newInstance(), getString(R.string.epick_upload_wish_list_tab_title)
                            )
                        )
                    }
                    EPickSelectingProductConfiguration.Tab.SEARCH -> {
                        add(
                            Pair(
                                EpickUploadSearchProductFragment.newInstance(), getString(R.string.epick_upload_search_tab_title)
                            )
                        )
                    }
                }
            }
        }.toList()
    }

    /**
     * createFragment hands back the instance that was built in pages instead of creating a new
     * one. The item count and the tab titles both come from that same list.
     */
    private class TabPagerAdapter(val fragment: EpickUploadAddProductFragment) : FragmentStateAdapter(fragment) {

        override fun getItemCount() = fragment.pages.size

        override fun createFragment(position: Int): Fragment {
            return fragment.pages[position].first
        }
    }

    companion object {
        private const val TAB_LIST_EXTRA_KEY = "EXTRA_TAB_LIST"
        /**
         * The threshold is in dp and is compared against the converted screen width.
         */
        private const val LARGE_SCREEN_WIDTH_DP = 360
        /**
         * A null list leaves the arguments unset, so readTabsFromArguments falls back to all tabs.
         * The tabs are stored as enum names in a string ArrayList, and valueOf turns them back
         * into constants when they are read.
         */
        fun newInstance(tabs: List<EPickSelectingProductConfiguration.Tab>?): EpickUploadAddProductFragment {
            return EpickUploadAddProductFragment().apply {
                tabs?.let { tabList ->
                    val buildBundle = bundleOf(
                        TAB_LIST_EXTRA_KEY to tabList.map { it.name }.toCollection(ArrayList())
                    )
                    arguments = buildBundle
                }
            }
        }
    }
}
