/*
 * Shows recently browsed goods in a grid inside a bottom-sheet dialog, fed by
 * RecentBrowsedGoodsViewModel, and sends page-view and marketing screen logs. onCreate sets the
 * style and registers the goods-state observer, onCreateDialog defers sheet sizing until the
 * dialog is shown, onCreateView binds the view model, and onViewCreated builds the RecyclerView
 * before observing data. Clicks reach the adapter's binding: a product card dismisses the sheet
 * and opens its detail, while a CardInfo goes through the save helpers. The page-view log reads
 * selectedCountLive, and every emission of that count also triggers a marketing screen log.
 */
package com.dordedor.zigzag.presentation.ui.browser_recent_browsed_goods

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.state.AsyncState
import app.analytics.LogParam
import app.analytics.PageName
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.RecentBrowsedGoodsDialogBinding
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.productcard.IntegratedProductCardUIModel
import com.dordedor.zigzag.presentation.ui.common.GridLayoutSpanSize
import com.dordedor.zigzag.presentation.ui.common.MyGoodsStateObserver
import com.dordedor.zigzag.presentation.ui.common.decoration.ItemGridDecoration
import com.dordedor.zigzag.presentation.ui.product_detail.ProductDetailNavigator
import com.dordedor.zigzag.presentation.ui.recent_browsed_goods.RecentBrowsedGoodsAdapter
import com.dordedor.zigzag.presentation.ui.recent_browsed_goods.RecentBrowsedGoodsViewModel
import com.dordedor.zigzag.presentation.util.openProductDetail
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.presentation.util.setErrorState
import com.dordedor.zigzag.presentation.util.setStatus
import com.dordedor.zigzag.service.marketing.MarketingAware
import com.dordedor.zigzag.service.marketing.MarketingEvents
import com.dordedor.zigzag.util.GridSpanUtils
import com.dordedor.zigzag.util.saved.SavedProductHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.ExtraKey
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.createParamMap
import java.util.HashMap
import kotlin.jvm.JvmStatic
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RecentBrowsedGoodsDialogFragment : BottomSheetDialogFragment(), NavigationLoggable, MarketingAware {
    /**
     * Backs the NavigationLoggable flag; sendPageViewLog sets it to true after logging.
     */
    private var pageViewLogSent: Boolean = false

    override fun isPageViewLogSent(): Boolean = pageViewLogSent

    override fun setPageViewLogSent(value: Boolean) {
        pageViewLogSent = value
    }

    private val marketingEvents by inject<MarketingEvents>()

    private val viewModel: RecentBrowsedGoodsViewModel by viewModel()

    /**
     * Built at construction, before any view exists, so one adapter serves the fragment's whole
     * life; clicks are dispatched by runtime type, and items of any other type are ignored.
     */
    private val adapter = RecentBrowsedGoodsAdapter(object : DefaultItemBinding() {
        override fun onItemClicked(view: View, item: Any) {
            if (item is IntegratedProductCardUIModel) {
                openDetail(item)
            } else if (item is IntegratedProductCardUIModel.CardInfo) {
                saveProduct(item)
            }
        }
    })
    private lateinit var binding: RecentBrowsedGoodsDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before onCreateDialog builds the dialog, or the style is not applied.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
        // myGoodsStateObserver is declared further down, but all property initializers run at
        // construction, so it is already set here.
        lifecycle.addObserver(myGoodsStateObserver)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState).apply {
            // The sheet's parent has its final height only once the dialog is shown, so sizing
            // waits for the show listener; this is the dialog and it is the DialogInterface.
            setOnShowListener { setupBottomSheet(this, it) }
        }

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Using viewLifecycleOwner stops layout LiveData bindings when the view is destroyed, even
        // if the fragment lives on.
        binding = RecentBrowsedGoodsDialogBinding.inflateWithGroup(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            model = viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaches the adapter and layout manager before observing, so the first list arrives at a
        // ready RecyclerView.
        initViews()
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.run {
            selectedCountLive.observe(viewLifecycleOwner) { logScreen() }
            // Success replaces the whole list; any state other than Success or Failure changes
            // nothing on screen.
            itemListLive.observe(viewLifecycleOwner) {
                when (it) {
                    is AsyncState.Success -> adapter.submitList(it.value)
                    is AsyncState.Failure -> {
                        val emptyView = binding.emptyView
                        // NoDataException gets the empty state with no retry; any other failure
                        // gets an error state whose retry calls reload.
                        when (it.throwable) {
                            is NoDataException -> emptyView.setStatus(ErrorType.RECENT_BROWSED_GOODS_EMPTY)
                            else -> emptyView.setErrorState(it.throwable) { onEmptyRetry(viewModel, it) }
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Only asks for a reload; the new result comes back through itemListLive and the observer
     * above.
     */
    private fun onEmptyRetry(viewModel: RecentBrowsedGoodsViewModel, view: View) {
        viewModel.reload()
    }

    private fun initViews() : RecyclerView = binding.recyclerView.apply {
        binding.btScrollTop.setOnClickListener { scrollToTop(binding, it) }
        // With no animator, list changes appear at once.
        itemAnimator = null
        adapter = this@RecentBrowsedGoodsDialogFragment.adapter

        val gridSpanCount = GridSpanUtils.Default.spanCount()
        layoutManager = GridLayoutManager(context, gridSpanCount).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Every adapter item must implement GridLayoutSpanSize or this cast fails; with a
                // span count of 2, an item returning 2 fills a row and one returning 1 takes half.
                override fun getSpanSize(position: Int): Int =
                    (this@RecentBrowsedGoodsDialogFragment.adapter.itemAt(position) as GridLayoutSpanSize).getSpanSize(gridSpanCount)
            }
        }

        addItemDecoration(ItemGridDecoration(context, this@RecentBrowsedGoodsDialogFragment.adapter, gridSpanCount))
        addOnScrollListener(ScrollTopListener(binding))
        myGoodsStateObserver.setRecyclerView(this)
    }

    private fun scrollToTop(binding: RecentBrowsedGoodsDialogBinding, view: View) {
        binding.recyclerView.scrollToPosition(0)
    }

    class ScrollTopListener(private val binding: RecentBrowsedGoodsDialogBinding) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // The button appears once the list has scrolled more than one view height: with a
            // 1000px tall list, an offset of 1200 shows it and 800 hides it.
            binding.btScrollTop.visibility = if (recyclerView.computeVerticalScrollOffset() > recyclerView.height) View.VISIBLE else View.GONE
        }
    }

    // Analytics
    override fun getNavigationName(): NavigationName2 {
        return PageName.BROWSER_RECENT_BROWSED_GOODS
    }

    /**
     * The page view carries the total count (see sendPageViewLog); other logs carry none
     * (getLogExtraData).
     */
    private fun getPageLogExtraData(): HashMap<LogExtraKey, Any>? {
        // Stays null until the count has a value, so an early page view goes out with no extra
        // data.
        return viewModel.selectedCountLive.value?.let {
            createParamMap(LogParam.TOTAL_COUNT to it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; the NavigationLoggable default decides what happens next.
        sendPageView()
    }

    override fun sendPageView() {
        super<NavigationLoggable>.sendPageView()
    }

    override fun sendPageViewLog() {
        // Logs with the total count from getPageLogExtraData, then marks the page view as sent.
        AnalyticsLogger.logPageViewWithData(navigation, getPageLogExtraData())
        setPageViewLogSent(true)
    }

    private fun logScreen() {
        marketingEvents.logScreen(this)
    }

    // Dialog
    private fun setupBottomSheet(dialog: Dialog, di: DialogInterface) {
        // design_bottom_sheet is the sheet container that the Material bottom-sheet dialog
        // supplies.
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
        BottomSheetBehavior.from(bottomSheet).run {
            state = BottomSheetBehavior.STATE_EXPANDED
            isFitToContents = true
            // With skipCollapsed, dragging the expanded sheet down hides it without stopping at a
            // collapsed height.
            skipCollapsed = true
        }

        bottomSheet.run {
            // The sheet takes the parent's height minus toolbar_height: a 2000px parent and a
            // 168px toolbar give a 1832px sheet.
            layoutParams.height = (parent as View).height - context.resolveDimensionPixelSize(R.dimen.toolbar_height)
            parent.requestLayout()
        }
    }

    private val myGoodsStateObserver = MyGoodsStateObserver()

    override fun getLogExtraData(): HashMap<LogExtraKey, Any>? = null

    private fun saveProduct(cardInfo: IntegratedProductCardUIModel.CardInfo) {
        val productCard = cardInfo.data
        val logExtraData = cardInfo.logExtraData

        ExtraKey.OBJECT_IDX to cardInfo.itemIndex

        // The card's current saved flag picks the helper; only the unsaved path gets the child
        // fragment manager and the ublLog.
        if (productCard.flag.isSavedProduct) {
            SavedProductHelper.launchSaveProductInScope(binding.root, navigation, productCard, logExtraData)
        } else {
            SavedProductHelper.saveProductCard(childFragmentManager, binding.root, navigation, productCard, logExtraData, cardInfo.ublLog)
        }
    }

    private fun openDetail(item: IntegratedProductCardUIModel) {
        // Dismisses first; if the fragment is no longer attached to an activity, the detail screen
        // is not opened, but the event log below still runs.
        dismiss()

        val card = item.card

        activity?.openProductDetail(ProductDetailNavigator.fromProductCard(card))

        // The object event is logged only when the card carries a ublLog.
        item.ublLog?.let {
            AnalyticsLogger.logObjectEventWithData(navigation, it, item.logExtraData)
        }
    }
    companion object {
        const val TAG = "RecentBrowsedGoodsDialogFragment"

        @JvmStatic
        fun show(activity: FragmentActivity) {
            // commitAllowingStateLoss lets this run after the activity has saved its state, and
            // such a transaction can be lost on restore; nothing checks TAG first, so each call
            // adds another dialog.
            activity.supportFragmentManager
                .beginTransaction()
                .add(RecentBrowsedGoodsDialogFragment(), TAG)
                .commitAllowingStateLoss()
        }
    }
}
