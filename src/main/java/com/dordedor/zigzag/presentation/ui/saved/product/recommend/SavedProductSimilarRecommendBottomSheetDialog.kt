/*
 * Shows a bottom sheet grid of similar recommended products, using the list state held in the
 * activity-scoped view model. When the sheet is shown, its peek height is taken from the measured
 * rows and its maximum height from the screen area below the toolbar height. The same moment
 * creates the impression tracker, which is restarted once the list is committed and told when the
 * user has scrolled far enough. Card clicks open product detail and log the click; like taps go to
 * the save helpers. Every resume sends a page view log, and the flag for it is exposed through the
 * NavigationLoggable accessors.
 */
package com.dordedor.zigzag.presentation.ui.saved.product.recommend

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import androidx.core.view.marginTop
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.SavedProductRecommendCardItemBinding
import com.dordedor.zigzag.databinding.SavedProductSimilarRecommendDialogBinding
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.SavedProductRecommendItemModel
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.ui.product_detail.ProductDetailNavigator
import com.dordedor.zigzag.presentation.ui.saved.SavedItemDecoration
import com.dordedor.zigzag.presentation.util.openProductDetail
import com.dordedor.zigzag.util.saved.SavedProductHelper
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.NavigationName2

import app.analytics.PageName

import kotlin.jvm.JvmStatic

import org.koin.androidx.viewmodel.ext.android.activityViewModel

import tracking2.StatsEvents
import tracking2.ViewTrackable

class SavedProductSimilarRecommendBottomSheetDialog : BottomSheetDialogFragment(), NavigationLoggable {

    override fun getNavigationName(): NavigationName2 = PageName.SAVED_PRODUCT_SIMILAR
    private var pageViewLogSent: Boolean = false

    override fun isPageViewLogSent(): Boolean = pageViewLogSent

    override fun setPageViewLogSent(pageViewLogSent: Boolean) {
        this.pageViewLogSent = pageViewLogSent
    }

    /**
     * Scoped to the activity, so the list state is prepared outside the dialog and only read here.
     */
    private val viewModel: SavedProductSimilarRecommendViewModel by activityViewModel()

    private lateinit var binding: SavedProductSimilarRecommendDialogBinding

    /**
     * Created on first use, when the show listener builds the impression tracker.
     */
    private val trackingListener: StatsEvents by lazy {
        createTrackingListener()
    }

    private val adapter: ComponentAdapter<SavedProductRecommendItemModel, SavedProductItemViewHolder> by lazy {
        createAdapter()
    }

