/*
 * Fills a product list from the detail view model's itemsFlow. Each Success result is narrowed to
 * the page at the stored position, turned into numbered rows and submitted to a private
 * ListAdapter. Row clicks come back through one DefaultItemBinding as actions: one opens the
 * product page (logged, then the sheet closes), the other goes to a SavedProductHelper call chosen
 * by the row's save state. The page-view flag lives in this fragment, and the sheet's extra log
 * data is the view model's logParams.
 */
package com.dordedor.zigzag.presentation.ui.short_form.tagged_product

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
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import actions.ActionMediator
import app.analytics.LogObject as LogObjectType
import app.analytics.LogParam
import app.analytics.PageName
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.ShortFormTaggedProductItemBinding
import com.dordedor.zigzag.databinding.ShortFormTaggedProductListDialogFragmentBinding
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.ProductUIModel
import com.dordedor.zigzag.presentation.model.Result
import com.dordedor.zigzag.presentation.model.ShortFormTaggedProductItem
import com.dordedor.zigzag.presentation.model.ShortFormTaggedProductItem.Action
import com.dordedor.zigzag.presentation.ui.product_detail.ProductDetailNavigator
import com.dordedor.zigzag.presentation.ui.short_form.BaseShortFormDetailViewModel
import com.dordedor.zigzag.presentation.util.openProductDetail
import com.dordedor.zigzag.util.saved.SavedProductHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.NavigationName2
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Bottom sheet listing every product tagged on one page of the short-form detail. It reads the
 * page at `position` from the detail screen's view model, so save toggles made here show up in
 * the list (and on the page) through the view model's items. On dismiss it reports under [TAG]
 * to the page that opened it, which then resumes its playback or progress.
 */
class ShortFormTaggedProductListDialogFragment : BottomSheetDialogFragment(), NavigationLoggable {

    companion object {
        const val TAG = "ShortFormTaggedProductListDialogFragment"
        private const val EXTRA_POSITION_KEY = "EXTRA_POSITION"

        /**
         * The position travels in the arguments bundle, so it survives the fragment being
         * recreated.
         */
        fun newInstance(position: Int) = ShortFormTaggedProductListDialogFragment().apply {
            arguments = bundleOf(EXTRA_POSITION_KEY to position)
        }

        /**
         * Adds the sheet under [TAG], the tag the pages look up to tell whether it is showing.
         */
        @JvmStatic
        fun show(fragmentManager: FragmentManager, position: Int) {
            // commitAllowingStateLoss does not throw when the activity has already saved its
            // state, but the added sheet can then be lost on restore.
            fragmentManager.beginTransaction()
                .add(newInstance(position), TAG)
                .commitAllowingStateLoss()
        }
    }

    /**
     * activityViewModel returns the instance scoped to the host activity rather than one of the
     * sheet's own.
     */
    private val viewModel: BaseShortFormDetailViewModel by activityViewModel()

    /**
     * Falls back to page 0 when there are no arguments; getInt also yields 0 when the key is
     * missing.
     */
    private val position by lazy { arguments?.getInt(EXTRA_POSITION_KEY) ?: 0 }

    private lateinit var binding: ShortFormTaggedProductListDialogFragmentBinding

    private var pageViewLogSent = false

    /**
     * These accessors hold the flag that NavigationLoggable reads and writes around
     * sendPageViewLog.
     */
    override fun isPageViewLogSent(): Boolean = pageViewLogSent

    override fun setPageViewLogSent(value: Boolean) {
        pageViewLogSent = value
    }

    override fun getNavigationName(): NavigationName2 = PageName.SHORTFORM_DETAIL_BOTTOM_SHEET

    /**
     * Logs made for this sheet carry the detail view model's parameters.
     */
    override fun getLogExtraData(): HashMap<LogExtraKey, Any>? = viewModel.logParams

    /**
     * Each row click arrives with an Action; anything else is ignored.
     */
    private val itemClickListener = object : DefaultItemBinding() {
        override fun onItemClicked(view: View, item: Any) {
            when (item) {
                is Action.OpenProduct -> openProduct(item.item.product)
                is Action.ToggleSave -> toggleSave(item.item)
            }
        }
    }

