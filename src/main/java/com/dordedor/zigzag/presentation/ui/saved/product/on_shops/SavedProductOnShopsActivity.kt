/*
 * Shows the saved products belonging to one shop in a grid, and lets the user open, select, delete
 * and clear out products and ask for similar recommendations. The shop id from the launch intent
 * is passed into SavedProductOnShopsViewModel. That view model's LiveData feeds the adapter, the
 * toolbar's edit-mode title and the done menu item, while user actions on the list flow back into
 * it. Edit mode is the shared state between these parts: it controls the toolbar, the done button,
 * drag selection and back handling. Recommendations, related items and the zpay option dialog are
 * driven by their own view models and event streams, which are observed in initObservers.
 */
package com.dordedor.zigzag.presentation.ui.saved.product.on_shops

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withResumed
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.BaseActivity
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.SavedProductCardItemBinding
import com.dordedor.zigzag.databinding.SavedProductOnShopsActivityBinding
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.SavedProductUiModel
import com.dordedor.zigzag.presentation.ui.common.GridLayoutSpanSize
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.ZSimpleBottomSheet
import com.dordedor.zigzag.presentation.ui.related_item_list.RelatedItemListBottomSheetDialog
import com.dordedor.zigzag.presentation.ui.related_item_list.RelatedItemListViewModel
import com.dordedor.zigzag.presentation.ui.saved.SavedComponent
import com.dordedor.zigzag.presentation.ui.saved.SavedItemDecoration
import com.dordedor.zigzag.presentation.ui.saved.drag_selection.AutoScrollable
import com.dordedor.zigzag.presentation.ui.saved.drag_selection.DragSelectionListener
import com.dordedor.zigzag.presentation.ui.saved.drag_selection.SelectionState
import com.dordedor.zigzag.presentation.ui.saved.product.SavedProductAdapter
import com.dordedor.zigzag.presentation.ui.saved.product.SavedProductClearOutProgressActivity
import com.dordedor.zigzag.presentation.ui.saved.product.SavedProductCardViewHolder
import com.dordedor.zigzag.presentation.ui.saved.product.recommend.SavedProductSimilarRecommendViewModel
import com.dordedor.zigzag.presentation.ui.saved.product.recommend.SavedRecommendListener
import com.dordedor.zigzag.presentation.ui.saved.product.recommend.SavedProductSimilarRecommendBottomSheetDialog
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayBrowserActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayLaunchType
import com.dordedor.zigzag.presentation.ui.zpay_option.ZpayOptionDialog
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.dordedor.zigzag.presentation.util.openSavedProduct
import com.dordedor.zigzag.service.SavedProductClearOutService
import com.dordedor.zigzag.service.NotificationManager2
import com.dordedor.zigzag.service.shop.ShopService
import com.dordedor.zigzag.util.ActivityResultLaunchers
import com.dordedor.zigzag.util.GridSpanUtils
import com.dordedor.zigzag.util.NetworkConnectivity
import com.dordedor.zigzag.util.SingleToast
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import com.google.android.material.snackbar.Snackbar
import app.analytics.LogParam as CommonParam
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.logClick
import com.pelribex.logger.ks_log.logClick as logClickWithExtra
import com.pelribex.logger.ks_log.logExtraDataOf
import com.pelribex.logger.ks_log.logImpression
import com.pelribex.logger.ks_log.AnalyticsLogger.logObjectView as logView
import events.EventHub
import app.analytics2.ImpressionLog
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.analytics.StringId as ButtonId
import app.analytics.ButtonAction as ButtonName
import app.analytics.ComponentType
import app.analytics.LogObject
import app.analytics.PageName
import app.analytics.LogParam as QParam
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import design.snackbar.SnackBarBuilder
import tracking2.StatsEvents
import tracking2.ViewTrackable
import snackbar.ZSnackBar

/**
 * Also acts as the SavedRecommendListener, so the recommendation sheet can report keyword clicks
 * back to it for logging.
 */
class SavedProductOnShopsActivity : BaseActivity(), SavedComponent, SavedRecommendListener {

    override fun getNavigationName(): NavigationName2 {
        return PageName.SAVED_PRODUCT_IN_SHOP
    }

