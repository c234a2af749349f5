/*
 * Runs a brand ranking screen with a horizontal category strip, a selection-and-sorting row and a
 * six-span goods grid, all filled from BrandRankingViewModel LiveData. Launch extras seed
 * categoryId, sortingId and ageFilterId, which go to the view model when it is first created.
 * Category taps, the age filter dialog and the sorting dialog then change those ids, and each
 * change calls fetchRanking with all three. onCreate binds the layout before initViews and
 * observeViewModel, and initViews assigns the lateinit goodsViewTracker that the ranking observer
 * and onPause use. Goods card taps open product detail or toggle saving, and both are
 * click-logged.
 */
package com.dordedor.zigzag.presentation.ui.brand

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.BaseActivity
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.ui.component.UxListAdapter as GoodsAdapter
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding as GoodsClickListener
import com.dordedor.zigzag.presentation.model.SelectionAndSortingButtonUIModel.SelectionAndSortingTap.Sorting as CategoryItem
import com.dordedor.zigzag.presentation.model.SelectionAndSortingButtonUIModel.SelectionAndSortingTap.Selection as FilterItem
import com.dordedor.zigzag.presentation.model.ListItemModel as ListItem
import com.dordedor.zigzag.presentation.model.GoodsCardUIModel
import com.dordedor.zigzag.presentation.model.ItemUiModel
import com.dordedor.zigzag.presentation.model.SelectionAndSortingButtonUIModel
import com.dordedor.zigzag.presentation.ui.common.GridLayoutSpanSize
import app.state.AsyncState as GoodsListState
import com.dordedor.zigzag.common.transition.ActivityTransitions
import com.dordedor.zigzag.presentation.ui.product_detail.ProductDetailNavigator
import com.dordedor.zigzag.presentation.util.openProductDetail
import com.dordedor.zigzag.databinding.CategorizedBrandRankingActivityBinding
import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.util.saved.SavedProductHelper
import com.dordedor.zigzag.presentation.ui.common.MyGoodsStateObserver
import com.dordedor.zigzag.presentation.ui.common.category.CategoryAdapter
import com.dordedor.zigzag.presentation.ui.common.decoration.ItemGridDecoration as GoodsGridDecoration
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.UxFlexSelectableItemDialog
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.UxSelectableItemDialog as SortingDialog
import com.dordedor.zigzag.presentation.widget.ErrorTextView
import com.dordedor.zigzag.product_tracking.ImpressionTracker as GoodsViewTracker
import com.pelribex.logger.ks_log.AnalyticsLogger as ClickLogger
import app.analytics.LogParam as LogDestination
import app.analytics.LogObject as LogEventFactory
import com.pelribex.logger.ks_log.LogExtraKey as LogKey
import com.pelribex.logger.ks_log.logExtraDataOf
import app.analytics.PageName
import com.dordedor.zigzag.extension.isNetworkError
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.domain.model.UxCategory
import com.dordedor.zigzag.component.domain.model.UxGoodsCard

class CategorizedBrandRankingActivity : BaseActivity() {

    companion object {

        /**
         * Intent keys for the launch ids. The values are stored as Int extras, not the String
         * arguments the launcher accepts.
         */
        private const val EXTRA_CATEGORY_ID = "EXTRA_CATEGORY_ID"
        private const val EXTRA_SORTING_ID = "EXTRA_SORTING_ID"
        private const val EXTRA_AGE_FILTER_ID = "EXTRA_AGE_FILTER_ID"

        /**
         * 브랜드 카테고리 베스트 화면에 진입합니다.
         *
         * @receiver 화면 전환을 위한 context.
         * @param categoryId 브랜드 카테고리 ID.
         * @param sortingId 정렬 필터 ID.
         * @param ageFilterId 연령 필터 ID.
         */
        @JvmStatic
        fun Context.startBrandItemRanking(
            categoryId: String? = null,
            sortingId: String? = null,
            ageFilterId: String? = null
        ) {
            // Each id string is parsed with toIntOrNull, so a null or non-numeric id such as "abc"
            // adds no extra at all. The activity then reads that id as null rather than 0.
            val intent = Intent(this, CategorizedBrandRankingActivity::class.java).apply {
                categoryId?.toIntOrNull()?.let { putExtra(EXTRA_CATEGORY_ID, it) }
                sortingId?.toIntOrNull()?.let { putExtra(EXTRA_SORTING_ID, it) }
                ageFilterId?.toIntOrNull()?.let { putExtra(EXTRA_AGE_FILTER_ID, it) }
            }
            startActivity(intent)
        }
    }

    override fun getNavigationName() = PageName.CATEGORIZED_PRODUCT_LIST