    /**
     * Stays null until the sheet is shown, so tracking calls made before then do nothing.
     */
    private var impressionTracker: ViewHolderTracker? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        // The listener reads binding, which onCreateView has assigned by the time the dialog is
        // shown. The isAdded check skips all setup if the fragment is no longer attached.
        setOnShowListener {
            val bottomSheet = findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val coordinator = findViewById<CoordinatorLayout>(R.id.coordinator)
            if (isAdded) {
                val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                bottomSheetBehavior.setPeekHeight(calculatePeekHeight())
                // Caps the sheet at the coordinator height minus the toolbar height, so it stops
                // below a toolbar-sized strip.
                bottomSheetBehavior.setMaxHeight(coordinator.height - resources.getDimensionPixelSize(R.dimen.toolbar_height))
                impressionTracker = ViewHolderTracker(binding.similarList, trackingListener)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SavedProductSimilarRecommendDialogBinding.inflate(inflater, container, false)

        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpRecyclerView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the product detail screen.
        sendPageViewLog()
    }

    // Peek height shows the first items, the last of them only partially.
    private fun calculatePeekHeight(): Int {
        // Needs more than three laid-out rows; with three or fewer the whole root height is used.
        // Example: heights 300, 300, 300 become 300 + 300 + 225 = 825, and then the list's top
        // margin and the header height are added.
        if (binding.similarList.childCount > PEEK_ITEM_COUNT) {
            val itemsHeight = binding.similarList.children
                .take(PEEK_ITEM_COUNT)
                .map { it.height }
                .reduceIndexedOrNull { index, acc, height ->
                    if (index == 2) acc + (height * PEEK_LAST_ITEM_RATIO).toInt() else acc + height
                } ?: return 0
            return itemsHeight + binding.similarList.marginTop + binding.layoutHeader.height
        }
        return binding.root.height
    }

    private fun setUpRecyclerView() {
        binding.similarList.run {
            // With no item animator, rows change without animation.
            itemAnimator = null
            adapter = this@SavedProductSimilarRecommendBottomSheetDialog.adapter
            val layoutManager = GridLayoutManager(context, 2).apply {
                // Each item picks its own width out of the two columns, so a row item can fill the
                // full width.
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return this@SavedProductSimilarRecommendBottomSheetDialog.adapter.itemAt(position)
                            .getSpanSize(this@apply.spanCount)
                    }
                }
            }
            setLayoutManager(layoutManager)
            addItemDecoration(SavedItemDecoration())
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    (recyclerView.layoutManager as? GridLayoutManager)?.let { layoutManager ->
                        if (layoutManager.findLastCompletelyVisibleItemPosition() > SCROLL_LOAD_THRESHOLD) {
                            impressionTracker?.setScrolled(true)
                        }
                    }
                }
            })
        }

        // The state is read once and not observed. Any state other than Success closes the sheet,
        // because there is nothing to show.
        when (val state = viewModel.state.value) {
            is SavedProductSimilarRecommendViewModel.RecommendState.Success -> {
                adapter.submitList(state.itemList) {
                    // Runs after the list is committed, so tracking starts from the rows actually
                    // shown. It does nothing if the sheet has not been shown yet.
                    impressionTracker?.restartTracking()
                }
            }

            else -> {
                dismissAllowingStateLoss()
            }
        }
    }

    private fun createAdapter(): ComponentAdapter<SavedProductRecommendItemModel, SavedProductItemViewHolder> =
        ComponentAdapter(object : DefaultItemBinding() {
            override fun onItemClicked(view: View, item: Any) {
                // Item types other than Click and Like are ignored.
                when (item) {
                    is SavedProductRecommendItemModel.ProductCardUIModel.Action.Click -> {
                        // Navigation is skipped when the fragment is detached, but the click log
                        // below is still sent.
                        activity?.run {
                            openProductDetail(
                                ProductDetailNavigator.create(item.model.goodsCard.goods),
                            )
                        }
                        AnalyticsLogger.logObjectEventWithData(
                            navigation,
                            item.model.logData,
                            item.model.logExtraData,
                        )
                    }

                    is SavedProductRecommendItemModel.ProductCardUIModel.Action.Like -> {
                        showSavedActions(item)
                    }
                }
            }
        }, SavedProductItemViewHolder::class.java)

    private fun createTrackingListener(): StatsEvents {
        return object : StatsEvents {
            override fun onImpression(viewTrackable: ViewTrackable) {
                // Impressions are logged only for card rows that have a product bound. Any other
                // row is skipped.
                if (viewTrackable is BindingItemViewHolder<*>) {
                    val binding = viewTrackable.binding
                    if (binding is SavedProductRecommendCardItemBinding) {
                        binding.product?.let { product ->
                            AnalyticsLogger.logNavigationObjectWithData(
                                navigation,
                                product.logData,
                                product.logExtraData,
                            )
                        }
                    }
                }
            }
        }
    }

    private fun showSavedActions(likeAction: SavedProductRecommendItemModel.ProductCardUIModel.Action.Like) {
        // The dialog's content view is the view handed to the save helpers. If the window or
        // content view is missing, the tap does nothing.
        dialog?.window?.findViewById<View>(android.R.id.content)?.let { dilogRoot ->
            if (likeAction.model.goodsCard.goods.isSavedProduct) {
                SavedProductHelper.launchSaveProductInScope(
                    view = dilogRoot,
                    navigation = navigation,
                    id = likeAction.model.goodsCard.goods,
                    logExtra = likeAction.model.logExtraData,
                    logObject = likeAction.model.logData
                )
            } else {
                dilogRoot.let {
                    SavedProductHelper.saveGoodsModel(
                        fragmentManager = childFragmentManager,
                        view = it,
                        navigation = navigation,
                        goodsModel = likeAction.model.goodsCard.goods,
                        logExtra = likeAction.model.logExtraData,
                        logObject = likeAction.model.logData,
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Tag for the fragment transaction in showDialog.
         */
        private const val TAG = "SAVED_PRODUCT_SIMILAR_RECOMMEND"
        private const val PEEK_ITEM_COUNT = 3
        /**
         * Compared against the last fully visible position in the scroll listener.
         */
        private const val SCROLL_LOAD_THRESHOLD = 4
        private const val PEEK_LAST_ITEM_RATIO = 0.75f

        @JvmStatic
        fun showDialog(activity: FragmentActivity) {
            // Nothing is added once the activity is finishing. Adding with commitAllowingStateLoss
            // still works after the activity state has been saved, but the dialog may be lost if
            // that state is restored.
            if (activity.isFinishing) return
            val dialog = SavedProductSimilarRecommendBottomSheetDialog()
            activity.supportFragmentManager.beginTransaction().add(dialog, TAG).commitAllowingStateLoss()
        }
    }
}
