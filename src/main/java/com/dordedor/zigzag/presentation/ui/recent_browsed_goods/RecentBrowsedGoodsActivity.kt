/*
 * Shows the user's recently browsed products in a grid and lets them select cards by tapping or
 * dragging in an edit mode, then remove the selected cards after a confirmation sheet. The view
 * model owns the list, the selection and the edit-mode flag, and this activity observes four of
 * its LiveData streams, rendering each change. Tap, drag, menu and back-press paths all read
 * editMode first, so one flag decides whether a gesture selects, navigates or exits. setupViews
 * must run before observeStates so the adapter, layout manager and tracker exist when the first
 * list state arrives.
 */
package com.dordedor.zigzag.presentation.ui.recent_browsed_goods

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.LogParam
import app.analytics.PageName
import app.state.AsyncState
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.databinding.RecentBrowsedGoodsActivityBinding
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.RecentBrowsedGoodsCardUIModel as ProductCardListItem
import com.dordedor.zigzag.presentation.model.productcard.IntegratedProductCardUIModel
import com.dordedor.zigzag.presentation.ui.common.GridLayoutSpanSize
import com.dordedor.zigzag.presentation.ui.common.decoration.ItemGridDecoration
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.ZSimpleBottomSheet
import com.dordedor.zigzag.presentation.ui.product_detail.ProductDetailNavigator
import com.dordedor.zigzag.presentation.ui.saved.drag_selection.AutoScrollable
import com.dordedor.zigzag.presentation.ui.saved.drag_selection.DragSelectionListener
import com.dordedor.zigzag.presentation.ui.saved.drag_selection.SelectionState
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.applyEdgeToEdgeInsets
import com.dordedor.zigzag.presentation.util.openProductDetail
import com.dordedor.zigzag.presentation.util.setErrorState
import com.dordedor.zigzag.presentation.util.setStatus
import com.dordedor.zigzag.service.marketing.MarketingAware
import com.dordedor.zigzag.service.marketing.MarketingEvents
import com.dordedor.zigzag.util.GridSpanUtils
import com.dordedor.zigzag.util.SingleToast
import com.dordedor.zigzag.util.saved.SavedProductHelper
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.ExtraKey
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.createParamMap
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RecentBrowsedGoodsActivity : ZigZagBaseActivity(), MarketingAware {
    private lateinit var binding: RecentBrowsedGoodsActivityBinding
    /**
     * Stays null until setupViews creates it, which is why the list callbacks reach it through
     * safe calls.
     */
    private var viewTracker: ViewHolderTracker? = null
    private val marketingService : MarketingEvents by inject()

    private val viewModel: RecentBrowsedGoodsViewModel by viewModel()
    /**
     * Lazy, so the callbacks are built on first use inside setupViews, once the adapter can be
     * resolved.
     */
    private val selectionCallbacks by lazy { createSelectionCallbacks() }
    override fun getNavigationName(): NavigationName2 = PageName.RECENT_BROWSED_GOODS

    // Create Adapter
    private val adapter: RecentBrowsedGoodsAdapter by lazy { createAdapter() }

    /**
     * Routes card clicks by item type: a whole card opens detail (or toggles selection in edit
     * mode), and card info goes to the save flow.
     */
    private fun createAdapter(): RecentBrowsedGoodsAdapter = RecentBrowsedGoodsAdapter(
        object : DefaultItemBinding() {
            override fun onItemClicked(view: View, item: Any) {
                when (item) {
                    is IntegratedProductCardUIModel -> openProductDetail(item)
                    is IntegratedProductCardUIModel.CardInfo -> showSaveResult(item)
                }
            }
        }
    )

    // createSelectionCallbacks implementation
    private fun createSelectionCallbacks(): SelectionState = object : SelectionState {
        // Returns the total number of items in the adapter, not the number currently selected.
        override fun getSelectionCount() = adapter.itemCount

        override fun setSelected(
            position: Int,
            selected: Boolean
        ) {
            // getOrNull ignores positions outside the current list, such as those reported by a
            // drag past the last card.
            val item = adapter.currentList.getOrNull(position) ?: return
            val currentSelected = item.cardUIModel.isSecondToggle()
            // The view model only offers a toggle, so this check stops a drag that passes over an
            // already selected card from unselecting it.
            if (selected == currentSelected) return
            viewModel.toggleSelection(item.cardUIModel.card)
        }

        override fun isSelectedAt(position: Int): Boolean =
            adapter.currentList.getOrNull(position)?.cardUIModel?.isSecondToggle() == true

        // Selection requires both an item at the position and an active edit mode, so drags
        // outside edit mode select nothing.
        override fun isSelectableAt(position: Int): Boolean {
            adapter.currentList.getOrNull(position) ?: return false
            return viewModel.editMode.value == true
        }
    }

    override fun getBackPressedHandler(): ((defaultBehavior: () -> Unit) -> Unit)? {
        return { defaultBehavior ->
            handleBackPressed(defaultBehavior)
        }
    }

    /**
     * In edit mode back only leaves edit mode; the screen closes on a later back press.
     */
    private fun handleBackPressed(defaultBehavior: () -> Unit) {
        if (viewModel.editMode.value == true) {
            viewModel.setEditMode(false)
        } else {
            defaultBehavior()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.recent_browsed_goods_activity)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setupViews()
        observeStates()
    }

    private fun observeStates() {
        // Each emitted selected count, including null, logs the screen to the marketing service
        // again; the value itself is ignored.
        viewModel.selectedCountLive.observe(this, ::onRefreshRequested)
        viewModel.itemListLive.observe(this, ::onUiStateChanged)
        viewModel.completionEvent.observe(this, ::onProductRemoved)
        viewModel.editMode.observe(this, ::onEditModeChanged)
    }

    private fun onRefreshRequested(selectedCount: Int?) {
        refreshData()
    }

    /**
     * Loading or other non-terminal states change nothing in the list, but every state still
     * refreshes the options menu below.
     */
    private fun onUiStateChanged(uiState: AsyncState<List<ProductCardListItem>>) {
        when (uiState) {
            is AsyncState.Success -> {
                // Tracking is paused before the diff and restarted in the commit callback, which
                // runs once the new list is applied.
                viewTracker?.clearTracking()
                adapter.submitList(uiState.value, ::restoreTracking)
            }

            is AsyncState.Failure -> {
                // No data is shown as the empty-list status, without retry; any other failure gets
                // an error view that retries through reload.
                when (uiState.throwable) {
                    is NoDataException -> {
                        binding.emptyView.setStatus(ErrorType.RECENT_BROWSED_GOODS_EMPTY)
                    }

                    else -> {
                        binding.emptyView.setErrorState(uiState.throwable, ::onRetryClick)
                    }
                }
            }

            else -> Unit
        }
        // Forces onPrepareOptionsMenu to run again so the Done item's visibility follows the
        // current edit mode.
        invalidateOptionsMenu()
    }

    private fun restoreTracking() {
        viewTracker?.restartTracking()
    }

    private fun onRetryClick(view: View) {
        viewModel.reload()
    }

    /**
     * Fires once per completion event from the view model, after a removal finishes.
     */
    private fun onProductRemoved(unit: Unit) {
        SingleToast.showToastResId(R.string.recent_browsed_goods_removed)
    }

    private fun onEditModeChanged(isEditMode: Boolean) {
        // The back arrow is hidden while editing, leaving the Done item as the way out.
        supportActionBar?.setDisplayHomeAsUpEnabled(isEditMode == false)
    }

    private fun setupViews(): RecyclerView {
        binding.root.applyEdgeToEdgeInsets()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
            setHomeAsUpIndicator(R.drawable.icon_long_arrow_left_bold_32)
            setHomeActionContentDescription(R.string.navigation_back)
        }

        binding.clearButton.setOnClickListener(::onEditClick)
        binding.btScrollTop.setOnClickListener(::onScrollTopClick)
        binding.editContainer.setOnClickListener(::onSelectToggleClick)
        binding.listContainer.setOnClickListener(::onRemoveClick)

        val listView: RecyclerView = binding.goodsList
        // With no item animator, toggling selection rebinds cards without change animations.
        listView.itemAnimator = null
        listView.adapter = adapter
        val spanSize = GridSpanUtils.Default.spanCount()
        val layoutManager = GridLayoutManager(listView.context, spanSize)
        // Every adapter item must implement GridLayoutSpanSize or this cast throws; each item
        // picks how many of the spanCount columns it fills.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int =
                (adapter.itemAt(position) as GridLayoutSpanSize).getSpanSize(spanSize)
        }
        listView.layoutManager = layoutManager
        listView.addItemDecoration(ItemGridDecoration(listView.context, adapter, spanSize))

        listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The button appears only after scrolling more than one list height, e.g. an
                // offset of 1200 px in a 1000 px tall list shows it, while 900 px hides it.
                val visible = recyclerView.computeVerticalScrollOffset() > recyclerView.height
                binding.btScrollTop.visibility = if (visible) View.VISIBLE else View.GONE
            }
        })
        // The block runs with the created helper as its receiver, which is passed to
        // configureDragSelection.
        val helper = AutoScrollable.create(selectionCallbacks) {
            configureDragSelection(listView, this)
        }
        // The listener gets isEditMode as a function, so it reads the current mode on each touch
        // rather than a value fixed at setup.
        listView.addOnItemTouchListener(DragSelectionListener(helper, ::isEditMode))

        viewTracker = ViewHolderTracker(listView, ProductCardTracker(this))
        return listView
    }

    /**
     * Auto scroll starts within the edit menu's height of the list edge, so dragging near the
     * bottom menu still scrolls the list.
     */
    private fun configureDragSelection(rv: RecyclerView, helper: AutoScrollable) {
        // Applying edge threshold
        helper.setAutoScrollThreshold(rv.resources.getDimensionPixelSize(R.dimen.my_goods_edit_menu_height))
    }

    private fun onEditClick(view: View) {
        viewModel.setEditMode(true)
    }

    private fun onScrollTopClick(view: View){
        val listView: RecyclerView = binding.goodsList
        listView.scrollToPosition(0)
    }

    private fun onSelectToggleClick(view: View) {
        // The container's selected state is taken as "all selected", so a click on an unselected
        // container selects all, and on a selected one clears all.
        val selected = !view.isSelected
        if (selected) {
            viewModel.selectAll()
        } else {
            viewModel.deselectAll()
        }
    }

    private fun onRemoveClick(view: View) {
        // Keys are captured now, so confirming removes exactly the items counted in the message
        // even if the selection changes while the sheet is open.
        val keys = viewModel.getSelectedItems()
        val dialog = ZSimpleBottomSheet(this)
            .apply {
                setSecondaryMessageRes(R.string.my_goods_remove_goods_dialog_title)
                setMessage(getString(R.string.my_goods_remove_goods_dialog_message, keys.size))
                addNormalButtonResWithListener(R.string.cancel)
                addEmphasisButtonResWithListener(R.string.remove) {
                    viewModel.removeSelected(keys)
                }
            }
        dialog.showWithTag()
    }

    private fun isEditMode(): Boolean {
        return viewModel.editMode.value ?: false
    }

    private fun showSaveResult(cardInfo: IntegratedProductCardUIModel.CardInfo) {
        // Save taps do nothing in edit mode, so the save button cannot act while the user is
        // selecting.
        if (viewModel.editMode.value == true) return
        val card = cardInfo.data
        val extraData = cardInfo.logExtraData
        ExtraKey.OBJECT_IDX to cardInfo.itemIndex
        // Already saved cards go through launchSaveProductInScope with the card as id; unsaved
        // cards go through saveProductCard, which also takes the fragment manager.
        if (card.flag.isSavedProduct) {
            SavedProductHelper.launchSaveProductInScope(
                view = binding.root,
                navigation = getNavigation(),
                id = card,
                logExtra = extraData,
                logObject = cardInfo.ublLog
            )
        } else {
            SavedProductHelper.saveProductCard(
                fragmentManager = supportFragmentManager,
                view = binding.root,
                navigation = getNavigation(),
                card = card,
                logExtra = extraData,
                logObject = cardInfo.ublLog,
            )
        }
    }

    private fun openProductDetail(cardModel: IntegratedProductCardUIModel) {
        // In edit mode a card tap toggles its selection instead of navigating.
        if (viewModel.editMode.value == true) {
            viewModel.toggleSelection(cardModel.card)
        } else {
            openProductDetail(
                ProductDetailNavigator.fromProductCard(cardModel.card)
            )
            // The analytics event is sent only when the card carries a ublLog object.
            cardModel.ublLog?.let {
                AnalyticsLogger.logObjectEventWithData(getNavigation(), it, cardModel.logExtraData)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Menu id and order are 0 and 1; the item uses a custom action view, so clicks on it do
        // not reach onOptionsItemSelected by themselves.
        menu.add(0, MENU_ID_DONE, 1, R.string.done)
            .setActionView(R.layout.toolbar_pink_button_layout)
            .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Done and the home arrow share one path: leave edit mode if it is active, otherwise
            // close the screen.
            MENU_ID_DONE, android.R.id.home -> if (viewModel.editMode.value == true) {
                viewModel.setEditMode(false)
            } else {
                finish()
            }

            else -> return super.onOptionsItemSelected(item)
        }

        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val item = menu.findItem(MENU_ID_DONE)
        if (item != null) {
            // A null editMode counts as not editing, so Done stays hidden until the view model
            // sets the flag to true.
            item.isVisible = viewModel.editMode.value ?: false
            // The listener is set again each time the menu is prepared, forwarding clicks on the
            // action view into onOptionsItemSelected.
            item.actionView?.run {
                setOnClickListener { onMenuItemClick(item, it) }
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    private fun onMenuItemClick(item: MenuItem, view: View?) {
        onOptionsItemSelected(item)
    }

    /**
     * Returns null until selectedCountLive has a value; otherwise a map holding that count under
     * TOTAL_COUNT.
     */
    override fun getLogExtraData(): HashMap<LogExtraKey, Any>? {
        return viewModel.selectedCountLive.value?.run {
            createParamMap(LogParam.TOTAL_COUNT to this)
        }
    }

    private fun refreshData() {
        marketingService.logScreen(this)
    }

    companion object {
        /**
         * The transition is stored under the "EXTRA_ACTIVITY_TRANSITION" key and defaults to slide
         * up on enter, fade out on exit.
         */
        fun createIntent(
            context: Context,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut
        ): Intent {
            return Intent(context, RecentBrowsedGoodsActivity::class.java).apply {
                putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
            }
        }

        /**
         * Builds the same intent as createIntent and starts it from the given context.
         */
        fun start(
            context: Context,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut
        ) {
            context.startActivity(
                createIntent(
                    context = context,
                    transitionType = transitionType
                )
            )
        }

        private const val MENU_ID_DONE = 0
    }
}