    private lateinit var binding: CategorizedBrandRankingActivityBinding
    private lateinit var goodsViewTracker: GoodsViewTracker
    /**
     * Keeps the one-shot listener from scrollToSelectedCategory so it can remove itself. A later
     * call replaces this reference with a new listener.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    // region Extras
    private var categoryId: Int? = null
    /**
     * These fields start from the extras and then follow the user's picks. categoryId and
     * ageFilterId are also filled from the first selected item in server data while still null.
     */
    private var sortingId: Int? = null
    private var ageFilterId: Int? = null
    // endregion

    // region ViewModel
    // The extras are read when the view model is first created.
    private val viewModel: BrandRankingViewModel by viewModel {
        // hasExtra is checked because getIntExtra returns the default 0 for a missing key, and
        // that would look like a real id of 0. These assignments run only when viewModel is first
        // accessed, which here is the binding's vm assignment in onCreate.
        categoryId = if (intent.hasExtra(EXTRA_CATEGORY_ID)) intent.getIntExtra(EXTRA_CATEGORY_ID, 0) else null
        sortingId = if (intent.hasExtra(EXTRA_SORTING_ID)) intent.getIntExtra(EXTRA_SORTING_ID, 0) else null
        ageFilterId = if (intent.hasExtra(EXTRA_AGE_FILTER_ID)) intent.getIntExtra(EXTRA_AGE_FILTER_ID, 0) else null
        parametersOf(categoryId, sortingId, ageFilterId)
    }
    // endregion

    // region MyGoods
    private val myGoodsStateObserver = MyGoodsStateObserver()
    // endregion

    // region Adapter
    private val categoryAdapter = CategoryAdapter(
        object : GoodsClickListener() {
            // Only Filter items react. The tapped view is passed on so a partly hidden chip can be
            // scrolled into view.
            override fun onItemClicked(view: View, item: Any) {
                if (item is Filter) {
                    onCategoryFilterSelected(item)
                    scrollCategoryIntoView(view)
                }
            }
        }
    )

    private val goodsAdapter = GoodsAdapter(
        object : GoodsClickListener() {
            // Card taps and bookmark taps arrive through the same listener and are told apart by
            // type. Any other item is ignored.
            override fun onItemClicked(view: View, item: Any) {
                if (item is GoodsCardUIModel) {
                    openGoodsBrowser(item)
                } else if (item is GoodsCardUIModel.BookmarkTap) {
                    onGoodsCardSaveClick(item)
                }
            }
        },
        lifecycle = lifecycle,
        navigation = navigation,
        createChildGoodsTracker = { recyclerView -> GoodsViewTracker(this, recyclerView) }
    )

    /**
     * Listener for the row built in onSelectionAndSortingChanged. FilterItem opens the flex dialog
     * whose pick goes to onAgeFilterSelected, and CategoryItem opens the sorting dialog.
     */
    private val itemActionListener = object : GoodsClickListener() {
        override fun onItemClicked(view: View, item: Any) {
            if (item is FilterItem) {
                UxFlexSelectableItemDialog.show(this@CategorizedBrandRankingActivity, item.items, ::onAgeFilterSelected)
            } else if (item is CategoryItem) {
                showSortingDialog(item.items)
            }
        }
    }
    // endregion

    // region LiveData
    private val scrollButtonVisibleLiveData = MutableLiveData(false)
    /**
     * distinctUntilChanged passes a value to the binding only when visibility actually flips, not
     * on every scroll event.
     */
    private val scrollButtonVisible = scrollButtonVisibleLiveData.distinctUntilChanged()
    // endregion

    // region Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Setting lifecycleOwner lets LiveData expressions in the layout update. Reading viewModel
        // here is what creates it and copies the extras into the id fields.
        binding = DataBindingUtil.setContentView<CategorizedBrandRankingActivityBinding>(
            this,
            R.layout.categorized_brand_ranking_activity
        ).apply {
            vm = viewModel
            isButtonVisible = scrollButtonVisible
            lifecycleOwner = this@CategorizedBrandRankingActivity
        }

