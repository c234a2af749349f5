/*
 * Shows one shop's goods for a category as a grid that grows as the user scrolls. onCreate first
 * reads the shop id, category, title and display category id from the intent extras, then builds
 * the views, which is where the view model is first created with those values. Each state of the
 * view model's itemModels goes to onItemModelsChanged, which fills the adapter, restarts
 * impression tracking or shows an error with a retry. Scrolling asks the view model for more goods
 * and toggles a scroll-to-top button. Card taps open product detail and log a click, and bookmark
 * taps save or unsave the product.
 */
package com.dordedor.zigzag.presentation.ui.shop_category_goods_list

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dordedor.zigzag.BaseActivity
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.ShopCategoryGoodsListActivityBinding
import com.dordedor.zigzag.shared_model.product.GoodsModel
import com.dordedor.zigzag.domain.exception.NoDataException
import actions.ActionMediator as GoodsClickListener
import com.dordedor.zigzag.presentation.model.GoodsCardUIModel
import com.dordedor.zigzag.presentation.model.ListItemModel
import app.state.AsyncState as GoodsListState
import com.dordedor.zigzag.presentation.ui.product_detail.ProductDetailNavigator
import com.dordedor.zigzag.presentation.util.openProductDetail as startGoodsBrowserActivity
import com.dordedor.zigzag.common.transition.ActivityTransitions
import com.dordedor.zigzag.util.GridSpanUtils.Default as GoodsImageConfig
import com.dordedor.zigzag.util.saved.removeSavedProduct
import com.dordedor.zigzag.util.saved.saveProduct
import com.dordedor.zigzag.presentation.ui.common.MyGoodsStateObserver
import com.dordedor.zigzag.presentation.ui.common.decoration.ItemGridDecoration as GoodsGridDecoration
import com.dordedor.zigzag.presentation.ui.component.UxListAdapter as GoodsAdapter
import com.dordedor.zigzag.presentation.widget.ErrorTextView
import com.dordedor.zigzag.product_tracking.ImpressionTracker as GoodsViewTracker
import com.pelribex.logger.ks_log.AnalyticsLogger as ClickLogger
import app.analytics.LogObject as LogEventFactory
import app.analytics.PageName as SceneName

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ShopCategoryGoodsListActivity : BaseActivity() {

    private lateinit var binding: ShopCategoryGoodsListActivityBinding
    private lateinit var goodsViewTracker: GoodsViewTracker
    private lateinit var goodsAdapter: GoodsAdapter

    /**
     * Stays empty when the extra is missing, while detailedCategory and displayCategoryId stay
     * null.
     */
    private var shopId: String = ""
    private var detailedCategory: String? = null
    private var title: String = ""
    private var displayCategoryId: Int? = null

    /**
     * The factory runs on first access, which is in initViews after onCreate has read the extras;
     * touching viewModel earlier would pass the defaults instead.
     */
    private val viewModel: ShopCategoryGoodsListViewModel by viewModel { parametersOf(shopId, detailedCategory, displayCategoryId) }

    /**
     * Bound to the layout as isButtonVisible and written only by the scroll listener.
     */
    private val isScrollTopButtonVisible: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * It is registered with the lifecycle in onCreate and given the RecyclerView in initViews.
     */
    private val myGoodsStateObserver = MyGoodsStateObserver()

    companion object {
        const val EXTRA_SHOP_ID = "EXTRA_SHOP_ID"
        const val EXTRA_DETAILED_CATEGORY = "EXTRA_DETAILED_CATEGORY"
        const val EXTRA_TITLE = "EXTRA_TITLE"
        const val EXTRA_DISPLAY_CATEGORY_ID = "EXTRA_DISPLAY_CATEGORY_ID"
    }

    override fun getNavigationName(): SceneName = SceneName.SHOP_CATEGORY_GOODS_LIST

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent.extras?.let { bundle ->
            shopId = bundle.getString(EXTRA_SHOP_ID, "")
            detailedCategory = bundle.getString(EXTRA_DETAILED_CATEGORY)
            title = bundle.getString(EXTRA_TITLE, "")
            // getInt returns 0 for a missing key, so the containsKey check keeps an absent id as
            // null rather than 0.
            displayCategoryId = if (bundle.containsKey(EXTRA_DISPLAY_CATEGORY_ID)) {
                bundle.getInt(EXTRA_DISPLAY_CATEGORY_ID)
            } else {
                null
            }
        }

        lifecycle.addObserver(myGoodsStateObserver)

        // This must run before the first state is handled, since onItemModelsChanged uses
        // goodsAdapter and goodsViewTracker, which initViews assigns.
        initViews()
        observeItemModels()
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish on every close, including the toolbar's home button, which calls
        // finish.
        ActivityTransitions.transitionEnterFadeInExitSlideDown(this)
    }

    private fun observeItemModels() {
        viewModel.itemModels.observe(this) { onItemModelsChanged(state = it) }
    }

    private fun initViews() {
        // lifecycleOwner lets the layout observe the bound LiveData, such as the scroll-top
        // visibility.
        binding = DataBindingUtil.setContentView<ShopCategoryGoodsListActivityBinding>(this, R.layout.shop_category_goods_list_activity).apply {
            lifecycleOwner = this@ShopCategoryGoodsListActivity
            viewModel = this@ShopCategoryGoodsListActivity.viewModel
            isButtonVisible = isScrollTopButtonVisible
        }
        // An empty title is set when EXTRA_TITLE was absent.
        setTitle(title)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.general_adrd_back_n)

        goodsViewTracker = GoodsViewTracker(this, binding.rvGoodsList)

        // Clicks are dispatched by item type: card models open detail, bookmark taps toggle
        // saving, and any other item is ignored; each child list gets its own tracker.
        goodsAdapter = GoodsAdapter(
            actionMediator = object : GoodsClickListener {
                override fun onClick(view: View, item: Any) {
                    when (item) {
                        is GoodsCardUIModel -> onGoodsClicked(model = item)
                        is GoodsCardUIModel.BookmarkTap -> toggleSavedGoods(goods = item.data.goods)
                    }
                }
            },
            lifecycle = lifecycle,
            navigation = navigation,
            createChildGoodsTracker = { GoodsViewTracker(this, it) })
        binding.rvGoodsList.apply {
            itemAnimator = null
            adapter = goodsAdapter
            val spanCount = GoodsImageConfig.columnCount
            layoutManager = GridLayoutManager(context, spanCount).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // The item decides its width in columns: with a column count of 2, an item
                    // returning 2 fills a whole row and one returning 1 takes half.
                    override fun getSpanSize(position: Int): Int {
                        val item = goodsAdapter.itemAt(position)
                        return item.getSpanSize(spanCount)
                    }
                }
            }
            addItemDecoration(GoodsGridDecoration(context = context, goodsAdapter, spanCount))
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // The scroll-to-top button shows once the list is scrolled past one screen height
                    val isVisible = recyclerView.computeVerticalScrollOffset() > recyclerView.height
                    // Writing only on a change avoids notifying observers on every scroll event;
                    // for example, an offset of 1500 against a height of 1200 flips the button to
                    // visible once.
                    if (isScrollTopButtonVisible.value != isVisible) {
                        isScrollTopButtonVisible.value = isVisible
                    }

                    // If the layout manager is not a GridLayoutManager, the listener stops here;
                    // when no item is fully visible, the position is RecyclerView.NO_POSITION (-1)
                    // and is passed on as is.
                    val lastVisibleItemPosition =
                        (layoutManager as? GridLayoutManager)?.findLastCompletelyVisibleItemPosition()
                            ?: return
                    // Called on every scroll event, so the view model is left to decide whether
                    // the position is near enough the end to load more.
                    viewModel.searchMore(lastVisibleItemPosition)
                }
            })
            myGoodsStateObserver.setRecyclerView(this)
        }
        binding.btScrollTop.setOnClickListener { binding.rvGoodsList.scrollToPosition(0) }
    }

    /**
     * The click log carries the card's position in the list as its index.
     */
    private fun onGoodsClicked(model: GoodsCardUIModel) {
        val goods = model.domainStateHolder.goodsCard.goods
        startGoodsBrowserActivity(ProductDetailNavigator.fromGoodsModel(goods))
        val logEvent = LogEventFactory.Product(goods.catalogProductId).toLogObject(index = model.goodsPosition)
        // The item's log goes as SERVER_LOG; an item without a log sends no extra data.
        ClickLogger.logClick(navigation, logEvent, model.domainStateHolder.goodsCard.serverLog)
    }

    /**
     * The model's saved flag picks the action; only saving needs the fragment manager.
     */
    private fun toggleSavedGoods(goods: GoodsModel) {
        if (goods.isSavedProduct) {
            removeSavedProduct(view = binding.root, navigation = navigation, goods = goods)
        } else {
            saveProduct(fragmentManager = supportFragmentManager, view = binding.root, navigation = navigation, goods = goods)
        }
    }

    override fun onStop() {
        super.onStop()
        // Impression logging is reset whenever the screen stops.
        goodsViewTracker.resetLogger()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun onItemModelsChanged(state: GoodsListState<List<ListItemModel>>) {
        // The tracker is reset on every state, and only a successful list restarts it.
        goodsViewTracker.reset()
        when (state) {
            is GoodsListState.Loading -> {
                // Loading clears the grid, so old goods are not shown during a new search.
                goodsAdapter.submitList(null)
            }
            is GoodsListState.Success -> {
                (state.item as? List<ListItemModel>)?.let { goodsAdapter.submitList(it) { goodsViewTracker.restart() } }
            }
            is GoodsListState.Failure -> {
                // If the view is not an ErrorTextView, the list is still cleared but no error type
                // is set.
                val errorTextView = (binding.tvNetworkError as? ErrorTextView)
                goodsAdapter.submitList(null)
                // The order of branches matters: a NoDataException wins even when the state is
                // retryable, then retryable failures show NETWORK, and any other failure shows
                // SERVER, both with a retry action.
                when {
                    state.throwable is NoDataException -> {
                        // A NoDataException gets no retry action. If its error type is null, or
                        // the error view has none of that name, no error type is set.
                        val errorType = (state.throwable as NoDataException).action
                        ErrorTextView.ErrorType.values().firstOrNull { it.name == errorType?.name }?.let { errorTextView?.setErrorType(it) }
                    }
                    state.isRetryable -> {
                        errorTextView?.setErrorType(ErrorTextView.ErrorType.NETWORK) { retrySearch() }
                    }
                    else -> {
                        errorTextView?.setErrorType(ErrorTextView.ErrorType.SERVER) { retrySearch() }
                    }
                }
            }
        }
    }

    /**
     * The view model runs the search again, and its new states come back through itemModels to
     * onItemModelsChanged.
     */
    private fun retrySearch() {
        viewModel.search()
    }
}
