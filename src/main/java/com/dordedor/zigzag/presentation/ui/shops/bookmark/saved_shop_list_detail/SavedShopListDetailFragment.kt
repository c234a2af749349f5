/*
 * Shows a user's saved shops in a draggable RecyclerView, driven by a view model scoped to the
 * hosting activity. The adapter is built in onCreate, the binding in onCreateView, and the
 * LiveData observers in onViewCreated, all bound to the view lifecycle. Clicks from every row pass
 * through one ProductClickHandler. It sends each one to a view-model call, a shop-state dialog,
 * the store home screen, the alarm sheet or the sorting dialog. Analytics read the selected sort
 * and the edit flag from the view model. The list type and the initial edit mode come from
 * fragment arguments written by newInstance.
 */
package com.dordedor.zigzag.presentation.ui.shops.bookmark.saved_shop_list_detail

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.BaseFragment
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.SelroVanItem
import com.dordedor.zigzag.databinding.SavedShopListDetailFragmentBinding
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.extension.unboxOrZero
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.presentation.binding.ProductClickHandler
import com.dordedor.zigzag.presentation.model.SavedShopListItem
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.UxSelectableItemDialog as SortingDialog
import com.dordedor.zigzag.presentation.ui.shops.DeletedShopDialogs as ShopStateDialogs
import com.dordedor.zigzag.presentation.ui.shops.bookmark.saved_shop_list.SavedShopAdapter
import com.dordedor.zigzag.presentation.ui.shops.bookmark.saved_shop_list.SavedShopItemView
import com.dordedor.zigzag.presentation.ui.shops.bookmark.saved_shop_list.SavedShopListViewModel
import com.dordedor.zigzag.presentation.ui.shops.bookmark.saved_shop_list.SavedShopViewHolder
import com.dordedor.zigzag.presentation.ui.store_home.StoreHomeActivity
import com.dordedor.zigzag.presentation.util.scrollToTop as moveToTop
import com.dordedor.zigzag.presentation.util.setErrorState
import com.dordedor.zigzag.service.marketing.MarketingAware
import com.dordedor.zigzag.service.marketing.MarketingEvents
import com.dordedor.zigzag.service.notification.store.StoreAlarmSettingBottomSheetDialogFragment
import com.dordedor.zigzag.domain.model.ShopIdentifiable
import com.dordedor.zigzag.shared_model.shop.ShopState
import com.dordedor.zigzag.util.nonEmptyOrNull
import com.dordedor.zigzag.util.SingleToast.showErrorToast
import com.dordedor.zigzag.util.showToast
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.logClick
import com.pelribex.logger.ks_log.logExtraDataOf
import com.pelribex.logger.ks_log.AnalyticsLogger.logSavedContentRemove as logRemove
import com.pelribex.logger.ks_log.logClick as logSelect
import com.pelribex.logger.ks_log.navigationSubOf
import kotlinx.parcelize.Parcelize
import app.analytics.ButtonAction
import app.analytics.ComponentType
import app.analytics.ContentType
import app.analytics.LogObject
import app.analytics.LogParam
import app.analytics.PageName
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import filter2.FilterItem as SortingItem
import app.state.AsyncState