    /**
     * Falls back to an empty string when the extra is absent; it becomes the toolbar title outside
     * edit mode.
     */
    private val shopName: String by lazy {
        intent.getStringExtra(SHOP_NAME_EXTRA).orEmpty()
    }
    private val userService: NotificationManager2 by inject()
    /**
     * The shop id extra is handed to the view model as its constructor parameter and may be null
     * if the intent lacks it.
     */
    private val productViewModel: SavedProductOnShopsViewModel by viewModel {
        parametersOf(intent.getStringExtra(SHOP_ID_EXTRA))
    }
    private val recommendViewModel: SavedProductSimilarRecommendViewModel by viewModel()
    private val relatedItemListViewModel: RelatedItemListViewModel by viewModel()
    /**
     * Despite the field name, this holds a ZpayOptionDialog instance, created on first use when a
     * zpay option event arrives.
     */
    private val zpayOptionViewModel: ZpayOptionDialog by lazy { ZpayOptionDialog() }
    private val shopService: ShopService by inject()
    /**
     * Its result is forwarded to userService.onPermissionResult; it is passed to
     * requestAppNotiPermissionOrSetting from the zpay option dialog.
     */
    private val loginResultLauncher =
        ActivityResultLaunchers.createPermissionLauncher(this) { userService.onPermissionResult(this, it) }