    /**
     * Created with the fragment, not the view, so the same adapter is reattached in onCreateView
     * when the view is recreated.
     */
    private val adapter = TaggedProductAdapter(itemClickListener)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, which happens after onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ShortFormTaggedProductListDialogFragmentBinding.inflate(inflater, container, false)
        // Lets the layout's data-binding expressions observe LiveData for as long as the view
        // lives.
        binding.lifecycleOwner = viewLifecycleOwner
        // Without an item animator, rows resubmitted after a save toggle update without a change
        // animation.
        binding.productRecyclerView.itemAnimator = null
        binding.productRecyclerView.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the sheet drops below STARTED and restarts on return;
            // itemsFlow is a StateFlow, so the latest value arrives at once.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.itemsFlow.onEach { state ->
                    // Only a loaded page list has products; other states leave the rows as they are.
                    if (state is Result.Success) {
                        // A position outside the page list gives null here, which toRows turns
                        // into an empty list.
                        adapter.submitList(toRows(state.item.getOrNull(position)?.productList))
                    }
                }.launchIn(this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Checking the flag keeps a later resume, after returning from another screen, from
        // logging the page again.
        if (!pageViewLogSent) {
            sendPageViewLog()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The page that opened the sheet listens on its child fragment manager under this tag.
        if (isAdded) {
            // parentFragmentManager throws when the fragment is no longer attached to a manager,
            // hence the isAdded check.
            parentFragmentManager.setFragmentResult(TAG, Bundle.EMPTY)
        }
    }

    /**
     * Entries that are not ProductUIModel are dropped before numbering, so for [banner, p1, p2]
     * the rows are p1 at index 0 and p2 at index 1.
     */
    private fun toRows(products: List<Any>?): List<ShortFormTaggedProductItem> =
        products.orEmpty()
            .filterIsInstance<ProductUIModel>()
            .mapIndexed { index, product -> ShortFormTaggedProductItem(product, index) }

    /**
     * Writes the product's server log, when present, under SERVER_LOG into the map the view model
     * returns, and returns that same map.
     */
    private fun logParamsOf(product: ProductUIModel): HashMap<LogExtraKey, Any> =
        viewModel.logParams.apply {
            product.ubl?.serverLog?.let { this[LogParam.SERVER_LOG] = it }
        }

    private fun openProduct(product: ProductUIModel) {
        // Without an activity nothing is logged, opened or dismissed.
        val activity = activity ?: return
        // The click event is logged only for products that carry a UBL object; the product page
        // opens either way.
        product.ubl?.ublObject?.let { ublObject ->
            AnalyticsLogger.logObjectEventWithData(
                navigation,
                LogObjectType.fromUxObject(ublObject),
                logParamsOf(product),
            )
        }
        activity.openProductDetail(ProductDetailNavigator.fromProductCardModel(product))
        // The sheet closes after starting the product page.
        dismiss()
    }

    private fun toggleSave(item: ShortFormTaggedProductItem) {
        val product = item.product
        // Products without a like state cannot be toggled.
        product.productCard?.like ?: return
        val activity = activity ?: return
        // The snackbar goes to the sheet's own content view, so it shows above the sheet.
        val container = dialog?.window?.findViewById<View>(android.R.id.content) ?: return
        val logObject = product.ubl?.ublObject?.let { LogObjectType.fromUxObject(it) }

        // Which SavedProductHelper call runs depends on the row's current isSaved; both get the
        // same container, navigation, log params and log object.
        if (item.isSaved) {
            SavedProductHelper.launchSaveProductInScope(
                container,
                navigation,
                product.product,
                logParamsOf(product),
                logObject,
            )
        } else {
            SavedProductHelper.savePresentationProductCard(
                activity.supportFragmentManager,
                container,
                navigation,
                product,
                logParamsOf(product),
                logObject,
            )
        }
    }

    /**
     * Keeps the row binding so onBindViewHolder can set its variables.
     */
    private class TaggedProductViewHolder(
        val binding: ShortFormTaggedProductItemBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Binds each row's model and the sheet's click handler to the row binding's variables.
     */
    private class TaggedProductAdapter(
        private val handler: ActionMediator,
    ) : ListAdapter<ShortFormTaggedProductItem, TaggedProductViewHolder>(
        ItemDiffCallback<ShortFormTaggedProductItem>()
    ) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaggedProductViewHolder =
            TaggedProductViewHolder(
                ShortFormTaggedProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

        override fun onBindViewHolder(holder: TaggedProductViewHolder, position: Int) {
            // The row model and the handler are layout variables. executePendingBindings applies
            // them at once, so a recycled row does not show its previous product for a frame.
            holder.binding.setShortFormProduct(getItem(position))
            holder.binding.setProductItem(handler)
            holder.binding.executePendingBindings()
        }
    }
}
