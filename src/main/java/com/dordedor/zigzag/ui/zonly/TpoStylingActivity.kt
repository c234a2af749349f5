/*
 * Shows a screen with a row of style tabs and a grid of goods for the selected tab, both fed by
 * TpoStylingViewModel results. onCreate binds the layout, then initViews attaches the tab
 * listener, grid and scroll handling, then bindObservers subscribes to the style-list and
 * product-list results. Selecting a tab, by the user or through initTab, calls
 * updateStyleIdByPosition, and the product results that follow go into goodsAdapter. Scrolling
 * asks the view model for more items and sets the scroll-to-top button's visibility. The toolbar
 * menu adds search and cart actions, and the cart action shows a count badge.
 */
package com.dordedor.zigzag.ui.zonly

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import com.dordedor.zigzag.BaseActivity
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.presentation.ui.component.UxListAdapter
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import app.state.AsyncState
import com.dordedor.zigzag.presentation.model.GoodsCardUIModel
import com.dordedor.zigzag.presentation.model.TextAndSortingUiModel
import com.dordedor.zigzag.domain.model.UxTpoStyle
import com.dordedor.zigzag.databinding.TpoStyleTabItemBinding
import com.dordedor.zigzag.databinding.TpoStylingActivityBinding
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.extension.isNetworkError
import com.dordedor.zigzag.presentation.ui.common.MyGoodsStateObserver
import com.dordedor.zigzag.presentation.ui.integrated_search.IntegratedSearchActivity
import com.dordedor.zigzag.presentation.ui.product_detail.ProductDetailNavigator
import com.dordedor.zigzag.presentation.ui.common.decoration.ItemGridDecoration
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.UxSelectableItemDialog
import com.dordedor.zigzag.presentation.widget.ErrorTextView
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import com.dordedor.zigzag.service.image.ImageLoader
import com.pelribex.logger.ks_log.AnalyticsLogger
import app.analytics.LogObject
import app.analytics.PageName
import com.pelribex.logger.ks_log.NavigationName2
import com.dordedor.zigzag.ui.widgets.CountBadgeDrawable
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayBrowserActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayLaunchType
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.openProductDetail
import com.dordedor.zigzag.presentation.util.overrideTransitionIn
import com.dordedor.zigzag.util.GridSpanUtils
import com.dordedor.zigzag.util.saved.SavedProductHelper
import com.google.android.material.tabs.TabLayout

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.dordedor.zigzag.domain.model.Filter

class TpoStylingActivity : BaseActivity() {

    /**
     * ================================================================================
     * Initialize variables
     * ================================================================================
     * */

    private lateinit var binding: TpoStylingActivityBinding

    override fun getNavigationName(): NavigationName2 = PageName.ZONLY_TPO

    /**
     * The view model gets the style id and an optional sorting id. The sorting id travels as a
     * string, so "3" becomes 3, and a missing or non-numeric value becomes null.
     */
    private val viewModel: TpoStylingViewModel by viewModel {
        parametersOf(
            intent.getStringExtra(EXTRA_TPO_ID),
            intent.getStringExtra(EXTRA_SORTING_ID)?.toIntOrNull()
        )
    }

    private val _scrollTopVisibility: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * distinctUntilChanged passes a value on only when it changes, so the button binding is not
     * updated on every scroll event that gives the same answer.
     */
    private val scrollTopVisibility: LiveData<Boolean> = _scrollTopVisibility.distinctUntilChanged()

    private val myGoodsStateObserver = MyGoodsStateObserver()
    private lateinit var goodsViewTracker: ImpressionTracker
    /**
     * The adapter is lazy, so it is built on first use in initViews, after onCreate has run. Each
     * click is routed by the type of the clicked item: a goods card opens the product, a bookmark
     * tap toggles saving, and a sorting tap opens the sort dialog.
     */
    private val goodsAdapter by lazy {
        UxListAdapter(
            object : DefaultItemBinding() {
                override fun onItemClicked(view: View, item: Any) {
                    when (item) {
                        is GoodsCardUIModel -> onGoodsClicked(item)
                        is GoodsCardUIModel.BookmarkTap -> toggleSavedProduct(item)
                        is TextAndSortingUiModel.SortingTap -> showSortingDialog(item.items)
                    }
                }
            },
            lifecycle = lifecycle,
            navigation = navigation,
            createChildGoodsTracker = { recyclerView -> ImpressionTracker(this, recyclerView) }
        )
    }

