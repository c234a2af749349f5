/*
 * One tab page of the categorized goods pager. It reads its category, sub category, search input
 * and flags from the arguments that newInstance writes, builds a CLPResultViewModel from them, and
 * renders that view model's result state into the goods list. onViewCreated wires the list, the
 * component views, the scroll-to-top button and the observers, then reloads the page. A success
 * state submits the items and restarts impression tracking once the list commits; a failure hides
 * and clears the list. Pause and resume are passed on to the view model.
 */
package com.dordedor.zigzag.presentation.ui.filtered_categorized_goods

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.analytics.LogParam
import app.analytics.PageName
import app.state.AsyncState
import com.dordedor.zigzag.data.model.SearchResultInput
import com.dordedor.zigzag.databinding.ClpResultFragmentBinding
import com.dordedor.zigzag.domain.model.Category
import com.dordedor.zigzag.lifecycle.EventObserver
import com.dordedor.zigzag.presentation.ui.category_landing_page.CLPResultViewModel
import com.dordedor.zigzag.presentation.ui.category_landing_page.models.CLPResultInitialData
import com.dordedor.zigzag.presentation.ui.component.search.SearchUxFragment
import com.dordedor.zigzag.presentation.ui.ddp.DDPUIModelMapper
import com.dordedor.zigzag.presentation.ui.search_filter.SearchFilterActivity
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.createParamMap
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * One tab page of a categorized goods screen: the goods of one category (and sub category), found
 * through the category landing result of the page's search input. The pager of
 * [FilteredCategorizedGoodsActivity] and of the categorized goods screen holds one per tab.
 */
class CategoryTabFragment : SearchUxFragment() {

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private lateinit var binding: ClpResultFragmentBinding

    /**
     * Created in onViewCreated for the current list. renderGoods resets it before each list update
     * and restarts it afterwards.
     */
    private lateinit var goodsViewTracker: ImpressionTracker

    /**
     * Bound to the layout as its loading variable. It holds whether the list has scrolled past one
     * screen height.
     */
    private val showTopButton = MutableLiveData<Boolean>()

    private val rootCategoryId: String? by lazy { arguments?.getString(ARG_ROOT_CATEGORY_ID) }

    /**
     * When the argument is missing, a placeholder category with blank fields is used, so the view
     * model always gets a non-null category.
     */
    private val category: Category by lazy {
        readCategory(ARG_CATEGORY) ?: Category(id = "", name = "", alias = null, landingUrl = null, isAll = null)
    }

    private val subCategory: Category? by lazy { readCategory(ARG_SUB_CATEGORY) }

    private val clpType: String? by lazy { arguments?.getString(ARG_CLP_TYPE) }

    /**
     * Without the argument, a bare input carrying DEFAULT_PAGE_ID is used.
     */
    private val searchResultInput: SearchResultInput by lazy {
        readParcelable(ARG_SEARCH_RESULT_INPUT, SearchResultInput::class.java)
            ?: SearchResultInput(pageId = DEFAULT_PAGE_ID)
    }

    /**
     * The lazy argument readers run on the view model's first use, so the arguments must be set
     * before then, as newInstance does. The new-layout flag is false when there are no arguments.
     */
    private val resultViewModel: CLPResultViewModel by viewModel {
        parametersOf(
            CLPResultInitialData(
                rootCategoryId,
                null,
                category,
                subCategory,
                searchResultInput,
                clpType,
                arguments?.getBoolean(ARG_IS_NEW_CLP_CATEGORY_LAYOUT, false) ?: false,
            ),
            DDPUIModelMapper.Parameters(false, false, false),
        )
    }

    override fun getViewModel(): CLPResultViewModel = resultViewModel

    override fun getNavigationName(): PageName = PageName.CATEGORY_LANDING

    /**
     * Navigation logs carry the search input's page id.
     */
    override fun getNavigationSub(): HashMap<LogExtraKey, Any> =
        createParamMap(LogParam.PAGE_ID to searchResultInput.pageId)

    override fun getLogExtraData(): HashMap<LogExtraKey, Any> = getSharedExtraData()

    /**
     * putAll lays the view model's log data over the parent's shared data, so a key present in
     * both takes the view model's value.
     */
    override fun getSharedExtraData(): HashMap<LogExtraKey, Any> =
        super.getSharedExtraData().apply { putAll(resultViewModel.getLogExtraData()) }

