/*
 * Hosts a category landing page that puts a tab strip fragment in one container and a result list
 * fragment in another, both driven by an activity-scoped view model. Bundle arguments are read
 * lazily on first use, and onViewCreated adds the tab fragment before starting observers. A
 * LiveData of the category load state toggles the loaders and error view and rebuilds the result
 * fragment on success, while a debounced event flow reacts to category and subcategory selections.
 * Tab callbacks push positions and filters back into the view model and log analytics, using extra
 * data taken from the resumed result fragment.
 */
package com.dordedor.zigzag.presentation.ui.category_landing_page.expandable_clp

import com.pelribex.logger.ks_log.NavigationName2
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.state.AsyncState
import app.analytics.ButtonAction
import app.analytics.ComponentType
import app.analytics.LogObject
import app.analytics.LogParam
import app.analytics.PageName
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagSupportFragment
import com.dordedor.zigzag.data.model.SearchResultInput
import com.dordedor.zigzag.databinding.ExpandableClpFragmentBinding
import com.dordedor.zigzag.domain.model.Category
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.domain.model.SearchPageId
import com.dordedor.zigzag.presentation.model.CLPCategoryUIModel
import com.dordedor.zigzag.presentation.ui.category_landing_page.CategoryLandingResultFragment
import com.dordedor.zigzag.presentation.ui.category_landing_page.LoaderViewCallback
import com.dordedor.zigzag.presentation.ui.category_landing_page.updateLoaderVisibility
import com.dordedor.zigzag.presentation.ui.category_landing_page.models.CategoryLandingPage
import com.dordedor.zigzag.presentation.util.setErrorState
import com.dordedor.zigzag.service.marketing.MarketingAware
import com.dordedor.zigzag.ui.overlay.loader_view.LoaderStyle
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.createMap
import com.pelribex.logger.ks_log.createParamMap
import com.pelribex.logger.ks_log.AnalyticsLogger.logObjectEventWithData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.component.KoinComponent