    /**
     * ================================================================================
     * Activity lifecycle method overrides
     * ================================================================================
     * */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding gets the lifecycle owner so that the LiveData it holds, including
        // isButtonVisible, is observed only while this activity is active.
        binding = DataBindingUtil.setContentView<TpoStylingActivityBinding>(this, R.layout.tpo_styling_activity).apply {
            lifecycleOwner = this@TpoStylingActivity
            vm = viewModel
            isButtonVisible = scrollTopVisibility
        }

        val tpoId = intent.getStringExtra(EXTRA_TPO_ID)
        goodsViewTracker = ImpressionTracker(this, binding.rvGoodsList)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.general_adrd_back_n)
        }

        // initViews must run before bindObservers, so that the tab listener is attached before
        // initTab adds tabs from the first style result.
        initViews()
        bindObservers()
    }

    override fun onDestroy() {
        // This undoes the addObserver call made in bindObservers.
        lifecycle.removeObserver(myGoodsStateObserver)
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The item ids 0 (search) and 1 (cart) are matched again in onOptionsItemSelected and
        // onPrepareOptionsMenu.
        menu?.add(0, 0, 0, R.string.shop_search_title)?.apply {
            icon = CountBadgeDrawable(this@TpoStylingActivity, R.drawable.shops_title_search_n)
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        menu?.add(0, 1, 0, R.string.zpay_cart)?.apply {
            icon = CountBadgeDrawable(this@TpoStylingActivity, R.drawable.general_zpay_symbol_24_n)
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The home arrow finishes the screen, so the exit transition in finish also runs for it. Ids 0
     * and 1 are the menu items added above, and any other id goes to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            finish()
            true
        }

        0 -> {
            IntegratedSearchActivity.start(this)
            true
        }

        1 -> {
            // The cart launch carries the cart url; the slide-left transition travels as an extra.
            startActivity(
                ZpayBrowserActivity.createIntent(
                    this,
                    ZpayLaunchType.CartLaunch(),
                    ScreenTransition.EnterSlideLeftExitSlideLeft,
                    getString(R.string.zpay_cart)
                )
            )
            true
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        // The impression logger is reset when the activity leaves the foreground.
        goodsViewTracker.resetLogger()
        super.onPause()
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // If the view model has no cart count yet, the badge shows 0.
        val cartItemsCount = viewModel.cartItemsCount.value ?: 0
        (menu.findItem(1)?.icon as? CountBadgeDrawable)?.apply {
            this.showCount = true
            this.count = cartItemsCount
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * ================================================================================
     * View model observers
     * ================================================================================
     * */

    private fun bindObservers() {
        lifecycle.addObserver(myGoodsStateObserver)

        // The safe cast means that if the error view is not an ErrorTextView, failures are not
        // shown and no retry is offered.
        val errorTextView: ErrorTextView? = binding.tvError as? ErrorTextView

        viewModel.fetchTpoStyleListResult.observe(this
        ) { signupState ->
            when (signupState) {
                is AsyncState.Loading -> Unit
                is AsyncState.Success -> {
                    binding.groupHeader.visibility = View.VISIBLE
                    initTab(signupState.item)
                }
                is AsyncState.Failure -> {
                    val cause = signupState.throwable
                    // For a NoDataException, the error type is the enum constant whose name equals
                    // the exception's action name, and SERVER if there is no match. In that case
                    // the header stays as it was. Any other failure hides the header and picks
                    // NETWORK or SERVER.
                    val errorType = when {
                        cause is NoDataException -> ErrorTextView.ErrorType.values().firstOrNull { it.name == cause.action?.name }
                            ?: ErrorTextView.ErrorType.SERVER
                        else -> {
                            binding.groupHeader.visibility = View.GONE
                            when {
                                cause.isNetworkError -> ErrorTextView.ErrorType.NETWORK
                                else -> ErrorTextView.ErrorType.SERVER
                            }
                        }
                    }
                    errorTextView?.setErrorType(errorType) {
                        // The retry fetches the whole style list again.
                        viewModel.fetchStyle()
                    }
                }
            }
        }

        // Loading and Failure clear the grid with a null list. On Success, the tracker restarts
        // only in the commit callback, after the new list has been applied.
        viewModel.fetchProductListResult.observe(this) { signupState ->
            goodsViewTracker.reset()
            when (signupState) {
                is AsyncState.Loading -> goodsAdapter.submitList(null)
                is AsyncState.Success -> goodsAdapter.submitList(
                    signupState.item
                ) {
                    goodsViewTracker.restart()
                }
                is AsyncState.Failure -> {
                    goodsAdapter.submitList(null)
                    val errorType =
                        if (signupState.throwable.isNetworkError) ErrorTextView.ErrorType.NETWORK else ErrorTextView.ErrorType.SERVER
                    errorTextView?.setErrorType(errorType) {
                        // The retry re-applies the style of the tab that is selected now, which
                        // makes the view model load that style's products again.
                        val selectedTabPosition = binding.tlTpoStyle.selectedTabPosition
                        viewModel.updateStyleIdByPosition(selectedTabPosition)
                    }
                }
            }
        }
    }

    /**
     * ================================================================================
     * Helper methods
     * ================================================================================
     * */

    private fun initViews() {
        // Reselecting a tab does nothing, so tapping the current tab does not reload it.
        binding.tlTpoStyle.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {}

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabSelected(tab: TabLayout.Tab) {
                viewModel.updateStyleIdByPosition(tab.position)
            }

        })
        binding.rvGoodsList.apply {
            // With no item animator, list changes appear at once, without animation.
            itemAnimator = null
            adapter = goodsAdapter

            val spanCount = GridSpanUtils.getColumnCount()
            layoutManager = GridLayoutManager(context, spanCount).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // Each item sets its own width in grid columns from the column count, so
                    // full-width rows such as headers can sit among the goods cards in the same
                    // grid.
                    override fun getSpanSize(position: Int) =
                        goodsAdapter.itemAt(position).getSpanSize(spanCount)
                }
            }

            addItemDecoration(
                ItemGridDecoration(context, goodsAdapter, spanCount)
            )
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The button shows once the list has scrolled more than one screen height. For
                    // example, an offset of 1500 px in a 1200 px tall list gives true, and 900 px
                    // gives false.
                    _scrollTopVisibility.value = recyclerView.computeVerticalScrollOffset() >
                        recyclerView.height
                    (layoutManager as? LinearLayoutManager)?.run {
                        viewModel.fetchMore(findLastCompletelyVisibleItemPosition())
                    }
                }
            })
            // This passes the grid to the observer registered in bindObservers.
            myGoodsStateObserver.setRecyclerView(this)
        }
        binding.btScrollTop.setOnClickListener { scrollToTop() }
    }

    private fun scrollToTop() {
        binding.rvGoodsList.scrollToPosition(0)
    }

    /**
     * This is a linear search over tab texts. It returns false for an empty TabLayout.
     */
    private fun TabLayout.hasTabWithName(name: String): Boolean =
        (0 until tabCount).any { getTabAt(it)?.text == name }

    // Builds a normal/selected selector from both images, using the default drawable for a missing one.
    private suspend fun generateTabItemSelector(
        normalRes: String,
        selectedRes: String
    ): StateListDrawable? = runCatching {
        // A missing image falls back on each side separately, so one failed URL still leaves the
        // other state's image in place.
        val normalDrawable = getDrawableFromUrl(normalRes) ?: getDefaultTabDrawable()
        val selectedDrawable = getDrawableFromUrl(selectedRes) ?: getDefaultTabDrawable()
        // A negative attribute means "not selected". Because a StateListDrawable uses the first
        // state that matches, the unselected entry is listed first.
        val normalState = intArrayOf(-android.R.attr.state_selected)
        val selectedState = intArrayOf(android.R.attr.state_selected)
        StateListDrawable().apply {
            addState(normalState, normalDrawable)
            addState(selectedState, selectedDrawable)
        }
    }.getOrNull()

    private fun getDefaultTabDrawable(): Drawable? = getDrawable(R.drawable.zonly_tpo_default_selector)

    // Resumes with the loaded drawable, or with null when loading fails.
    private suspend fun getDrawableFromUrl(url: String): Drawable? {
        // The coroutine stays suspended until the image loader's listener fires. Both callbacks
        // return true, which tells the loader the result has been handled. preload loads the image
        // without a view target, so the result reaches the code only through this listener.
        return suspendCoroutine { continuation ->
            ImageLoader.with(this)
                ?.load(url)
                ?.listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        continuation.resume(null)
                        return true
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        continuation.resume(resource)
                        return true
                    }
                })?.preload()
        }
    }

    /**
     * The index from forEachIndexed is unused, and a tab's position is its order of insertion. A
     * style whose name is already a tab text is skipped, so a repeated style result does not add
     * duplicate tabs.
     */
    private fun initTab(tpoStyleList: List<UxTpoStyle>) {
        val inflater = LayoutInflater.from(this)
        tpoStyleList.forEachIndexed { _, tpoStyle ->
            if (!binding.tlTpoStyle.hasTabWithName(tpoStyle.name)) {
                TpoStyleTabItemBinding.inflate(inflater).also {
                    it.item = tpoStyle
                    // The icon is built off the main thread, because loading the image may
                    // suspend. It is set on the main thread once it is ready, so a tab can show up
                    // before its icon does.
                    lifecycleScope.launch(Dispatchers.IO) {
                        val tabDrawable = generateTabItemSelector(tpoStyle.imageUrl, tpoStyle.selectedImageUrl)
                            ?: getDefaultTabDrawable()
                        withContext(Dispatchers.Main) {
                            it.ivIcon.setImageDrawable(tabDrawable)
                        }
                    }
                    val tab = binding.tlTpoStyle.newTab().apply {
                        customView = it.root
                        // The name is the tab's text, which hasTabWithName matches on.
                        text = tpoStyle.name
                    }
                    // A tab is added as selected only when its style id equals the view model's
                    // current id. Since the listener from initViews is already attached, this
                    // selection also calls updateStyleIdByPosition.
                    binding.tlTpoStyle.addTab(tab, viewModel.currentTpoStyleId == it.item?.id)
                }
            }
        }
    }

    override fun finish() {
        super.finish()
        // The transition override runs after super.finish, so it applies to the exit animation of
        // this screen.
        overrideTransitionIn(ScreenTransition.EnterSlideUpExitFadeOut)
    }

    private fun onGoodsClicked(item: GoodsCardUIModel) {
        val goods = item.domainStateHolder.goodsCard.goods
        // The product is opened first, and only then is the click logged with the card's position
        // in the list.
        openProductDetail(ProductDetailNavigator.fromGoods(goods))

        val goodsLogEvent =
            LogObject.Product2(goods.catalogProductId).buildEvent(index = item.goodsPosition)
        // The card's server log: its log string split into the SERVER_LOG entry.
        val log = item.domainStateHolder.goodsCard.serverLog
        AnalyticsLogger.logObjectEventWithData(
            navigation, goodsLogEvent,
            log
        )
    }

    private fun toggleSavedProduct(item: GoodsCardUIModel.BookmarkTap) {
        val goods = item.data.goods
        // The branch depends on whether the goods are already saved. Saved goods go to
        // launchSaveProductInScope, and unsaved goods go to saveProduct, which also gets the
        // fragment manager.
        if (goods.isSavedProduct) {
            SavedProductHelper.launchSaveProductInScope(binding.root, navigation, goods)
        } else {
            SavedProductHelper.saveProduct(supportFragmentManager, binding.root, navigation, goods)
        }
    }

    private fun showSortingDialog(sortingList: List<Filter>) {
        // The chosen filter's id becomes the view model's sorting id.
        UxSelectableItemDialog.show(this, sortingList) { item: Filter ->
            viewModel.updateSortingId(item.id)
        }
    }

    companion object {
        private const val EXTRA_TPO_ID = "extra_tpo_id"
        private const val EXTRA_SORTING_ID = "extra_sorting_id"

        /**
         * All parameters are optional. The sorting id is sent as a string, which the viewModel
         * factory turns back into an Int, and a null sorting id is sent as a null extra.
         */
        fun Context.startTpoStylingActivity(
            tpoId: String? = null,
            sortingId: Int? = null,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut,
        ) {
            Intent(this, TpoStylingActivity::class.java).apply {
                putExtra(EXTRA_TPO_ID, tpoId)
                putExtra(EXTRA_SORTING_ID, sortingId?.toString())
                // The base activity plays the chosen transition when the screen opens, and its
                // reverse when it finishes.
                putExtra(ZigZagBaseActivity.EXTRA_ACTIVITY_TRANSITION, transitionType)
            }.also {
                startActivity(it)
            }
        }

    }

}