    /**
     * The name of the sub category this page shows: the one selected in its result list, else the
     * page's own.
     */
    fun getSubCategoryName(): String? = resultViewModel.getSelectedCategory()?.name ?: subCategory?.name

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ClpResultFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            categoryLanding = resultViewModel
            loading = showTopButton
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        goodsViewTracker = ImpressionTracker(this, binding.rvGoodsList)
        binding.button.setOnClickListener { binding.rvGoodsList.scrollToPosition(0) }
        attachRecyclerView(binding.rvGoodsList)
        binding.rvGoodsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The top button shows once the list has scrolled past one screen height.
                val show = recyclerView.computeVerticalScrollOffset() > recyclerView.height
                // Setting the value only when it changes keeps the layout from being notified on
                // every scroll event.
                if (showTopButton.value != show) showTopButton.value = show
            }
        })
        // The rendered listener and the tracking id manager are passed only when the host is a
        // FilteredCategorizedGoodsActivity; under any other host both are null.
        val host = activity as? FilteredCategorizedGoodsActivity
        initComponentViews(binding.container, host?.renderedListener, host?.renderTrackingIdManager)
        bindLifecycleObserver()

        // Runs on every view creation, including when the view is created again for the same
        // fragment.
        resultViewModel.reloadPage()

        // The filter screen opens once when the page was asked to show it.
        if (arguments?.getBoolean(ARG_IS_SHOW_FILTER, false) == true) {
            // Removing the flag from the arguments keeps a later view creation from opening the
            // filter screen a second time.
            arguments?.remove(ARG_IS_SHOW_FILTER)
            onFilterKeySelected(arguments?.getString(ARG_FILTER_KEY))
        }
    }

    override fun bindLifecycleObserver() {
        super.bindLifecycleObserver()
        // Filter keys sent by the view model open the filter screen through the same handler as
        // the start-up flag.
        resultViewModel.filterKeyLiveData.observe(viewLifecycleOwner, EventObserver(::onFilterKeySelected))
        resultViewModel.getResultState().observe(viewLifecycleOwner) { state ->
            when (state) {
                is AsyncState.Success -> renderGoods(state.item)
                is AsyncState.Failure -> {
                    binding.rvGoodsList.isVisible = false
                    // On failure the list is hidden and the adapter's items are cleared, if an
                    // adapter exists.
                    uxListAdapter?.submitList(null)
                }
                else -> Unit
            }
        }
    }

    private fun renderGoods(result: CLPResultViewModel.PageInfoResultWrapper) {
        binding.rvGoodsList.isVisible = true
        val items = result.itemList
        // Tracking is reset before the submit and restarted in the commit callback, so impressions
        // are counted only for the list actually shown.
        goodsViewTracker.reset()
        uxListAdapter?.submitList(items) {
            goodsViewTracker.restart()
            // Only a changed sub category scrolls the list back to the top; other updates keep the
            // current scroll position.
            if (result.isChangedSubCategory) binding.rvGoodsList.scrollToPosition(0)
            bindComponents(items)
        }
    }

    override fun onGoodsCardClick(view: View, catalogProductId: String?, hasRecommendItem: Boolean?, position: Int) {
        // This is the clicked view's position in the goods list adapter, passed along with the
        // caller's own position. RecyclerView returns NO_POSITION when the view is not one of its
        // children.
        val adapterPosition = binding.rvGoodsList.getChildAdapterPosition(view)
        resultViewModel.onClickProductCard(adapterPosition, catalogProductId, hasRecommendItem ?: false, position)
    }

    override fun onFilterKeySelected(key: String?) {
        activity?.let {
            // Without an attached activity nothing opens. Results come back through
            // filterLauncher.
            SearchFilterActivity.start(it, resultViewModel.searchResult, key, launcher = filterLauncher)
        }
    }

    override fun onPause() {
        super.onPause()
        resultViewModel.onPause()
    }

    override fun onResume() {
        super.onResume()
        resultViewModel.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the adapter detaches it from the destroyed view's list.
        binding.rvGoodsList.adapter = null
        binding.unbind()
    }

    private fun readCategory(key: String): Category? = readParcelable(key, Category::class.java)

    private fun <T : android.os.Parcelable> readParcelable(key: String, type: Class<T>): T? = arguments?.run {
        // On API 34 and later the typed getParcelable is used, and any exception it throws yields
        // null; older versions fall back to the untyped call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            runCatching { getParcelable(key, type) }.getOrNull()
        } else {
            @Suppress("DEPRECATION")
            getParcelable(key)
        }
    }

    companion object {
        private const val DEFAULT_PAGE_ID = "srp_clp_category"
        private const val ARG_ROOT_CATEGORY_ID = "EXTRA_ROOT_CATEGORY_ID"
        private const val ARG_CATEGORY = "EXTRA_CATEGORY"
        private const val ARG_SUB_CATEGORY = "EXTRA_SUB_CATEGORY"
        private const val ARG_SEARCH_RESULT_INPUT = "EXTRA_SEARCH_RESULT_INPUT"
        private const val ARG_IS_SHOW_FILTER = "EXTRA_IS_SHOW_FILTER"
        private const val ARG_CLP_TYPE = "EXTRA_CLP_TYPE"
        private const val ARG_IS_NEW_CLP_CATEGORY_LAYOUT = "EXTRA_IS_NEW_CLP_CATEGORY_LAYOUT"
        private const val ARG_FILTER_KEY = "EXTRA_FILTER_KEY"

        /**
         * The page of [category] (and [subCategory]) under the page id and filters of [input]: the
         * result list is narrowed to those category ids. With [isShowFilter] the page opens the filter
         * screen once, at [filterKey]'s filter when one is named.
         */
        fun newInstance(
            input: SearchResultInput,
            rootCategoryId: String?,
            category: Category,
            subCategory: Category?,
            isShowFilter: Boolean?,
            clpType: String?,
            isNewLayout: Boolean,
            filterKey: String? = null,
        ): CategoryTabFragment = CategoryTabFragment().apply {
            // Every key is written, null values included, so the nullable readers get null back
            // for values that were not given.
            arguments = bundleOf(
                ARG_ROOT_CATEGORY_ID to rootCategoryId,
                ARG_CATEGORY to category,
                ARG_SUB_CATEGORY to subCategory,
                ARG_SEARCH_RESULT_INPUT to input.copy(
                    displayCategoryIdList = SearchResultInput.getDisplayCategoryIdList(category.id, subCategory?.id)
                ),
                ARG_IS_SHOW_FILTER to isShowFilter,
                ARG_CLP_TYPE to clpType,
                ARG_IS_NEW_CLP_CATEGORY_LAYOUT to isNewLayout,
                ARG_FILTER_KEY to filterKey,
            )
        }
    }
}
