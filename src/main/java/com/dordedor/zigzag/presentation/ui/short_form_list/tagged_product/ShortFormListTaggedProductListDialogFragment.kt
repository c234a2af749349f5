/*
 * Shows the products tagged on a short-form item in a bottom sheet, and lets the user bookmark a
 * product or open its detail page. The list comes from the activity-scoped ShortFormListViewModel
 * and is collected while the view is started, then submitted to a ComponentAdapter. Item clicks
 * come back as Action objects through itemClickListener. When the dialog is shown, the sheet is
 * forced fully expanded and a ViewHolderTracker is attached to the RecyclerView; the tracker
 * reports visible cards to impressionListener for analytics. The tracker is rechecked after each
 * list submission and whenever the sheet reaches the expanded state.
 */
package com.dordedor.zigzag.presentation.ui.short_form_list.tagged_product

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.TaggedProductListDialogFragmentBinding
import com.dordedor.zigzag.databinding.TaggedProductListItemBinding
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.ui.product_detail.ProductDetailNavigator
import com.dordedor.zigzag.presentation.ui.short_form_list.ShortFormListViewModel
import com.dordedor.zigzag.presentation.ui.short_form_list.tagged_product.ShortFormTaggedProductListItem.Action
import com.dordedor.zigzag.presentation.util.openProductDetail
import com.dordedor.zigzag.util.saved.SavedProductHelper
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.createParamMap
import app.analytics.LogParam
import app.analytics.PageName
import app.analytics.LogObject as UblLogObject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import tracking2.StatsEvents
import tracking2.ViewTrackable

class ShortFormListTaggedProductListDialogFragment : BottomSheetDialogFragment(), NavigationLoggable {

    companion object {
        const val TAG = "ShortFormListTaggedProductListDialogFragment"
        private const val EXTRA_POSITION_KEY = "EXTRA_POSITION"

        /**
         * The position goes into the fragment arguments so that the framework restores it if the
         * fragment is recreated.
         */
        fun newInstance(position: Int) = ShortFormListTaggedProductListDialogFragment().apply {
            arguments = bundleOf(
                EXTRA_POSITION_KEY to position,
            )
        }

        @JvmStatic
        fun show(
            fragmentManager: FragmentManager,
            position: Int,
        ) {
            // commitAllowingStateLoss lets this run after the host has saved its state without
            // throwing, but the added sheet can then be lost on restore. TAG identifies the
            // fragment in the manager.
            fragmentManager.beginTransaction()
                .add(
                    newInstance(position = position),
                    TAG,
                )
                .commitAllowingStateLoss()
        }
    }

    override fun getNavigationName(): NavigationName2 = PageName.SHORT_FORM_SEE_MORE

    /**
     * Backs NavigationLoggable's page-view flag for this instance only; it is not saved to a
     * bundle, so it starts false again after recreation.
     */
    private var pageViewLogSent = false

    override fun isPageViewLogSent(): Boolean = pageViewLogSent

    override fun setPageViewLogSent(value: Boolean) {
        pageViewLogSent = value
    }

    /**
     * Stays null until onSheetShown runs, so every recheckPending call made earlier is skipped by
     * the safe call.
     */
    private var viewTracker: ViewHolderTracker? = null

    /**
     * activityViewModel returns the instance owned by the host activity, so this sheet reads the
     * same taggedProductList as the screen that opened it.
     */
    private val viewModel: ShortFormListViewModel by activityViewModel()

    /**
     * Assigned in onCreateView; onSheetShown reads it through fragment.binding, so the view must
     * be created before the dialog's show listener fires.
     */
    private lateinit var binding: TaggedProductListDialogFragmentBinding