class SavedShopListDetailFragment :
    BaseFragment(),
    MarketingAware {

    /**
     * Shared with the hosting activity, so the list, sort selection and edit mode outlive this
     * fragment's view.
     */
    private val viewModel: SavedShopListViewModel by activityViewModel()

    /**
     * Created once in onCreate and kept across view recreations, while binding is replaced on
     * every onCreateView.
     */
    private lateinit var adapter: SavedShopAdapter
    private lateinit var binding: SavedShopListDetailFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupAdapter()
    }

    private fun setupAdapter() {
        // The last lambda reads binding only when the adapter calls it, since binding is not yet
        // inflated in onCreate and is replaced on each onCreateView.
        adapter = SavedShopAdapter(
            itemClickListener,
            ::moveShop,
            bookmarkListType,
            isDraggable = true,
            { binding.frame }
        )
    }

    /**
     * Drag callback from the adapter; positions are passed to the view model unchanged.
     */
    private fun moveShop(from: Int, to: Int) {
        viewModel.moveItem(from, to)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setHasOptionsMenu(true)

        binding = SavedShopListDetailFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@SavedShopListDetailFragment
            savedShopList = viewModel
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The adapter outlives the view, so it is detached here to drop references to the old
        // RecyclerView. Pending posts on the view's handler, such as the delayed
        // updateEditHeaders, are cleared; if the view has no handler, nothing is removed.
        binding.recyclerView.apply {
            adapter = null
            handler?.removeCallbacksAndMessages(null)
        }
    }

    override fun onPause() {
        super.onPause()

        // Edit mode does not persist after the screen is left; observeEditMode applies the change
        // to the adapter.
        viewModel.exitEditMode()
    }

    override fun onResume() {
        super.onResume()

        // Reloads only when the view model reports a pending refresh, so an ordinary resume keeps
        // the current list.
        if (viewModel.consumePendingRefresh()) {
            viewModel.loadSavedShopList()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
        observeViewModel()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModel() = viewModel.run {
        observeShopList()
        observeRemoveResult()
        observeListError()
        observeEditMode()
        observeSortingList()
    }

    private fun setupRecyclerView() {
        binding.apply {
            closeButton.setOnClickListener { scrollToTop() }
            swipeRefresher.setOnRefreshListener { viewModel.loadSavedShopList() }

            recyclerView.apply {
                // No item animator, so list updates apply without RecyclerView's default
                // animations; the remove action plays its own height animation before the view
                // model is called.
                itemAnimator = null
                adapter = this@SavedShopListDetailFragment.adapter
                layoutManager = LinearLayoutManager(context)

                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)

                        val offset = recyclerView.computeVerticalScrollOffset()
                        updateShadowVisibility(offset)

                        // Offset is in pixels. With a list 1000 px tall, an offset of 1200 shows
                        // the scroll-to-top button and an offset of 800 hides it.
                        val showScrollTopButton = offset > recyclerView.height
                        viewModel.setScrollTopButtonVisible(showScrollTopButton)

                        val manager = layoutManager as? LinearLayoutManager

                        if (manager != null) {
                            // Passes the last fully visible position so the view model can decide
                            // whether to page; this is -1 when no row is fully visible.
                            viewModel.loadMoreIfNeeded(manager.findLastCompletelyVisibleItemPosition())
                        }
                    }
                })
            }
        }

        // On view recreation, restores the divider from the last recorded offset instead of
        // waiting for a scroll.
        updateShadowVisibility(scrollOffsetY)
    }

    private fun SavedShopListViewModel.observeEditMode() {
        // distinctUntilChanged skips repeated values, so the adapter modes and the screen log do
        // not refire for the same flag. The screen log is resent only if it was already sent, so
        // the IS_EDIT value from getNavigationSub is logged for the new mode.
        editMode.distinctUntilChanged().observe(viewLifecycleOwner) { isEdit ->
            updateAdapterEditMode(isEdit)
            if (isScreenLogSent) {
                sendScreenLog()
            }
        }
    }

    private fun SavedShopListViewModel.observeShopList() {
        items.observe(viewLifecycleOwner) { state ->
            when (state) {
                is AsyncState.Success -> {
                    // Only list values are used, and only SavedShopListItem entries are kept. The
                    // adapter gets a new mutable copy, and a pending edit-mode argument is applied
                    // after a successful list.
                    val list = state.value as? List<*>
                    if (list != null) {
                        adapter.submitList(list.filterIsInstance(SavedShopListItem::class.java).toMutableList())
                        consumeEditModeArgument()
                    }
                }
                is AsyncState.Failure -> {
                    // On failure the list is cleared before the error view is set, so no stale
                    // rows remain.
                    adapter.submitList(null)
                    showErrorView(state)
                }
                else -> Unit
            }

            // Runs for every state, including ones not matched above, so the pull-to-refresh
            // spinner stops on any emission.
            binding.swipeRefresher.isRefreshing = false
        }
    }

    private fun SavedShopListViewModel.observeListError() {
        errorType.observe(viewLifecycleOwner) { state ->
            if (state is AsyncState.Failure) {
                // Rebinds every row so the rows again show the adapter's current data after the
                // failed operation.
                adapter.notifyDataSetChanged()
                showErrorToast(state.throwable)
            }
        }
    }

    private fun SavedShopListViewModel.observeRemoveResult() {
        removeResult.observe(viewLifecycleOwner) { state ->
            when (state) {
                is AsyncState.Success -> {
                    showToast(R.string.bookmark_removed, 0)
                    // A Success here is cast directly to SavedShopRemoveResult. Its shop id and
                    // position feed the removal log.
                    val removed = state.value as SavedShopListViewModel.SavedShopRemoveResult
                    logRemove(
                        navigation,
                        LogObject.Shop(removed.shopIdentifiable.shopId).createEvent(index = removed.position)
                    )
                }
                is AsyncState.Failure -> {
                    adapter.notifyDataSetChanged()
                    showErrorToast(state.throwable)
                }
                else -> Unit
            }
        }
    }

    private fun SavedShopListViewModel.observeSortingList() {
        sortingList.distinctUntilChanged().observe(viewLifecycleOwner) { list ->
            if (!isScreenLogSent && list.isNotEmpty()) {
                sendScreenLog()
            }
        }
    }

    private fun updateAdapterEditMode(isEdit: Boolean) {
        // Drag handles depend on both the edit flag and whether the view model allows reordering.
        adapter.updateModes(isEdit, viewModel.isItemReorderable())
    }

    private val itemClickListener = object : ProductClickHandler {
        override fun onClick(view: View, item: Any) {
            when (item) {
                is SavedShopListItem.SavedShopHeaderUiModel.Action.EditTap -> viewModel.updateEditHeaders()

                is SavedShopListItem.SavedShopHeaderUiModel.Action.SortTap ->
                    openSortingDialog(viewModel.sortingList.value ?: emptyList())

                is SavedShopListItem.ShopUiModel -> onShopClicked(item)

                is SavedShopListItem.ShopUiModel.Action.Remove -> {
                    // Adapter positions are offset by one from item.position, so shop index 0 is
                    // looked up at adapter position 1. If that row is off screen or is not a
                    // SavedShopItemView, nothing happens. Otherwise removeItem runs only after the
                    // height animation ends.
                    val vh = binding.recyclerView
                        .findViewHolderForAdapterPosition(item.position + 1) as? SavedShopViewHolder

                    (vh?.itemView as? SavedShopItemView)?.let {
                        it.animateHeight {
                            viewModel.removeItem(item.shopIdentifiable, item.position)
                        }

                        return
                    }
                }

                is SavedShopListItem.ShopUiModel.Action.AlarmClick -> toggleShopAlarm(item.shop)

                is SavedShopListItem.FooterErrorUiModel -> viewModel.clearErrors()
            }
        }
    }

    private fun onShopClicked(item: SavedShopListItem.ShopUiModel) {
        val shopName = item.name

        // Only NORMAL opens the store directly, and DORMANCY opens it after confirmation. RENEWAL,
        // DELETION_REQUEST, STOPPED and BAD_WORKING show dialogs, and other states do nothing.
        when (item.shopStatus) {
            ShopState.NORMAL -> openStoreHome(item)
            ShopState.RENEWAL -> showRenewalDialog(shopName)
            ShopState.DORMANCY -> showDormancyDialog(item, shopName)
            ShopState.DELETION_REQUEST -> showDeletionDialog(item, shopName)
            ShopState.STOPPED -> showStoppedDialog(item, shopName)
            ShopState.BAD_WORKING -> showBadWorkingDialog()
            else -> Unit
        }

        val event = LogObject.Shop(item.shopId).createEvent(index = item.position)
        // With no selected sort, an empty id is looked up. The click is logged only when a sort
        // reference resolves.
        val sortItemRef = viewModel.getSortItemRef(viewModel.getSelectedSortItem()?.id ?: "")
        if (sortItemRef != null) {
            logClick(navigation, event, logExtraDataOf(LogParam.SORT to sortItemRef.id))
        }
    }

    private fun openSortingDialog(items: List<SortingItem>) {
        activity?.let {
            SortingDialog.show(it, items, ::onSortingItemSelected)
        }
    }

    /**
     * The filter is applied before logging, and the list is then scrolled to the top so the
     * re-sorted list starts at the top.
     */
    private fun onSortingItemSelected(item: SortingItem) {
        viewModel.applyFilter(item)
        val sortItemRef = viewModel.getSortItemRef(item.filterId)
        if (sortItemRef != null) {
            logSelect(navigation, LogObject.Sort(sortItemRef.id).createEvent())
        }

        binding.recyclerView.moveToTop()
    }

    private fun consumeEditModeArgument(): Boolean {
        // The NOTIFICATION list type never enters edit mode from arguments.
        if (bookmarkListType == BookmarkListType.NOTIFICATION) return false

        return if (editModeExtra) {
            // Removing the argument means later successful loads, from refresh or resume, do not
            // re-enter edit mode. The 150 ms post lets the submitted list settle first;
            // onDestroyView clears it if the view goes away.
            arguments?.remove(EXTRA_EDIT_MODE)
            binding.recyclerView.postDelayed({ viewModel.updateEditHeaders() }, 150)

            true
        } else {
            false
        }
    }

    private fun showBadWorkingDialog() {
        activity?.let { ShopStateDialogs.createBadWorkingDialog(it).show() }
    }

    private fun showDeletionDialog(shopIdentifiableItem: ShopIdentifiable, shopName: String) {
        activity?.let {
            ShopStateDialogs.createRequestDialog(
                context = it,
                origin = ShopStateDialogs.DeletedShopOrigin.BOOKMARK,
                shopId = shopIdentifiableItem.shopId,
                iconId = shopIdentifiableItem.mainDomain,
                shopName = shopName
            ).show()
        }
    }

    private fun showDormancyDialog(shopIdentifiableItem: ShopIdentifiable, shopName: String) {
        activity?.let { activity ->
            ShopStateDialogs.createDormancyDialog(
                activity,
                shopName
            ) { onDormancyConfirm(shopIdentifiableItem, it) }.show()
        }
    }

    /**
     * The view from the dialog callback is ignored; confirming just opens the store home.
     */
    private fun onDormancyConfirm(shopIdentifiableItem: ShopIdentifiable, it: View) {
        openStoreHome(shopIdentifiableItem)
    }

    private fun showRenewalDialog(shopName: String) {
        activity?.let {
            ShopStateDialogs.createRenewalDialog(it, shopName).show()
        }
    }

    private fun showStoppedDialog(shopIdentifiableItem: ShopIdentifiable, shopName: String) {
        activity?.let {
            ShopStateDialogs.createStoppedDialog(
                context = it,
                origin = ShopStateDialogs.DeletedShopOrigin.BOOKMARK,
                shopId = shopIdentifiableItem.shopId,
                iconId = shopIdentifiableItem.mainDomain,
                shopName = shopName
            ).show()
        }
    }

    private fun toggleShopAlarm(shop: SavedShopListItem.ShopUiModel) {
        // The logged action reflects the alarm state before the sheet opens, and the sheet
        // receives that same flag.
        logClick(
            navigation,
            LogObject.Button(
                if (shop.savedShopAlarmAgreed) {
                    ButtonAction.ALARM_ON
                } else {
                    ButtonAction.ALARM_OFF
                }
            ).createEvent(section = ComponentType.STORE_NEWS_NOTI),
            logExtraDataOf(LogParam.SHOP_ID to shop.shopId)
        )

        StoreAlarmSettingBottomSheetDialogFragment.show(
            parentFragmentManager,
            shop.shopId,
            shop.savedShopAlarmAgreed
        )
    }

    private fun openStoreHome(shopIdentifiableItem: ShopIdentifiable) {
        activity?.let { StoreHomeActivity.start(it, shopIdentifiableItem) }
    }

    private fun showErrorView(listError: AsyncState.Failure) {
        binding.apply {
            // NoDataException leaves the empty view as it is. Any other error shows an error state
            // whose retry reloads the list.
            when (listError.throwable) {
                is NoDataException -> {
                    // do nothing
                }
                else -> emptyView.setErrorState(listError.throwable, ::onErrorRetry)
            }
        }
    }

    private fun onErrorRetry(it: View) {
        viewModel.loadSavedShopList()
    }

    /**
     * Public and callable before the view exists, so it returns early until binding is set.
     */
    fun scrollToTop() {
        if (!::binding.isInitialized) return

        viewModel.setScrollTopButtonVisible(false)
        binding.recyclerView.moveToTop()

        // After jumping to the top, resets the stored offset to 0, which hides the divider.
        updateShadowVisibility(0)
    }

    private fun updateShadowVisibility(offset: Int) {
        // Records the offset so onViewCreated can restore the divider state.
        scrollOffsetY = offset
        binding.dividerView.isVisible = offset != 0
    }

    private val editModeExtra: Boolean
        get() = arguments?.getBoolean(EXTRA_EDIT_MODE, false) ?: false

    /**
     * A missing or unknown name falls back to LIST, because valueOf failures are caught by
     * runCatching.
     */
    private val bookmarkListType: BookmarkListType
        get() = (arguments?.getString(EXTRA_BOOKMARK_LIST_TYPE)?.runCatching(BookmarkListType::valueOf)
            ?.getOrNull() ?: BookmarkListType.LIST)

    @Parcelize
    data class ParcelableSortable(
        val id: Int,
        val strId: String?,
        override val name: String,
        override val selected: Boolean,
        override val description: String?,
        override val ubl: UxUbl? = null
    ) : SortingItem, Parcelable {
        // Prefers a non-empty string id over the numeric one. For example, strId "12" gives "12",
        // while strId null and id 5 give "5".
        override val filterId: String
            get() = strId?.nonEmptyOrNull() ?: id.toString()

        companion object {
            // A non-numeric id such as "abc" gives id 0, but strId keeps "abc", so filterId is
            // still "abc".
            fun fromFilterItem(filterItem: SelroVanItem) = ParcelableSortable(
                id = filterItem.id.toIntOrNull().unboxOrZero(),
                strId = filterItem.id,
                name = filterItem.name,
                selected = filterItem.selected,
                description = filterItem.description
            )
        }
    }

    /**
     * Returns null, meaning no impression extras, when no sort is selected or the selected id has
     * no sort reference.
     */
    override fun getImpressionLogExtraData(): HashMap<LogExtraKey, Any>? {
        return logExtraDataOf(
            LogParam.SORT to
                (viewModel.getSortItemRef(viewModel.getSelectedSortItem()?.id ?: return null) ?: return null).id
        )
    }

    override fun getLogExtraData(): HashMap<LogExtraKey, Any> {
        // Unlike getImpressionLogExtraData, this returns an empty map rather than null when the
        // sort cannot be resolved.
        return logExtraDataOf().apply {
            val sortItemRef =
                viewModel.getSortItemRef(viewModel.getSelectedSortItem()?.id ?: return@apply) ?: return@apply
            put(LogParam.SORT, sortItemRef.id)
        }
    }

    override fun getNavigationName(): PageName =
        PageName.SHOPS_BOOKMARK_LIST

    /**
     * IS_EDIT is false while edit mode has no value yet. TYPE is SETTINGS for the NOTIFICATION
     * list and LIST for every other type.
     */
    override fun getNavigationSub(): HashMap<LogExtraKey, Any> =
        navigationSubOf(
            LogParam.IS_EDIT to (viewModel.editMode.value ?: false),
            LogParam.TYPE to
                when (bookmarkListType) {
                    BookmarkListType.NOTIFICATION -> ContentType.SETTINGS
                    else -> ContentType.LIST
                }.toString()
        )

    /**
     * Each screen log also goes to the injected marketing service, including the resends from
     * observeEditMode.
     */
    override fun sendScreenLog() {
        super.sendScreenLog()

        marketingService.logScreen(this)
    }

    private val marketingService: MarketingEvents by inject()

    companion object {
        const val EXTRA_EDIT_MODE = "EXTRA_EDIT_MODE"
        const val EXTRA_SORTING_LIST = "EXTRA_SORTING_LIST"
        const val EXTRA_LAUNCH_COLLECTION = "EXTRA_LAUNCH_COLLECTION"
        const val EXTRA_BOOKMARK_LIST_TYPE = "EXTRA_BOOKMARK_LIST_TYPE"

        // The list type is stored by name so bookmarkListType can parse it back with valueOf.
        fun newInstance(
            type: BookmarkListType = BookmarkListType.LIST,
            isEditMode: Boolean = false,
            launchedFromCollection: Boolean = false,
            sortingList: List<ParcelableSortable>? = null
        ) = SavedShopListDetailFragment().apply {
            arguments = bundleOf(
                EXTRA_BOOKMARK_LIST_TYPE to type.name,
                EXTRA_EDIT_MODE to isEditMode,
                EXTRA_LAUNCH_COLLECTION to launchedFromCollection,
                EXTRA_SORTING_LIST to sortingList
            )
        }
    }
}