class ExpandableCLPFragment : ZigZagSupportFragment(),
    CategoryLandingPage,
    KoinComponent,
    LoaderViewCallback,
    ExpandableCLPCategoryTabFragment.CategoryTabListener {

    override fun getNavigationName(): NavigationName2 = PageName.CATEGORY_LANDING
    private lateinit var binding: ExpandableClpFragmentBinding

    /**
     * Each lazy value reads arguments once on first access and keeps it, so the bundle must be set
     * through newInstance before any of these are touched.
     */
    private val rootCategoryId by lazy { readRootCategoryId() }
    private val title by lazy { readTitle() }
    private val searchResultInput by lazy { readSearchResultInput() }
    private val isShowFilter by lazy { readShowFilter() }
    private val clpType by lazy { readClpType() }
    /**
     * Scoped to the host activity, so this fragment shares one view model instance with other
     * fragments in the same activity that request it the same way.
     */
    private val viewModel: ExpandableClpViewModel by activityViewModel()

    /**
     * Looks up whatever fragment currently sits in fragmentContainer; null until
     * showCategoryFragment has placed a result fragment there, or if another type is present.
     * Needs binding, so it is only usable after onCreateView.
     */
    private val categoryListFragment: CategoryLandingResultFragment?
        get() = binding.fragmentContainer.getFragment() as? CategoryLandingResultFragment

    private val logTarget: MarketingAware?
        get() = categoryListFragment

    /**
     * Scans child fragments for a resumed result fragment and uses its shared extra data; if none
     * is resumed, a fresh map from createParamMap() is returned instead.
     */
    val currentChildExtraData: HashMap<LogExtraKey, Any>
        get() = findResumedChildFragment<CategoryLandingResultFragment>()
            ?.getSharedExtraData() ?: createParamMap()

    override fun getLogExtraData(): HashMap<LogExtraKey, Any>? = logTarget?.logExtraData

    /**
     * Delegates to the result fragment when present, otherwise builds a map keyed by PAGE_ID
     * holding the view model's search query.
     */
    override fun getNavigationSub(): HashMap<LogExtraKey, Any> = logTarget?.navigationSub ?: createMap(LogParam.PAGE_ID to viewModel.searchQuery)

    // Returns the first resumed child fragment of the given type.
    private inline fun <reified T : ZigZagSupportFragment> ZigZagSupportFragment.findResumedChildFragment(): T? =
        childFragmentManager.fragments
            .filterIsInstance<T>()
            .find { it.isResumed }

    private fun selectFilterInTab(filter: Filter) {
        // Does nothing when no result fragment is present or it returns no view model.
        categoryListFragment?.getViewModel()?.selectCategory(filter)
    }

    private fun closeDropdown() {
        // Calls clearGoods on the current result fragment; a no-op when none is shown.
        categoryListFragment?.clearGoods()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Binding is stored before returning so later callbacks can reach its views; the view
        // lifecycle owner lets bound LiveData expressions update only while the view exists.
        val newBinding = ExpandableClpFragmentBinding.inflate(inflater, container, false)
        newBinding.title = title
        newBinding.lifecycleOwner = viewLifecycleOwner
        newBinding.expandableClp = viewModel
        binding = newBinding

        return newBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The tab strip is added before observers start, so selection events have a tab fragment
        // to come from.
        showTabFragment()
        startObservers()
    }

    private fun readSearchResultInput(): SearchResultInput =
        arguments?.let {
            // API 34 and later use the typed getParcelable inside runCatching, so any exception
            // becomes null; older versions use the untyped call. A missing bundle or parcel falls
            // back to a default input whose pageId is SRP_CLP_CATEGORY.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                @Suppress("DEPRECATION")
                it.getParcelable("EXTRA_SEARCH_RESULT_INPUT")
            } else {
                runCatching {
                    it.getParcelable(
                        "EXTRA_SEARCH_RESULT_INPUT",
                        SearchResultInput::class.java,
                    )
                }.getOrNull()
            }
        } ?: SearchResultInput(pageId = SearchPageId.SRP_CLP_CATEGORY.id)

    /**
     * False when there are no arguments or the key is absent.
     */
    private fun readShowFilter(): Boolean = arguments?.getBoolean("EXTRA_IS_SHOW_FILTER", false) ?: false

    private fun readRootCategoryId(): String? = arguments?.getString("EXTRA_ROOT_CATEGORY_ID")

    private fun readTitle(): String? = arguments?.getString("EXTRA_TITLE")

    private fun readClpType(): String? = arguments?.getString("EXTRA_CLP_TYPE")

    private fun logFilterClick(filter: Filter) {
        logObjectEventWithData(
            getNavigation(),
            LogObject.Category2(label = filter.name).buildEvent(
                section = ComponentType.SUB_CATEGORY,
                index = filter.position,
            ),
            data = currentChildExtraData,
        )
    }

    /**
     * Both the LiveData observer and the collector coroutine are tied to the view lifecycle and
     * stop when the view is destroyed. Debounce keeps only the last event of a burst: a
     * CategorySelected followed 100 ms later by SubCategorySelected runs only the subcategory
     * handler.
     */
    private fun startObservers(): Job {
        viewModel.clpCategories.observe(viewLifecycleOwner) { state ->
            handleViewState(viewModel, state)
        }

        return viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventFlow.debounce(DEBOUNCE_MS).collect { event ->
                when (event) {
                    is ExpandableClpViewModel.Event.CategorySelected -> handleCategoriesLoaded()
                    is ExpandableClpViewModel.Event.SubCategorySelected -> handleFilterSelected(
                        event.filter,
                    )
                }
            }
        }
    }

    /**
     * Clears the current result, then rebuilds the result fragment from the cached load state;
     * nothing is rebuilt while the state is Loading or Failure, or when the success value is null.
     */
    private fun handleCategoriesLoaded() {
        closeDropdown()

        viewModel.clpCategories.value?.let {
            if (it is AsyncState.Success) {
                val list = it.value
                list?.let {
                    showCategoryFragment(list)
                    return
                }
            }
        }
    }

    private fun handleFilterSelected(filter: Filter) {
        // Filters without a strId are ignored entirely, leaving the dropdown untouched.
        if (filter.strId != null) {
            closeDropdown()
            selectFilterInTab(filter)
        }
    }

    override fun onTabSelected(position: Int) {
        // Category change is applied before subcategories are recomputed for the same position.
        viewModel.onChangeCategory(position)
        viewModel.updateSubCategories(position)
    }

    override fun onCategoryTabTouched(
        categoryName: String,
        tabPosition: Int,
    ) {
        // The category id is looked up by tab position in the top component state, not taken from
        // the touched tab itself.
        logObjectEventWithData(
            navigation = getNavigation(),
            logObject = LogObject.Category2(
                label = categoryName,
            ).buildEvent(
                index = tabPosition,
            ),
            data = createParamMap(
                LogParam.CATEGORY to categoryName,
                LogParam.CATEGORY_ID to viewModel.topComponentState.categoryIdAt(tabPosition),
            ),
        )
    }

    override fun onFilterSelected(item: Filter) {
        // Only filters carrying a strId are logged and forwarded; the click is logged before the
        // view model is updated.
        item.strId?.let {
            logFilterClick(item)
            viewModel.onSubCategorySelected(it)
            viewModel.onChangeSubCategory(item)
        }
    }

    override fun onCategoryChosen(category: Category, position: Int) {
        logObjectEventWithData(
            navigation = getNavigation(),
            logObject = LogObject.Category2(
                label = category.name,
            ).buildEvent(
                section = ComponentType.CATEGORY_LAYER,
                index = position,
            ),
            data = currentChildExtraData,
        )
    }

    override fun onPopupShown() {
        logObjectEventWithData(
            navigation = getNavigation(),
            logObject = LogObject.Button2(
                ButtonAction.OPEN_DROPDOWN,
            ).buildEvent(
                section = ComponentType.CATEGORY_LAYER,
            ),
            data = currentChildExtraData,
        )
    }

    override fun onLoaderEvent(loaderViewType: LoaderStyle) {
        // Marks the call as coming from an event, unlike the state-driven calls in
        // handleViewState, which pass false.
        showLoader(loaderViewType, true)
    }

    private fun showLoader(
        loaderViewType: LoaderStyle,
        fromEvent: Boolean = false,
    ) {
        loaderViewType.updateLoaderVisibility(
            binding.dotLoaderView,
            binding.miniLoaderView,
            viewModel,
            fromEvent,
        )
    }

    private fun handleViewState(
        viewModel: ExpandableClpViewModel,
        state: AsyncState<List<CLPCategoryUIModel>>,
    ) {
        // Loading shows the dot loader; Success switches to ThemedStyle(false) and rebuilds the
        // result fragment; Failure installs the error view with a retry handler before switching
        // the loader.
        when (state) {
            is AsyncState.Loading -> {
                showLoader(LoaderStyle.DotStyle, false)
            }

            is AsyncState.Success -> {
                showLoader(LoaderStyle.ThemedStyle(false))
                showCategoryFragment(state.value)
            }

            is AsyncState.Failure -> {
                binding.errorView.setErrorState(state.throwable) { onErrorRetry(viewModel, it) }
                showLoader(LoaderStyle.ThemedStyle(false))
            }
        }
    }

    private fun onErrorRetry(
        viewModel: ExpandableClpViewModel,
        view: View,
    ) {
        // Uses the fragment's own scope rather than the view's; the retried result arrives through
        // the clpCategories observer, not through this call.
        lifecycleScope.launch {
            viewModel.fetchCategoryList()
        }
    }

    private fun showTabFragment() {
        // Forwards this fragment's arguments unchanged to the tab fragment.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.flTabArea,
                ExpandableCLPCategoryTabFragment
                    .newInstance(arguments),
            )
            .commit()
    }

    private fun showCategoryFragment(categories: List<CLPCategoryUIModel>) {
        // This runs from both the observer and the debounced coroutine, so it bails out when the
        // fragment is not attached or has no view before starting a child transaction.
        if (!isAdded || isDetached || view == null) return

        // The root is matched by comparing category ids with the view model's title, and the
        // subcategory by comparing against selectedCategoryId.
        val rootCategory = categories.find { category ->
            category.category.id == viewModel.title
        }
        val clpCategory = rootCategory?.category
        val clpSubCategory = clpCategory?.subCategories?.find { subCategory ->
            subCategory.id == viewModel.selectedCategoryId
        }

        // Fall back to the list's entry when the selected category is not found
        val finalCategory = clpCategory ?: categories.lastOrNull()?.category
        // Each fallback is chosen on its own: if the root matches but no subcategory does, the
        // category comes from the match and the subcategory from the last list entry. An empty
        // list leaves both null.
        val finalSubCategory = clpSubCategory ?: categories.lastOrNull()?.subCategory
        val categoryInfo = CategoryLandingResultFragment.CategoryInfo(
            rootCategoryId,
            null,
            finalCategory,
            finalSubCategory,
        )
        // The expansion flag is read once here, so later changes to isExpanded do not reach the
        // created fragment.
        val categoryListFragment = CategoryLandingResultFragment.newInstance(
            viewModel.searchQuery,
            categoryInfo,
            isShowFilter,
            searchResultInput.filterList,
            searchResultInput.filterIdList,
            clpType,
            viewModel.topComponentState.isExpanded.value,
        )

        // Allowing state loss lets the replacement go through even after state is saved, at the
        // cost of it not being restored.
        childFragmentManager
            .beginTransaction()
            .replace(
                R.id.fragmentContainer,
                categoryListFragment,
            )
            .commitAllowingStateLoss()
    }

    companion object {
        /**
         * Window in milliseconds used by the event flow debounce in startObservers.
         */
        private const val DEBOUNCE_MS = 300L

        /**
         * The bundle becomes the fragment arguments read by the lazy fields; a null bundle leads
         * to the defaults in each reader.
         */
        fun newInstance(bundle: Bundle?): ExpandableCLPFragment =
            ExpandableCLPFragment().apply {
                arguments = bundle
            }
    }
}
