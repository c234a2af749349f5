/*
 * Shows a grid of goods grouped by saved shops, taken from a list of NewGoodsSavedShop passed in
 * the intent. onCreate reads that list, builds the adapter, observes the view model's uiModels,
 * then sets up the RecyclerView before refreshCollections hands the list to the view model. A
 * success state is submitted to the adapter; a failure clears the list and shows an error with a
 * retry. The scroll listener drives loadMore, and the activity, as the child-attach listener, logs
 * product views and calls bookmarkShop when a shop's last goods card appears.
 */
package com.dordedor.zigzag.presentation.ui.shops.bookmark.collection

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.databinding.ShopsBookmarkCollectionActivityBinding
import com.dordedor.zigzag.databinding.ShopsBookmarkCollectionGoodsItemBinding
import com.dordedor.zigzag.domain.model.NewGoodsSavedShop
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.CollectionItemModel
import com.dordedor.zigzag.presentation.ui.common.GridLayoutSpanSize
import com.dordedor.zigzag.presentation.ui.common.MyGoodsStateObserver
import com.dordedor.zigzag.presentation.ui.common.decoration.ItemGridDecoration
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.ZSimpleInfoBottomSheet
import com.dordedor.zigzag.presentation.ui.product_detail.ProductDetailNavigator
import com.dordedor.zigzag.presentation.ui.store_home.StoreHomeActivity
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.dordedor.zigzag.presentation.util.openProductDetail
import com.dordedor.zigzag.presentation.util.setErrorState
import com.dordedor.zigzag.service.marketing.MarketingAware
import com.dordedor.zigzag.service.marketing.MarketingEvents
import com.dordedor.zigzag.domain.model.ProductIdentifiable
import com.dordedor.zigzag.util.saved.SavedProductHelper
import com.dordedor.zigzag.util.GridSpanUtils
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.ExtraKey
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.createParamMap
import app.analytics.LogObject
import app.analytics.PageName
import app.state.AsyncState
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The activity is its own child-attach listener, so registering it in setupRecyclerView and
 * removing it in onDestroy must stay paired.
 */