    private lateinit var binding: SavedProductOnShopsActivityBinding
    /**
     * Created during construction, before binding exists, so containerProvider must only be called
     * after onCreate has assigned binding.
     */
    private val adapter: SavedProductAdapter =
        SavedProductAdapter(
            this,
            listener = object : DefaultItemBinding() {
                // Dispatches on the concrete item type; a type that matches no branch is ignored.
                override fun onItemClicked(view: View, item: Any) {
                    when (item) {
                        is SavedProductUiModel.ProductUiModel.ProductAction.ClickAction -> {
                            // A plain click opens the product and logs the click with its catalog
                            // product id.
                            openSavedProduct(item.savedProduct, shopService)
                            logClick(
                                navigation,
                                LogObject.Product(item.savedProduct.product.catalogProductId).toLogData(),
                            )
                        }

                        is SavedProductUiModel.ProductUiModel.ProductAction.SelectAction -> {
                            // In selection mode a tap flips that product's selected state in the
                            // view model.
                            productViewModel.toggleSelection(item.savedProduct)
                        }

                        is SavedProductUiModel.ProductUiModel.ProductAction.ClickRecommendAction -> {
                            // The recommendation fetch always runs, but the click is logged only
                            // when the product has a catalog product id.
                            recommendViewModel.fetch(item.productId)
                            item.productId.catalogProductId?.let { catalogProductId ->
                                logClick(
                                    navigation,
                                    LogObject.Button(ButtonId(catalogProductId))
                                        .toLogData(componentType = ComponentType.SIMILAR_CATALOG_BTN),
                                )
                            }
                        }

                        is SavedProductUiModel.ErrorUiModel.BodyErrorUiModel -> {
                            // Tapping the body error row calls onEditingChanged(true) on the view
                            // model.
                            productViewModel.onEditingChanged(true)
                        }
                        is SavedProductUiModel.ErrorUiModel.FooterErrorUiModel -> {
                            productViewModel.showFooter()
                        }
                        is SavedProductUiModel.HeaderUiModel.HeaderButtonType.EditButton -> {
                            // The header's edit button goes through onDeleteClicked, which may
                            // open the clear-out progress screen instead of entering edit mode.
                            onDeleteClicked()
                        }
                    }
                }
            },
            containerProvider = { binding.container },
        )
    /**
     * Set in setupRecyclerView and restarted after each list submission so impressions are
     * measured against the new contents.
     */
    private var viewTracker: ViewHolderTracker? = null
    private val viewTrackingCallback by lazy {
        object : StatsEvents {
            /**
             * Logs an impression only for SavedProductCardViewHolder instances whose binding is a
             * SavedProductCardItemBinding, holds a product item, and whose item still has a
             * position in the adapter. Other holders are skipped.
             */
            override fun onViewTracked(viewTrackable: ViewTrackable) {
                (viewTrackable as? SavedProductCardViewHolder)?.binding?.let {
                    if (it is SavedProductCardItemBinding) {
                        it.productCardItem?.also { item ->
                            adapter.getItemPosition(item)?.let { idx ->
                                val extraData = logExtraDataOf(
                                    CommonParam.VIEW_TYPE to ImpressionLog.ViewType.IMAGE,
                                    QParam.ITEM_IDX to idx,
                                    QParam.COMPONENT_IDX to getComponentIndex(),
                                )
                                logImpression(
                                    navigation,
                                    LogObject.Product(item.savedProduct.product.catalogProductId)
                                        .toLogData(itemIdx = idx),
                                    extraData,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Adapts the adapter's current list to the drag-selection helper. Only ProductUiModel rows can
     * be selected, so header, footer and error rows are skipped.
     */
    private val dragSelectionDelegate by lazy {
        object : SelectionState {
            /**
             * Reports the full adapter count, including non-product rows; isSelectableAt filters
             * those out.
             */
            override fun getSelectionCount(): Int = adapter.itemCount

            /**
             * The view model only offers a toggle, so it is called only when the requested state
             * differs. For example, dragging over an already selected row with selected = true
             * changes nothing.
             */
            override fun setSelected(position: Int, selected: Boolean) {
                // Positions that are out of range or not products return without doing anything.
                val item = adapter.currentList.getOrNull(position) as? SavedProductUiModel.ProductUiModel
                    ?: return
                if (selected != item.isSelected) {
                    productViewModel.toggleSelection(item.savedProduct)
                }
            }

            override fun isSelectableAt(position: Int): Boolean {
                return adapter.currentList.getOrNull(position) is SavedProductUiModel.ProductUiModel
            }

            override fun isSelectedAt(position: Int): Boolean {
                return (adapter.currentList.getOrNull(position) as? SavedProductUiModel.ProductUiModel)?.isSelected ?: false
            }
        }
    }
    private val clearOutService: SavedProductClearOutService by inject()
    /**
     * Receives the result of SavedProductClearOutProgressActivity. RESULT_OK carries the folder id
     * and success flag; any other result leaves edit mode.
     */
    private val clearOutResultLauncher =
        ActivityResultLaunchers.createActivityResultLauncher(this) {
            if (it.resultCode == Activity.RESULT_OK) {
                val folderId = it.data?.getStringExtra("EXTRA_FOLDER_ID")
                // A missing data intent yields a null folder id and false for success.
                val hasSucceeded = it.data?.getBooleanExtra("RESULT_HAS_SUCCEED", false) ?: false
                // Waits until the activity is resumed before notifying the view model, so the
                // resulting toast or snackbar observers see a resumed screen.
                lifecycleScope.launch {
                    lifecycle.withResumed {
                        productViewModel.onFolderChanged(folderId, hasSucceeded)
                    }
                }
            } else {
                productViewModel.setEditingMode(false)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding gets this activity as lifecycle owner so layout expressions bound to
        // productViewModel LiveData update automatically.
        this.binding =
            DataBindingUtil.setContentView<SavedProductOnShopsActivityBinding>(
                this,
                R.layout.saved_product_on_shops_activity,
            ).apply {
                lifecycleOwner = this@SavedProductOnShopsActivity
                viewModel = productViewModel
            }
        // The recycler view must be set up before observers start submitting lists to the adapter.
        setupRecyclerView()
        initObservers()
    }

    /**
     * Wires the view model's LiveData, the zpay event hub, the related-item list and the
     * recommendation flows to the UI. It is called once from onCreate.
     */
    private fun initObservers() {
        with(productViewModel) {
            getItems().observe(this@SavedProductOnShopsActivity) { list ->
                adapter.submitList(list) {
                    viewTracker?.restartTracking()
                }
            }
            getEditing().observe(this@SavedProductOnShopsActivity) { setEditModeUi(it) }
            // Each emission opens the removal bottom sheet; the count value itself is not read.
            getSelectionCount().observe(this@SavedProductOnShopsActivity) { showRemoveDialog() }
            getMessage().observe(this@SavedProductOnShopsActivity) {
                SingleToast.showToast(it, Toast.LENGTH_SHORT)
            }
            // The toolbar count is refreshed only while editing, because the custom title view
            // exists only in edit mode.
            getSelection().observe(this@SavedProductOnShopsActivity) {
                if (getEditing().value == true) {
                    updateEditTitle(it.size)
                }
            }
            resetEvent.observe(this@SavedProductOnShopsActivity) {
                binding.recyclerView.scrollToPosition(0)
            }
            // The success toast appears only while resumed, as checked by isResumed2.
            addedFolderName.observe(this@SavedProductOnShopsActivity) { folderName ->
                if (isResumed2()) {
                    SingleToast.showToast(
                        getString(R.string.saved_product_clear_out_success_toast, folderName),
                        Toast.LENGTH_SHORT,
                    )
                }
            }
            // On failure a snackbar offers retry, which restarts clear-out for the same folder and
            // logs the retry click.
            removedFolderId.observe(this@SavedProductOnShopsActivity) { folderId ->
                if (isResumed2()) {
                    ZSnackBar.makeText(
                        binding.root,
                        resources.getString(R.string.saved_product_clear_out_fail_toast),
                    )?.setActionRes(R.string.retry) {
                        startClearOut(folderId)
                        logClickWithExtra(
                            navigation,
                            LogObject.Button(ButtonName.DELETE_SOLDOUT_PRODUCT_RETRY).toLogData(),
                            logExtraData,
                        )
                    }?.setIconSizeRes(R.dimen.z_bottom_navigation_height)?.show()
                }
            }
        }

        // Each zpay option event opens the option dialog for the event's goods. The callbacks
        // request notification permission or fetch related items for the chosen model.
        subscribeManaged(EventHub.zpayOptionEvents) { event ->
            zpayOptionViewModel.show(
                event.goods,
                event.selectOptionUrl,
                this,
                { userService.requestAppNotiPermissionOrSetting(this, loginResultLauncher) },
                { model -> relatedItemListViewModel.fetch(model) },
            )
        }

        // A finished state opens the related-item bottom sheet. An unfinished state shows the
        // cart-added snackbar, but only for cart actions.
        relatedItemListViewModel.itemList.observe(this) { asyncState ->
            if (asyncState.isFinished) {
                RelatedItemListBottomSheetDialog.show(this)
            } else if (relatedItemListViewModel.isCartAction()) {
                SnackBarBuilder.make(binding.root, getString(R.string.related_item_list_zpay_cart_added), Snackbar.LENGTH_SHORT)
                    .setActionRes(R.string.go_to_see_cart) {
                        ZpayBrowserActivity.open(this, ZpayLaunchType.CartLaunch())
                    }
                    .show()
            }
        }

        // These three collectors run only between onStart and onStop and are cancelled and
        // relaunched each time the activity crosses STARTED.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                recommendViewModel.refreshRequests.onEach {
                    SavedProductSimilarRecommendBottomSheetDialog.showDialog(this@SavedProductOnShopsActivity)
                }.launchIn(this)
                recommendViewModel.errors.onEach { error ->
                    if (error is NoDataException) {
                        SingleToast.showToastResId(R.string.saved_product_recommend_toast_empty_error_message)
                    } else {
                        showRecommendError()
                    }
                }.launchIn(this)
                recommendViewModel.loading.onEach { loading ->
                    binding.loaderView.isVisible = loading
                }.launchIn(this)
            }
        }
    }

    /**
     * Configures the toolbar, grid, item decoration, scroll listener and drag selection. It
     * returns the recycler view, which onCreate does not use.
     */
    private fun setupRecyclerView(): RecyclerView {
        binding.root.applyEdgeToEdgeInsets()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.icon_long_arrow_left_bold_32)
            setHomeActionContentDescription(R.string.navigation_back)
        }
        binding.recyclerView.apply {
            val spanCount = GridSpanUtils.getSpanCount()
            viewTracker = ViewHolderTracker(this, viewTrackingCallback)
            adapter = this@SavedProductOnShopsActivity.adapter
            // Disables item animations.
            itemAnimator = null
            layoutManager =
                GridLayoutManager(
                    context,
                    spanCount,
                ).apply {
                    // Every item returned by adapter.itemAt must implement GridLayoutSpanSize,
                    // since the cast is unchecked. Each item decides its width from the span
                    // count; for example, a full-width header would return spanCount.
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int =
                            (this@SavedProductOnShopsActivity.adapter.itemAt(position) as GridLayoutSpanSize)
                                .getSpanSize(spanCount)
                    }
                }
            addItemDecoration(SavedItemDecoration())
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The scroll-to-top control becomes visible once the content has scrolled past
                    // one list height. For example, a 1800 px tall list shows it at an offset of
                    // 2000.
                    val scrollY = recyclerView.computeVerticalScrollOffset()
                    productViewModel.setScrollToTopVisible(scrollY > recyclerView.height)

                    (layoutManager as? LinearLayoutManager)?.let {
                        productViewModel.loadMoreIfNeeded(
                            it.findLastCompletelyVisibleItemPosition(),
                            productViewModel.listJob?.isActive == true,
                        )
                    }
                }
            })
            // Drag selection is enabled only while the editing LiveData is true. Auto-scroll
            // begins within the edit menu height of the list edge.
            addOnItemTouchListener(
                DragSelectionListener(
                    AutoScrollable.create(dragSelectionDelegate) {
                        setAutoScrollThreshold(resources.getDimensionPixelSize(R.dimen.my_goods_edit_menu_height))
                    },
                ) {
                    productViewModel.getEditing().value ?: false
                },
            )
        }
        return binding.recyclerView
    }