        initViews()
        observeViewModel()
    }

    override fun onDestroy() {
        // Removes the observer that observeViewModel added.
        lifecycle.removeObserver(myGoodsStateObserver)

        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, so the lateinit tracker must already be set by initViews.
        goodsViewTracker.resetLogger()
    }

    override fun finish() {
        super.finish()
        // Every finish, including the Up button path above, plays the fade-in and slide-down
        // transition.
        ActivityTransitions.transitionEnterFadeInExitSlideDown(this)
    }
    // endregion

    // region init
    private fun initViews() {
        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            title = getString(R.string.brand_categorized_best_label)
            setHomeAsUpIndicator(R.drawable.general_adrd_back_n)
            setDisplayHomeAsUpEnabled(true)
        }

        binding.rvCategory.apply {
            itemAnimator = null
            adapter = categoryAdapter
        }

        binding.rvGoodsList.apply {
            itemAnimator = null
            adapter = goodsAdapter
            // Each grid item reports its own span out of 6 through GridLayoutSpanSize, so an item
            // returning 3 takes half a row. The decoration gets the same 6 so spacing matches the
            // spans.
            layoutManager = GridLayoutManager(context, 6).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int) =
                        (goodsAdapter.itemAt(position) as GridLayoutSpanSize).getSpanSize(6)
                }
            }
            addItemDecoration(GoodsGridDecoration(context, goodsAdapter, 6))
            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // The scroll-to-top button shows once the list has scrolled more than its
                        // own height. For a 1,000 px tall list, an offset of 1,200 shows it and an
                        // offset of 800 hides it.
                        scrollButtonVisibleLiveData.value = recyclerView.computeVerticalScrollOffset() > recyclerView.height
                    }
                }
            )

            // Tracks the goods list itself. Nested lists get their own trackers through the
            // adapter's createChildGoodsTracker.
            goodsViewTracker = GoodsViewTracker(
                this@CategorizedBrandRankingActivity,
                this,
            )
            myGoodsStateObserver.setRecyclerView(this)
        }

        binding.btScrollTop.setOnClickListener { scrollGoodsToTop(it) }
    }

    private fun observeViewModel() {
        // Added here and removed in onDestroy.
        lifecycle.addObserver(myGoodsStateObserver)
        viewModel.itemRankingLiveData.observe(this, ::onItemRankingChanged)
        viewModel.categoryLiveData.observe(this, ::onCategoryChanged)
        viewModel.selectionAndSortingLiveData.observe(this, ::onSelectionAndSortingChanged)
    }

    private fun onItemRankingChanged(state: GoodsListState<List<ListItem>>?) {
        // The tracker is reset for every state, including ones that change nothing in the when
        // below.
        goodsViewTracker.reset()

        when (state) {
            is GoodsListState.Success -> goodsAdapter.submitList(
                state.item,
                ::onGoodsListSubmitted
            ).also {
                // If no age filter came from the extras, the id of the first selected selection
                // item is remembered so later fetches keep it. If that LiveData has no value yet,
                // the field stays null and is tried again on the next Success.
                if (ageFilterId == null) {
                    ageFilterId =
                        viewModel.selectionAndSortingLiveData.value?.data?.selectionItems?.firstOrNull { it.selected }?.id
                }
            }

            is GoodsListState.Failure -> {
                // On failure the grid is emptied and the error view is set to a network or server
                // type, with retryFetch as its retry action.
                goodsAdapter.submitList(null)
                val errorType = if (state.throwable.isNetworkError) ErrorTextView.ErrorType.NETWORK else ErrorTextView.ErrorType.SERVER
                findViewById<ErrorTextView?>(R.id.tvNetworkError)?.setErrorType(errorType, ::retryFetch)
            }

            else -> Unit
        }
    }

    /**
     * Calls the no-argument fetch, so the ids for the retry are whatever the view model holds, not
     * the activity's fields.
     */
    private fun retryFetch(view: View) = viewModel.fetch()

    private fun onGoodsListSubmitted() {
        // Runs after the new list is committed, so impressions count the items now on screen.
        goodsViewTracker.restart()
    }

    private fun onCategoryChanged(item: UxCategory?) {
        if (item == null) {
            categoryAdapter.submitList(null)
            return
        }

        // The scroll to the selected chip runs in the commit callback so adapter positions match
        // the new list. categoryId is filled from the first selected chip only while still null.
        categoryAdapter.submitList(item.items, { onCategoryListSubmitted(item) })
        if (categoryId == null) {
            categoryId = item.items.firstOrNull { it.selected }?.id
        }
    }

    private fun onCategoryListSubmitted(item: UxCategory) {
        scrollToSelectedCategory(binding.rvCategory, item)
    }

    private fun onSelectionAndSortingChanged(item: SelectionAndSortingButtonUIModel?) {
        // Old row views are removed first so repeated emissions replace the row instead of
        // stacking it. A null model leaves the container empty.
        binding.vSelectionAndSorting.removeAllViews()
        if (item == null) return

        // Borrows the goods adapter's view holder creation for the row's layoutId, so the row uses
        // the same item views as the grid but sits outside the RecyclerView. Inside run, binding
        // means the holder's binding, which is why the container is reached through this@.
        goodsAdapter.onCreateViewHolder(binding.vSelectionAndSorting, item.layoutId).run {
            // The row model and the listener its selection and sorting taps go to
            bind(ItemUiModel(item), itemActionListener)
            this@CategorizedBrandRankingActivity.binding.vSelectionAndSorting.addView(binding.root)
        }
    }
    // endregion

    // region EventHandling
    private fun scrollGoodsToTop(view: View) {
        binding.rvGoodsList.scrollToPosition(0)
    }

    private fun onAgeFilterSelected(filterItem: Filter) {
        // Picking the current id again does nothing. A new id triggers a refetch with all three
        // current ids.
        if (ageFilterId != filterItem.id) {
            ageFilterId = filterItem.id

            fetchRanking()
            onScreenResumed()
        }
    }

    private fun onCategoryFilterSelected(item: Filter) {
        if (categoryId != item.id) {
            categoryId = item.id
            fetchRanking()
            onScreenResumed()

            // Logged after categoryId is updated, so the extra data carries the new id.
            ClickLogger.logClick(
                navigation, LogEventFactory.Category(item.id.toString()).buildEvent(), logExtraDataOf(LogDestination.CATEGORY_ID to categoryId)
            )
        }
    }

    private fun showSortingDialog(items: List<Filter>) {
        // Same rule as the other pickers: only a different sorting id triggers a refetch.
        SortingDialog.show(
            this,
            items
        ) { item: Filter ->
                    if (sortingId != item.id) {
                        sortingId = item.id
                        fetchRanking()
                        onScreenResumed()
                    }
        }
    }

    private fun scrollToSelectedCategory(recyclerView: RecyclerView, item: UxCategory) {
        // Waits for the next layout because the strip may not be laid out yet when the list
        // commits.
        globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val selectedPosition = item.items.indexOfFirst { it.selected }

                (recyclerView.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
                    val last = layoutManager.findLastCompletelyVisibleItemPosition()
                    // If no chip is fully visible yet, this returns early without removing the
                    // listener, so it runs again on the next layout. With the selected index at 7
                    // and the last fully visible at 4, it scrolls to 7; an index of 2 causes no
                    // scroll. An index of -1, meaning none selected, never scrolls.
                    if (last == RecyclerView.NO_POSITION) return
                    if (selectedPosition > last) {
                        (recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPosition(
                            selectedPosition
                        )
                    }
                }

                // Removing the listener here makes it run at most once after it has seen a
                // laid-out strip.
                recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
            }
        }

        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    private fun openGoodsBrowser(item: GoodsCardUIModel) {
        val card = item.domainStateHolder.goodsCard
        // Product detail opens first, then the click is logged with the card position. Any
        // serverLog entries are merged in, and a duplicate key replaces the position entry.
        openProductDetail(ProductDetailNavigator.fromGoods(card.goods))
        val logParams = linkedMapOf<LogKey, Any>(LogDestination.OBJECT_IDX to item.goodsPosition)
        card.serverLog?.let { logParams.putAll(it) }
        ClickLogger.logClick(
            navigation, LogEventFactory.Product(card.goods.catalogProductId).buildEvent(index = item.goodsPosition), logParams
        )
    }

    private fun onGoodsCardSaveClick(item: GoodsCardUIModel.BookmarkTap) {
        // Uses the same log parameters as a card tap: the position plus any serverLog entries.
        val logParams = linkedMapOf<LogKey, Any>(LogDestination.OBJECT_IDX to item.goodsPosition)
        item.data.serverLog?.let { logParams.putAll(it) }

        toggleSavedProduct(item.data, logParams)
    }

    private fun scrollCategoryIntoView(v: View) {
        // Scrolls only when the tapped chip is not fully visible. With chips 2 to 5 fully visible,
        // tapping chip 6 smooth-scrolls to it, and tapping chip 3 does nothing.
        val indexOfCategory = binding.rvCategory.getChildAdapterPosition(v)
        (binding.rvCategory.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
            val start = layoutManager.findFirstCompletelyVisibleItemPosition()
            val last = layoutManager.findLastCompletelyVisibleItemPosition()

            if (indexOfCategory < start || indexOfCategory > last) {
                binding.rvCategory.smoothScrollToPosition(indexOfCategory)
            }
        }
    }
    // endregion

    // region Data
    private fun fetchRanking() {
        // Every refetch sends all three ids at their current values, including ones still null.
        viewModel.fetch(categoryId, sortingId, ageFilterId)
    }
    // endregion

    // region MyGoods
    private fun toggleSavedProduct(item: UxGoodsCard, logParams: HashMap<LogKey, Any>) {
        // The branch follows isSavedProduct. Saved goods go to launchSaveProductInScope, and
        // unsaved goods go to saveGoodsModel, which also takes the fragment manager. Both receive
        // the same log parameters.
        if (item.goods.isSavedProduct) {
            SavedProductHelper.launchSaveProductInScope(
                binding.root,
                navigation,
                item.goods,
                logParams
            )
        } else {
            SavedProductHelper.saveGoodsModel(
                supportFragmentManager,
                binding.root,
                navigation,
                item.goods,
                logParams
            )
        }
    }
    // endregion
}