class ShopsBookmarkCollectionActivity :
  ZigZagBaseActivity(),
  RecyclerView.OnChildAttachStateChangeListener,
  MarketingAware {

  private lateinit var binding: ShopsBookmarkCollectionActivityBinding
  private lateinit var bookmarkCollectionListAdapter: ShopsBookmarkCollectionAdapter
  /**
   * Assigned once in onCreate before the first refresh; the error retry reuses this same list
   * rather than re-reading the intent.
   */
  private lateinit var collections: List<NewGoodsSavedShop>
  private var fromShopsBookmark = false
  private val marketingManager: MarketingEvents by inject()
  private val viewModel: ShopsBookmarkCollectionViewModel by viewModel()
  /**
   * Bound to the layout's isLoading variable; holds whether the list has scrolled further than one
   * view height.
   */
  private val scrollToTopVisible = MutableLiveData<Boolean>()
  /**
   * Registered on the activity lifecycle in onCreate and given the RecyclerView in
   * setupRecyclerView.
   */
  private val lifecycleObserver = MyGoodsStateObserver()

  companion object Navigator {
    const val ExtraCollections = "EXTRA_COLLECTIONS"
    const val ExtraFromShopsBookmark = "EXTRA_FROM_SHOPS_BOOKMARK"

    // ExtraFromShopsBookmark is not set here, so activities opened this way read it as false.
    fun createIntent(
      context: Context,
      collections: List<NewGoodsSavedShop>,
      transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut,
    ): Intent {
      return Intent(context, ShopsBookmarkCollectionActivity::class.java).apply {
        putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
        // The list is copied into an ArrayList because putParcelableArrayListExtra takes only
        // ArrayList.
        putParcelableArrayListExtra(ExtraCollections, ArrayList(collections))
      }
    }

    fun launch(
      context: Context,
      collections: List<NewGoodsSavedShop>,
      launcher: ActivityResultLauncher<Intent>? = null,
      transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut
    ) {
      val intent = createIntent(context, collections, transitionType)
      // launch returns Unit when a launcher exists, so startActivity runs only when launcher is
      // null.
      launcher?.launch(intent) ?: context.startActivity(intent)
    }
  }

  /**
   * Reads the lateinit adapter, so it must run after the adapter is created in onCreate.
   */
  private fun setupRecyclerView() {
    binding.root.applyEdgeToEdgeInsets()
    binding.backButton.setOnClickListener {
      // The back button scrolls to the top; leaving the screen goes through the home action in
      // onOptionsItemSelected.
      binding.recyclerView.scrollToPosition(0)
    }
    binding.image.setOnClickListener { showInfoDialog() }
    with(binding.recyclerView) {
      itemAnimator = null
      adapter = this@ShopsBookmarkCollectionActivity.bookmarkCollectionListAdapter
      val spanCount = GridSpanUtils.Default.getSpanCount()
      layoutManager = GridLayoutManager(context, spanCount).apply {
        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
          override fun getSpanSize(position: Int): Int {
            // Every adapter item must implement GridLayoutSpanSize; any other item type throws
            // ClassCastException here.
            return (bookmarkCollectionListAdapter.itemAt(position) as GridLayoutSpanSize).getSpanSize(spanCount)
          }
        }
      }
      // The decoration is given the adapter and span count, the same values the span lookup uses.
      addItemDecoration(ItemGridDecoration(context, bookmarkCollectionListAdapter, spanCount))
      addOnScrollListener(
        object : RecyclerView.OnScrollListener() {
          override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // For example, with a height of 1000 px, an offset of 1200 px gives true and an offset
            // of 800 px gives false.
            val scrollToTopVisible = recyclerView.computeVerticalScrollOffset() > recyclerView.height
            // Writes only on a change, so observers are not notified on every scroll pixel.
            if (this@ShopsBookmarkCollectionActivity.scrollToTopVisible.value != scrollToTopVisible) {
              this@ShopsBookmarkCollectionActivity.scrollToTopVisible.value = scrollToTopVisible
            }
            (recyclerView.layoutManager as? GridLayoutManager)?.let {
              // Called on every scroll event with the last visible position; the view model
              // decides whether to fetch.
              viewModel.loadMore(it.findLastVisibleItemPosition())
            }
          }
        },
      )
      addOnChildAttachStateChangeListener(this@ShopsBookmarkCollectionActivity)
      lifecycleObserver.setRecyclerView(this)
    }
  }

  private fun onGoodsSaveClicked(
    goodsCardKey: CollectionItemModel.GoodsCardItemModel.GoodsCardKey
  ) {
    val goodsModel = goodsCardKey.data
    // The card position is sent as OBJECT_IDX so the save action's analytics know which card was
    // used.
    val extras = createParamMap(ExtraKey.OBJECT_IDX to goodsCardKey.position)
    // Already saved goods go through launchSaveProductInScope; unsaved goods go through
    // saveGoodsModel, which also gets the fragment manager.
    if (goodsModel.isSavedProduct) {
      SavedProductHelper.launchSaveProductInScope(binding.root, navigation, goodsModel, extras)
    } else {
      SavedProductHelper.saveGoodsModel(
        supportFragmentManager,
        binding.root,
        navigation,
        goodsModel,
        extras,
      )
    }
  }

  private fun openProductDetail(goodsCardItemModel: CollectionItemModel.GoodsCardItemModel) {
    val savedGoods = goodsCardItemModel.data.value.goods
    openProductDetail(
      ProductDetailNavigator.from(savedGoods),
    )
    // The click is logged after navigation starts, with the card's goods position as the index.
    AnalyticsLogger.logObjectClick(
      navigation,
      LogObject.Product2(savedGoods.catalogProductId).buildEvent(
        index = goodsCardItemModel.goodsPosition,
      ),
    )
  }

  private fun openStoreHome(shopSectionItemModel: CollectionItemModel.ShopSectionItemModel) {
    StoreHomeActivity.start(
      this@ShopsBookmarkCollectionActivity,
      shopSectionItemModel.shop,
    )
    AnalyticsLogger.logObjectClick(
      navigation,
      LogObject.Shop2(shopSectionItemModel.shop.shopId).buildEvent(),
    )
  }

  /**
   * Used both for the first load and as the retry action of the error view.
   */
  private fun refreshCollections() {
    viewModel.setSavedShops(collections)
  }

  private fun showInfoDialog() {
    ZSimpleInfoBottomSheet(this)
      .apply {
        setTitleResource(R.string.shops_bookmark_collection_title)
        setMessage(R.array.shops_bookmark_collection_info_messages, false)
      }
      .show()
  }

  override fun getNavigationName(): NavigationName2 {
    return PageName.SHOPS_BOOKMARK_NEW_ITEMS
  }

  fun getNoOverlay(): Void? {
    return null
  }

  override fun onChildViewAttachedToWindow(view: View) {
    with(binding.recyclerView) {
      // This local binding shadows the activity's binding field; it is the attached item's
      // binding, or null for holders that are not DataBindingViewHolder.
      val binding = (getChildViewHolder(view) as? DataBindingViewHolder<*>)?.binding
      if (binding is ShopsBookmarkCollectionGoodsItemBinding) {
        val item = binding.product
        val shopId = item?.data?.value?.goods?.shopId
        val catalogProductId = item?.data?.value?.goods?.catalogProductId
        // Views are logged only when a shop id is present; the catalog product id may still be
        // null.
        if (shopId != null) {
          val product = ShopProductIdentifier(shopId, catalogProductId)
          AnalyticsLogger.logObjectView(
            navigation,
            LogObject.Product2(product.catalogProductId).buildEvent(),
          )
          // Reaching the last goods of a shop marks that shop as seen
          if (item?.isLastPosition == true) {
            // Nothing is sent when the item has no shop.
            item.shop?.let {
              viewModel.bookmarkShop(
                it.shopId,
                it.mainDomain
              )
            }
          }
        }
      }
    }
  }

  override fun onChildViewDetachedFromWindow(view: View) {
    // NOP.
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The observer is attached before any view exists; it receives the RecyclerView later in
    // setupRecyclerView.
    lifecycle.addObserver(lifecycleObserver)
    binding = DataBindingUtil.setContentView(this, R.layout.shops_bookmark_collection_activity)
    binding.lifecycleOwner = this
    binding.viewModel = viewModel
    binding.isLoading = scrollToTopVisible
    fromShopsBookmark = intent?.getBooleanExtra(ExtraFromShopsBookmark, false) ?: false
    collections = intent?.let {
      // On API 34 and up the typed overload is wrapped in runCatching, so any exception becomes
      // null; both branches fall back to an empty list.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        runCatching {
          it.getParcelableArrayListExtra(
            ExtraCollections,
            NewGoodsSavedShop::class.java
          )
        }.getOrNull()
      } else {
        it.getParcelableArrayListExtra<NewGoodsSavedShop>(ExtraCollections)
      } ?: emptyList()
    } ?: emptyList()
    setSupportActionBar(binding.toolbar)
    supportActionBar?.apply {
      setDisplayHomeAsUpEnabled(true)
      setHomeButtonEnabled(true)
      setHomeAsUpIndicator(R.drawable.icon_long_arrow_left_bold_32)
      setHomeActionContentDescription(R.string.navigation_back)
    }
    bookmarkCollectionListAdapter = ShopsBookmarkCollectionAdapter(object : DefaultItemBinding() {
      override fun onItemClicked(view: View, item: Any) {
        // GoodsCardKey is matched as its own type, so the save button and the card body lead to
        // different actions.
        when (item) {
          is CollectionItemModel.ShopSectionItemModel -> openStoreHome(item)
          is CollectionItemModel.GoodsCardItemModel -> openProductDetail(item)
          is CollectionItemModel.GoodsCardItemModel.GoodsCardKey -> onGoodsSaveClicked(item)
          else -> Unit
        }
      }
    })
    viewModel.uiModels.observe(
      this,
      Observer { state ->
        when (state) {
          is AsyncState.Success -> {
            (state.value as? List<CollectionItemModel>)?.let {
              bookmarkCollectionListAdapter.submitList(it)
            }
          }
          is AsyncState.Failure -> {
            // Submitting null clears the grid so that only the error state is visible.
            bookmarkCollectionListAdapter.submitList(null)
            binding.emptyView.setErrorState(state.throwable) { refreshCollections() }
          }
          else -> {
            // no-op
          }
        }
      },
    )
    // The RecyclerView is configured before the first refresh, so the first result goes to an
    // attached adapter.
    setupRecyclerView()
    refreshCollections()
  }

  override fun onDestroy() {
    super.onDestroy()
    // Removing the listener and clearing the adapter lets the RecyclerView release the adapter and
    // the activity.
    with(binding.recyclerView) {
      removeOnChildAttachStateChangeListener(this@ShopsBookmarkCollectionActivity)
      adapter = null
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The toolbar's up arrow closes the screen rather than scrolling.
    if (item.itemId == android.R.id.home) {
      finish()
      return true
    }
    return super.onOptionsItemSelected(item)
  }

  override fun onScreenResumed() {
    // Calls the base activity's onScreenResumed explicitly before logging the screen to marketing.
    super<ZigZagBaseActivity>.onScreenResumed()
    marketingManager.logScreen(this)
  }

  /**
   * Wraps a shop id and an optional catalog product id as ProductIdentifiable; only
   * catalogProductId is read in onChildViewAttachedToWindow.
   */
  private class ShopProductIdentifier(
    override val shopId: String,
    override val catalogProductId: String?,
  ) :
    ProductIdentifiable
}