    /**
     * If a clear-out is still pending, the progress screen is shown without observing a folder;
     * otherwise edit mode starts.
     */
    private fun onDeleteClicked() {
        if (clearOutService.hasPending()) {
            SavedProductClearOutProgressActivity.start(
                this,
                observeFolderId = false,
                launcher = clearOutResultLauncher
            )
        } else {
            productViewModel.setEditingMode(true)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The done item uses a custom action view and is always shown as an action; its visibility
        // is decided in onPrepareOptionsMenu.
        menu?.add(Menu.NONE, DONE_MENU_ID, 1, R.string.done)
            ?.setActionView(R.layout.toolbar_pink_button_layout)
            ?.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        val isEditMode = productViewModel.getEditing().value ?: false
        // True when the list shows no results. Edit mode is then switched off and the done button
        // stays hidden.
        val isNoResult = productViewModel.isNoResultState()
        // An empty list cannot be edited, so edit mode is forced off.
        if (isEditMode && isNoResult) {
            productViewModel.setEditingMode(false)
        }
        menu?.findItem(DONE_MENU_ID)?.apply {
            isVisible = !isNoResult && isEditMode
            // Clicks on a custom action view are not routed to the menu callback automatically, so
            // they are forwarded by hand.
            actionView?.setOnClickListener {
                onOptionsItemSelected(this)
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow closes the screen.
            android.R.id.home -> {
                finish()
            }
            DONE_MENU_ID -> {
                productViewModel.setEditingMode(false)
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the toolbar state for the current editing value when returning to the screen.
        productViewModel.getEditing().value?.let { setEditModeUi(it) }
    }

    /**
     * Uses the SavedComponent interface's default implementation of getComponentIndex, which also
     * supplies the impression log's component index.
     */
    override fun getComponentIndex(): Int = super<SavedComponent>.getComponentIndex()

    /**
     * Back first leaves edit mode; only when not editing does the default back behaviour run.
     */
    override fun getBackPressedHandler(): ((() -> Unit) -> Unit)? {
        return { defaultBehavior ->
            with(productViewModel) {
                if (getEditing().value == true) {
                    setEditingMode(false)
                } else {
                    defaultBehavior()
                }
            }
        }
    }

    companion object {
        /**
         * Opens the screen with the slide-left transition.
         */
        fun start(context: Context, shopId: String, shopName: String) {
            context.startActivity(
                createIntent(
                    context,
                    shopId,
                    shopName,
                    ScreenTransition.EnterSlideLeftExitSlideLeft,
                ),
            )
        }

        /**
         * Puts the transition, shop id and shop name into the intent; the activity reads the id
         * through the view model parameter and the name through shopName.
         */
        fun createIntent(
            context: Context,
            shopId: String,
            shopName: String,
            transitionType: ScreenTransition,
        ): Intent {
            return Intent(
                context,
                SavedProductOnShopsActivity::class.java,
            ).apply {
                putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
                putExtra(SHOP_ID_EXTRA, shopId)
                putExtra(SHOP_NAME_EXTRA, shopName)
            }
        }

        private const val SHOP_ID_EXTRA = "EXTRA_SHOP_ID"
        private const val SHOP_NAME_EXTRA = "EXTRA_SHOP_NAME"

        /**
         * The done item's id is Menu.NONE, which onOptionsItemSelected also matches.
         */
        private const val DONE_MENU_ID = Menu.NONE
    }

    /**
     * In edit mode the title is replaced by a centered custom TextView that starts with the
     * nothing-selected text. Outside edit mode the shop name comes back. In both cases the menu is
     * rebuilt so the done item's visibility follows.
     */
    private fun setEditModeUi(editing: Boolean) {
        if (editing) {
            supportActionBar?.apply {
                setDisplayShowTitleEnabled(false)
                setCustomView(
                    layoutInflater.inflate(R.layout.main_toolbar_edit_mode_title, null).apply {
                        // The inflated layout's root must be a TextView.
                        this as TextView
                        text = getString(R.string.my_goods_edit_mode_title_nothing)
                    },
                    ActionBar.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER_HORIZONTAL,
                    ),
                )
                setDisplayShowCustomEnabled(true)
            }
        } else {
            supportActionBar?.apply {
                setDisplayShowCustomEnabled(false)
                title = shopName
                setDisplayShowTitleEnabled(true)
            }
        }
        invalidateOptionsMenu()
    }

    /**
     * A count of zero shows the nothing-selected text; otherwise the count fills the format, for
     * example 3 gives the title formatted with 3.
     */
    private fun updateEditTitle(count: Int) {
        val title = if (count == 0) {
            getString(R.string.my_goods_edit_mode_title_nothing)
        } else {
            getString(R.string.my_goods_edit_mode_title, count)
        }
        // Does nothing if the custom view is missing or is not a TextView.
        supportActionBar?.customView?.let {
            it as? TextView
        }?.text = title
    }

    private fun showRemoveDialog() {
        val dialog = ZSimpleBottomSheet(this)
        dialog.setTitleRes(R.string.my_goods_remove_goods_dialog_title)
        dialog.setMessageRes(R.string.saved_product_remove_dialog_message)
        dialog.addNormalButtonRes(R.string.cancel)
        // Only the emphasis button removes the selection and passes the navigation for logging;
        // cancel just dismisses.
        dialog.addEmphasisButtonRes(R.string.remove) {
            productViewModel.removeSelectedProduct(navigation)
        }
        dialog.show()
    }

    /**
     * Logs a view event, not a click, with the product id used as the button id.
     */
    override fun onRecommendKeywordClick(productId: String) {
        logView(
            navigation,
            LogObject.Button(ButtonId(productId)).toLogData(componentType = ComponentType.SIMILAR_CATALOG_BTN),
        )
    }

    /**
     * The snackbar's retry asks the recommendation view model to repeat its last request.
     */
    private fun showRecommendError() {
        try {
            ZSnackBar.makeResource(binding.root, R.string.saved_product_recommend_toast_common_error_message)
                ?.setActionRes(R.string.retry) {
                    recommendViewModel.retry()
                }?.show()
        } catch (e: Throwable) {
            // Fall back to a plain toast when the snackbar cannot be shown
            SingleToast.showToastResId(R.string.saved_product_recommend_toast_common_error_message)
        }
    }

    /**
     * Without a network connection only an error toast is shown. Otherwise the progress screen is
     * opened observing the folder id, and then clear-out starts for that folder.
     */
    private fun startClearOut(folderId: String?) {
        if (NetworkConnectivity.isNetworkConnected(this)) {
            SavedProductClearOutProgressActivity.start(
                this,
                observeFolderId = true,
                folderId,
                clearOutResultLauncher,
            )
            productViewModel.clearOut(folderId)
        } else {
            SingleToast.showToastResId(R.string.network_error_message, Toast.LENGTH_SHORT)
        }
    }
}