    private fun observeTaggedProducts() {
        // repeatOnLifecycle(STARTED) stops collecting when the view stops and starts again on
        // start. collectLatest drops work on an older list once a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.taggedProductList.collectLatest {
                        // The callback runs after the adapter has applied the new list, when the
                        // visible rows may have changed, so the tracker rechecks them then.
                        adapter.submitList(it) {
                            viewTracker?.recheckPending()
                        }
                    }
                }
            }
        }
    }

    private fun setupRecyclerView(): RecyclerView {
        val adapter = adapter

        // itemAnimator is null, so list updates apply without change animations.
        return binding.productList.apply {
            itemAnimator = null
            this.adapter = adapter
        }
    }

    /**
     * Returns silently if the dialog, its window or the content view is missing; that content view
     * is the view handed to SavedProductHelper.
     */
    private fun toggleSavedProduct(action: Action.ToggleBookmark) {
        val dialog = dialog ?: return
        val window = dialog.window ?: return
        val container = window.findViewById<View>(android.R.id.content) ?: return

        val index = action.goodsCard

        val ubl = index.ubl

        // The log object is null when ubl or its ublObject is null. The extras map is built either
        // way, carrying whatever serverLog is present.
        val logObject = ubl?.ublObject?.let {
            with(UblLogObject) { it.toLogObject() }
        }
        val extras = createParamMap(LogParam.SERVER_LOG to ubl?.serverLog)

        // The helper call is chosen by the goods' isSavedProduct flag: a saved product goes to
        // launchSaveProductInScope, any other goes to saveGoodsModel with the child fragment
        // manager.
        if (index.goods.isSavedProduct) {
            SavedProductHelper.launchSaveProductInScope(
                view = container,
                navigation = navigation,
                id = index.goods,
                logExtra = extras,
                logObject = logObject,
            )
        } else {
            SavedProductHelper.saveGoodsModel(
                fragmentManager = childFragmentManager,
                view = container,
                navigation = navigation,
                goodsModel = index.goods,
                logExtra = extras,
                logObject = logObject,
            )
        }
    }

    // Rechecks the tracked items once the sheet is fully expanded.
    private class SheetStateCallback(
        private val fragment: ShortFormListTaggedProductListDialogFragment,
    ) : BottomSheetBehavior.BottomSheetCallback() {

        override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit

        /**
         * Expanding the sheet grows the visible area, so cards that were off screen may now count
         * for impressions.
         */
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                fragment.viewTracker?.recheckPending()
            }
        }
    }

    private fun onSheetShown(
        dialog: Dialog,
        fragment: ShortFormListTaggedProductListDialogFragment,
        di: DialogInterface,
    ) {
        // design_bottom_sheet is the Material container view; if it is absent, the behavior setup
        // is skipped but the tracker is still created.
        val bottomSheet = dialog.findViewById<View?>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                // skipCollapsed makes the sheet go straight from expanded to hidden on dismissal
                // drags, without stopping at the collapsed height.
                skipCollapsed = true
                addBottomSheetCallback(SheetStateCallback(fragment))
            }
        }

        val recyclerView = fragment.binding.productList
        // A new tracker is built each time the show listener fires, replacing any earlier one.
        fragment.viewTracker = ViewHolderTracker(recyclerView, fragment.impressionListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle has to run before onCreateDialog builds the dialog, which is why it is in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The listener is set here because the bottom sheet container and its behavior are only
        // reachable once the dialog is shown.
        dialog.setOnShowListener { onSheetShown(dialog, this, it) }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = TaggedProductListDialogFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        this.binding = binding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is attached before collection starts, so the first list submitted already
        // has a RecyclerView to fill.
        setupRecyclerView()
        observeTaggedProducts()
    }

    // region item click

    private val itemClickListener = object : DefaultItemBinding() {
        override fun onItemClicked(view: View, item: Any) {
            // Items that are neither action type fall through the when and are ignored.
            when (item) {
                is Action.ToggleBookmark -> {
                    toggleSavedProduct(item)
                }
                is Action.OpenProduct -> {
                    openProductDetail(item)
                }
            }
        }
    }

    /**
     * Property initializers run in declaration order, so itemClickListener above is already set
     * when it is passed here.
     */
    private val adapter = ComponentAdapter<ShortFormTaggedProductListItem, BindingItemViewHolder<ShortFormTaggedProductListItem>>(itemClickListener)

    // endregion

    // region logging

    override fun getImpressionLogExtraData(): HashMap<LogExtraKey, Any>? {
            return super.getImpressionLogExtraData()
        }

    override fun getNavigationSub(): HashMap<LogExtraKey, Any>? {
            return super.getNavigationSub()
        }

    override fun getNavigation(): LogNavigation {
            return super.getNavigation()
        }

    override fun sendPageViewLog() {
        super.sendPageViewLog()
    }

    override fun getLogExtraData(): HashMap<LogExtraKey, Any>? {
            return super.getLogExtraData()
        }

    // endregion

    override fun onResume() {
        super.onResume()

        // Called on every resume; any suppression of repeats depends on the pageViewLogSent flag
        // handled by NavigationLoggable.
        sendPageViewLog()
    }

    private fun logProductClick(action: Action.OpenProduct) {
        val index = action.goodsCard
        val ubl = index.ubl

        val logObject = ubl?.ublObject?.let {
            with(UblLogObject) { it.toLogObject() }
        }

        // No click event is sent for cards whose ubl or ublObject is null.
        if (logObject != null) {
            AnalyticsLogger.logObjectEventWithData(
                navigation,
                logObject,
                createParamMap(LogParam.SERVER_LOG to index.ubl?.serverLog),
            )
        }
    }

    private fun openProductDetail(action: Action.OpenProduct) {
        // If the fragment is detached, it neither logs nor navigates.
        val activity = activity ?: return

        // The click is logged before navigating, and the sheet is dismissed afterwards so it is
        // not left open behind the detail page.
        logProductClick(action)
        activity.openProductDetail(ProductDetailNavigator.fromGoods(action.goodsCard.goods))

        dismiss()
    }

    // Logs an impression for each product card that becomes visible.
    private val impressionListener = object : StatsEvents {

        override fun onViewTracked(viewTrackable: ViewTrackable) {
            // Only BindingItemViewHolder rows bound with TaggedProductListItemBinding and a
            // non-null item are logged; other views are ignored.
            val viewHolder = (viewTrackable as? BindingItemViewHolder<*>) ?: return
            val binding = (viewHolder.binding as? TaggedProductListItemBinding)
            val item = binding?.item ?: return
            val goodsCard = item.model
            val ubl = goodsCard.ubl
            val logObject = ubl?.ublObject?.let {
                with(UblLogObject) { it.toLogObject() }
            }
            if (logObject != null) {
                // navigation is qualified with the fragment label because this code runs inside
                // the anonymous StatsEvents object.
                AnalyticsLogger.logNavigationObjectWithData(
                    navigation = this@ShortFormListTaggedProductListDialogFragment.navigation,
                    logObject = logObject,
                    data = createParamMap(LogParam.SERVER_LOG to goodsCard.ubl?.serverLog),
                )
            }
        }
    }
}
