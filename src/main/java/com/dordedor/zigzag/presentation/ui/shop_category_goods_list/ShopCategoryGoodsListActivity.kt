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
import com.dordedor.zigzag.domain.model.GoodsModel
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.extension.splitLogQuery
import com.dordedor.zigzag.core.adapter.GoodsClickListener
import com.dordedor.zigzag.ui.list.item.GoodsListItem
import com.dordedor.zigzag.core.model.state.GoodsListState
import com.dordedor.zigzag.core.extension.startGoodsBrowserActivity
import com.dordedor.zigzag.core.extension.transitionEnterFadeInExitSlideDown
import com.dordedor.zigzag.util.GoodsImageConfig
import com.dordedor.zigzag.util.MyGoodsChecker
import com.dordedor.zigzag.util.saved.SavedProductHelper
import com.dordedor.zigzag.presentation.ui.common.MyGoodsStateObserver
import com.dordedor.zigzag.presentation.ui.common.decoration.GoodsGridDecoration
import com.dordedor.zigzag.presentation.ui.integrated_search.adapter.GoodsAdapter
import com.dordedor.zigzag.presentation.widget.ErrorTextView
import com.dordedor.zigzag.service.GoodsClickTracker
import com.dordedor.zigzag.service.GoodsViewTracker
import com.dordedor.zigzag.service.log.ClickLogger
import com.dordedor.zigzag.service.log.LogDestination
import com.dordedor.zigzag.service.log.LogEventFactory
import com.dordedor.zigzag.service.log.navigation.SceneName

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ShopCategoryGoodsListActivity : BaseActivity() {

    private val goodsTracker: GoodsClickTracker by inject()
    private lateinit var binding: ShopCategoryGoodsListActivityBinding
    private lateinit var goodsViewTracker: GoodsViewTracker
    private lateinit var goodsAdapter: GoodsAdapter

    private var shopId: String = ""
    private var detailedCategory: String? = null
    private var title: String = ""
    private var displayCategoryId: Int? = null

    /**
     * The lazy view model reads shopId, detailedCategory and displayCategoryId on first access, so
     * it must not be touched before the extras are read in onCreate.
     */
    private val viewModel: ShopCategoryGoodsListViewModel by viewModel { parametersOf(shopId, detailedCategory, displayCategoryId) }

    private val isScrollTopButtonVisible: MutableLiveData<Boolean> = MutableLiveData()

    private val myGoodsStateObserver = MyGoodsStateObserver()

    companion object {
        const val EXTRA_SHOP_ID = "EXTRA_SHOP_ID"
        const val EXTRA_DETAILED_CATEGORY = "EXTRA_DETAILED_CATEGORY"
        const val EXTRA_TITLE = "EXTRA_TITLE"
        const val EXTRA_DISPLAY_CATEGORY_ID = "EXTRA_DISPLAY_CATEGORY_ID"
    }

    override fun getSceneName(): SceneName = SceneName.SHOP_CATEGORY_GOODS_LIST

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without extras, shopId and title stay empty and both optional fields stay null.
        intent.extras?.let { bundle ->
            shopId = bundle.getString(EXTRA_SHOP_ID, "")
            detailedCategory = bundle.getString(EXTRA_DETAILED_CATEGORY)
            title = bundle.getString(EXTRA_TITLE, "")
            // getInt returns 0 for a missing key, so containsKey is what tells "no display
            // category" (null) apart from a real id of 0.
            displayCategoryId = if (bundle.containsKey(EXTRA_DISPLAY_CATEGORY_ID)) {
                bundle.getInt(EXTRA_DISPLAY_CATEGORY_ID)
            } else {
                null
            }
        }

        // The observer is registered with the lifecycle before initViews attaches it to the list.
        lifecycle.addObserver(myGoodsStateObserver)

        initViews()
        observeItemModels()
    }

    override fun finish() {
        // The transition is applied after super.finish() so this screen's exit uses it.
        super.finish()
        transitionEnterFadeInExitSlideDown()
    }

    private fun observeItemModels() {
        viewModel.itemModels.observe(this) { onItemModelsChanged(state = it) }
    }

    private fun initViews() {
        binding = DataBindingUtil.setContentView<ShopCategoryGoodsListActivityBinding>(this, R.layout.shop_category_goods_list_activity).apply {
            lifecycleOwner = this@ShopCategoryGoodsListActivity
            viewModel = this@ShopCategoryGoodsListActivity.viewModel
            isButtonVisible = isScrollTopButtonVisible
        }
        setTitle(title)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.general_adrd_back_n)

        val sceneName = getSceneNameString()
        val navigationInfo = getNavigationInfo()
        goodsViewTracker = GoodsViewTracker(activity = this, sceneName = sceneName, navigationInfo = navigationInfo, recyclerView = binding.rvGoodsList)

        goodsAdapter = GoodsAdapter(
            clickListener = object : GoodsClickListener {
                override fun onClick(view: View, item: Any) {
                    when (item) {
                        is GoodsListItem.GoodsItem -> onGoodsClicked(model = item)
                        is GoodsListItem.GoodsItem.GoodsItemData -> toggleSavedGoods(goods = item.data)
                    }
                }
            })
        binding.rvGoodsList.apply {
            // With no item animator, submitted lists change without add, remove or change
            // animations.
            itemAnimator = null
            adapter = goodsAdapter
            val spanCount = GoodsImageConfig.goodsImageColumnCount
            layoutManager = GridLayoutManager(context, spanCount).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        val item = goodsAdapter.itemOf(position)
                        return item.spanSize(spanCount)
                    }
                }
            }
            addItemDecoration(GoodsGridDecoration(context = context, goodsAdapter, spanCount))
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // The scroll-to-top button shows once the list is scrolled past one screen height
                    val isVisible = recyclerView.computeVerticalScrollOffset() > recyclerView.height
                    // The value is written only when it flips, so observers are not notified on
                    // every scrolled pixel.
                    if (isScrollTopButtonVisible.value != isVisible) {
                        isScrollTopButtonVisible.value = isVisible
                    }

                    // Paging is driven from scrolling: every scroll callback hands the view model
                    // the last fully visible position, even when it has not changed.
                    val lastVisibleItemPosition =
                        (layoutManager as? GridLayoutManager)?.findLastCompletelyVisibleItemPosition()
                            ?: return
                    viewModel.searchMore(lastVisibleItemPosition)
                }
            })
            myGoodsStateObserver.attachToRecyclerView(this)
        }
        // Jumps straight to the first item without a smooth scroll.
        binding.btScrollTop.setOnClickListener { binding.rvGoodsList.scrollToPosition(0) }
    }

    private fun onGoodsClicked(model: GoodsListItem.GoodsItem) {
        val goods = model.goods
        startGoodsBrowserActivity(goods)
        val sceneName = getSceneNameString()
        goodsTracker.clicked(
            goodsNo = goods.productNo,
            itemId = goods.catalogProductId,
            aid = model.aid,
            position = model.position,
            sceneName = sceneName,
            log = model.log
        )
        val navigationInfo = getNavigationInfo()
        val logEvent = LogEventFactory.Goods(goods).get(position = model.position)
        // When the item has no log, SERVER_LOG maps to null.
        ClickLogger.logClick(navigationInfo = navigationInfo, logEvent = logEvent, additional = linkedMapOf(LogDestination.SERVER_LOG to model.log?.let { splitLogQuery(it) }))
    }

    private fun toggleSavedGoods(goods: GoodsModel) {
        if (MyGoodsChecker.isMyGoods(goods)) {
            SavedProductHelper.removeSavedProduct(view = binding.root, navigationInfo = getNavigationInfo(), goodsModel = goods)
        } else {
            SavedProductHelper.saveProduct(supportFragmentManager = supportFragmentManager, view = binding.root, navigationInfo = getNavigationInfo(), goodsModel = goods)
        }
    }

    override fun onStop() {
        super.onStop()
        // Collected impressions are sent on every stop, not only when the screen closes.
        goodsViewTracker.sendEvents()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button is the up arrow enabled in initViews. It finishes the screen, so the
        // transition in finish() applies.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun onItemModelsChanged(state: GoodsListState) {
        // The view tracker is reset on every new state, before any list is submitted.
        goodsViewTracker.clear()
        when (state) {
            is GoodsListState.GoodsListEmpty -> {
                goodsAdapter.submitList(null)
            }
            is GoodsListState.Success -> {
                (state.item as? List<GoodsListItem>)?.let { goodsAdapter.submitList(it) { goodsViewTracker.willChangeDataSet() } }
            }
            is GoodsListState.Failure -> {
                val errorTextView = (binding.tvNetworkError as? ErrorTextView)
                // Every failure empties the list first, whatever the cause.
                goodsAdapter.submitList(null)
                when {
                    state.cause is NoDataException -> {
                        // A NoDataException gets no retry action. If its errorType is null, no
                        // error type is set.
                        state.cause.errorType?.let { errorTextView?.setErrorType(it) }
                    }
                    state.isNetworkError() -> {
                        errorTextView?.setErrorType(ErrorTextView.ErrorType.NETWORK) { retrySearch() }
                    }
                    else -> {
                        errorTextView?.setErrorType(ErrorTextView.ErrorType.SERVER) { retrySearch() }
                    }
                }
            }
        }
    }

    private fun retrySearch() {
        viewModel.search()
    }
}
