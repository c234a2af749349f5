/*
 * Shows a bottom sheet of shop rankings passed in through its arguments. show() packs the list and
 * a bookmark-count flag into a Bundle. Those values are read lazily and passed as Koin parameters
 * to NewBrandListViewModel. The view model's itemList LiveData feeds the adapter. Shop clicks
 * either open the store home and log the event, or go to the view model. Page-view state is kept
 * for NavigationLoggable.
 */
package com.dordedor.zigzag.presentation.ui.shops.ranking.new_brand

import com.pelribex.logger.ks_log.NavigationName2
import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.ShopsNewBrandListDialogFragmentBinding
import com.dordedor.zigzag.domain.model.ShopRanking
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.ShopRankingItemModel
import com.dordedor.zigzag.presentation.model.ShopUiModel
import com.dordedor.zigzag.presentation.model.StoreInfo
import com.dordedor.zigzag.presentation.ui.store_home.StoreHomeActivity
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.ExtraKey
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.createParamMap
import app.analytics.LogObject
import app.analytics.PageName
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class NewBrandListDialogFragment : BottomSheetDialogFragment(), NavigationLoggable {
    /**
     * Starts false for each new fragment instance and is read and written only through the two
     * NavigationLoggable overrides below.
     */
    private var pageViewLogSent: Boolean = false

    override fun isPageViewLogSent(): Boolean = pageViewLogSent

    override fun setPageViewLogSent(pageViewLogSent: Boolean) {
        this.pageViewLogSent = pageViewLogSent
    }
    override fun getNavigationName(): NavigationName2 = PageName.NEW_BRAND_ON_RANKING

    /**
     * First read when the view model is created, through createImpressionTracker.
     */
    private val shops: List<ShopRanking> by lazy {
        loadItemsArgument()
    }
    /**
     * The parameters lambda runs only when the view model is first created, which is its first
     * access in onCreateView.
     */
    private val viewModel: NewBrandListViewModel by viewModel { createImpressionTracker() }
    private lateinit var binding: ShopsNewBrandListDialogFragmentBinding
    private lateinit var adapter: NewBrandListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the style is set before onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Waits until the dialog is shown, so the bottom sheet container exists when
        // setupBottomSheet looks it up.
        dialog.setOnShowListener { di ->
            setupBottomSheet(dialog, di)
        }

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = ShopsNewBrandListDialogFragmentBinding.inflate(inflater, container, false)
        // Lets LiveData bound in the layout follow the view's lifecycle instead of the fragment's.
        viewBinding.lifecycleOwner = viewLifecycleOwner
        viewBinding.brand = viewModel
        binding = viewBinding
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters. The adapter must exist before setupRecyclerView attaches it, and both
        // must come before the observer calls submitList.
        setupAdapter()
        setupRecyclerView()
        observeNewBrandList()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, and goes through the same NavigationLoggable
        // contract as the flag accessors above.
        onScreenResumed()
    }

    /**
     * The sheet is sized to the handle plus the toolbar plus 4.5 item rows, and the rows part is
     * truncated by toInt. For example, a 24px handle, a 56px toolbar and 80px items give 24 + 56 +
     * 360 = 440px.
     */
    fun calculateDialogHeight(): Int {
        return with(resources) {
            val handlerHeight = getDimensionPixelSize(R.dimen.bottom_sheet_handle_height)
            val toolbarHeight = getDimensionPixelSize(R.dimen.toolbar_height)

            val itemHeight = getDimensionPixelSize(R.dimen.shop_ranking_list_item_height)
            handlerHeight + toolbarHeight + (itemHeight * HEIGHT_MULTIPLIER).toInt()
        }
    }

    private fun setupAdapter() {
        // A ShopRankingItemModel.ShopUIModel opens the store, a ShopUiModel goes to the view
        // model, and any other item type is ignored.
        adapter = NewBrandListAdapter(object : DefaultItemBinding() {
            override fun onItemClicked(view: View, item: Any) {
                when (item) {
                    is ShopRankingItemModel.ShopUIModel -> onShopClicked(
                        item.data,
                        item.itemPosition,
                    )
                    is ShopUiModel -> onItemClicked(item)
                }
            }
        }, ::createChildGoodsTracker)
    }

    /**
     * Given to the adapter as a factory, so each ranking item view can track impressions in its
     * own child RecyclerView, scoped to this fragment.
     */
    private fun createChildGoodsTracker(recyclerView: RecyclerView): ImpressionTracker {
        return ImpressionTracker(this, recyclerView)
    }

    private fun setupRecyclerView() {
        // The root gets this fixed height whatever the item count, so short lists leave empty
        // space and long lists scroll.
        binding.root.updateLayoutParams {
            height = calculateDialogHeight()
        }
        binding.recyclerView.run {
            // With the item animator removed, list updates from submitList show without change
            // animations.
            itemAnimator = null
            // The qualifier is needed because, inside run, plain adapter would mean the
            // RecyclerView's own property.
            adapter = this@NewBrandListDialogFragment.adapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun observeNewBrandList() {
        // Tied to the view lifecycle, so each new view after recreation gets a fresh observer and
        // the old one is dropped.
        viewModel.itemList.observe(viewLifecycleOwner) {
            updateAdapterList(it)
        }
    }

    private fun updateAdapterList(list: List<ShopRankingItemModel>) {
        adapter.submitList(list)
    }

    private fun loadItemsArgument(): List<ShopRanking> {
        val args = arguments
        return when {
            args != null -> {
                val list = when {
                    // On API 34 and up the typed getter is used, and any exception it throws
                    // becomes null. Older versions use the untyped getter. Missing arguments or a
                    // null list end up as an empty list.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> runCatching {
                        args.getParcelableArrayList(ARG_ITEMS, ShopRanking::class.java)
                    }.getOrNull()
                    else -> args.getParcelableArrayList<ShopRanking>(ARG_ITEMS)
                }

                list ?: emptyList()
            }
            else -> emptyList()
        }
    }

    // Configures the bottom sheet behaviour once the dialog is shown
    private fun setupBottomSheet(dialog: Dialog, di: DialogInterface) {
        // The sheet opens fully expanded. skipCollapsed makes dismissal skip the collapsed state,
        // and fitToContents sizes the sheet to its content.
        BottomSheetBehavior.from(dialog.findViewById<View>(R.id.design_bottom_sheet)).apply {
            setState(BottomSheetBehavior.STATE_EXPANDED)
            setSkipCollapsed(true)
            setFitToContents(true)
        }
    }

    private fun onShopClicked(shop: StoreInfo, position: Int) {
        // If the fragment is detached, navigation is skipped, but the event is still logged with
        // the item position as the section index.
        activity?.let { StoreHomeActivity.start(it, shop) }
        AnalyticsLogger.logNavigationObject(
            navigation,
            LogObject.Shop2(shop.shopId).createEventWithSectionIndex(sectionIndex = position),
        )
    }

    private fun onItemClicked(item: ShopUiModel) {
        // The item's shopPosition goes into the extra log parameters as OBJECT_IDX.
        viewModel.onShopClick(navigation, item.shop, item.isBookmarked, createParamMap(ExtraKey.OBJECT_IDX to item.shopPosition))
    }

    /**
     * Builds the view model's Koin parameters in order: shops, then the flag. The flag defaults to
     * true only when there are no arguments at all. A bundle without the key gives false, because
     * getBoolean defaults to false.
     */
    private fun createImpressionTracker(): ParametersHolder {
        val isShowBookmarkCount = arguments?.getBoolean(ARG_IS_SHOW_BOOKMARK_COUNT) ?: true
        return parametersOf(shops, isShowBookmarkCount)
    }

    companion object {
        private const val TAG = "NewBrandListDialogFragment"
        private const val ARG_ITEMS = "EXTRA_ITEMS"
        private const val ARG_IS_SHOW_BOOKMARK_COUNT = "EXTRA_IS_SHOW_BOOKMARK_COUNT"
        private const val HEIGHT_MULTIPLIER = 4.5

        @JvmStatic
        fun show(activity: FragmentActivity, newBrandList: List<ShopRanking>, isShowBookmarkCount: Boolean) {
            val fragment = NewBrandListDialogFragment().apply {
                arguments = Bundle().also {
                    it.putParcelableArrayList(ARG_ITEMS, ArrayList(newBrandList))
                    it.putBoolean(ARG_IS_SHOW_BOOKMARK_COUNT, isShowBookmarkCount)
                }
            }
            activity.supportFragmentManager
                .beginTransaction()
                .add(fragment, TAG)
                .commitAllowingStateLoss()
        }
    }
}
