/*
 * Shows a product's beauty color chips in a horizontal list inside a bottom sheet, lets the user
 * pick one, and logs each pick against the product id. newInstance packs the product id, chip list
 * and starting index into the fragment arguments. The Koin view model is built from the list and
 * index read back out of those arguments, and it publishes chip UI models that the fragment
 * observes and hands to the adapter. A click goes through the listener to the view model's
 * selection, scrolls to the chip and sends an analytics event. The starting index is scrolled to
 * once, after the first list is shown, and then cleared.
 */
package com.dordedor.zigzag.presentation.ui.pdp.color_chip

import app.analytics.LogObject
import app.analytics.LogParam
import app.analytics.PageName
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.ProductDetailColorChipBottomSheetBinding
import com.dordedor.zigzag.domain.model.pdp.PDPColorChip
import com.dordedor.zigzag.extension.unboxOrZero
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.ui.BaseBottomSheetDialogFragment
import com.dordedor.zigzag.presentation.ui.common.decoration.RightSpacingExceptLastItemDecoration
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.createParamMap
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import scroll.scrollToItem

class ColorChipBottomSheetDialog : BaseBottomSheetDialogFragment(), KoinComponent {

    companion object {
        private val TAG = Companion::class.java.simpleName
        fun getLogTag() = TAG

        private const val ARGS_ORIGINAL_PRODUCT_ID_KEY = "ARGS_ORIGIAL_PRODUCT_ID"
        private const val ARGS_COLOR_CHIP_LIST_KEY = "ARGS_COLOR_CHIP_LIST"
        private const val ARGS_SELECTED_INDEX_KEY = "ARGS_SELECTED_INDEX"

        /**
         * The list is copied into an ArrayList because putParcelableArrayList only accepts that
         * type; keeping the values in arguments lets them survive fragment recreation.
         */
        fun newInstance(
            originalProductId: String,
            colorChipList: List<PDPColorChip.BeautyColorChip>,
            selectedIndex: Int,
        ): ColorChipBottomSheetDialog {
            return ColorChipBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    putString(ARGS_ORIGINAL_PRODUCT_ID_KEY, originalProductId)
                    putParcelableArrayList(ARGS_COLOR_CHIP_LIST_KEY, ArrayList(colorChipList))
                    putInt(ARGS_SELECTED_INDEX_KEY, selectedIndex)
                }
            }
        }
    }

    private lateinit var binding: ProductDetailColorChipBottomSheetBinding
    /**
     * Built lazily with parameters read from the arguments; the first access is in onCreateView,
     * after onCreate has run.
     */
    private val viewModel: ColorChipBottomSheetViewModel by viewModel<ColorChipBottomSheetViewModel> { createViewModelParameters() }

    private lateinit var originalProductId: String
    /**
     * Pending scroll target for the first list submission; null once it has been used, or when
     * onCreate dismissed early.
     */
    private var selectedIndex: Int? = null

    /**
     * Lazy so the listener and adapter can refer to each other; the adapter is only read inside
     * onItemClicked, after both exist.
     */
    private val listener: DefaultItemBinding by lazy { createClickListener() }
    private val adapter by lazy { createAdapter() }

    override fun getLogExtraData(): HashMap<LogExtraKey, Any> {
        return createParamMap(LogParam.ORIGINAL_PRODUCT_ID to this.originalProductId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments: Bundle? = getArguments()
        // Without a product id the sheet dismisses and onCreate returns before reading the index,
        // so no initial scroll is queued.
        this.originalProductId = arguments?.getString(ARGS_ORIGINAL_PRODUCT_ID_KEY) ?: run {
            dismiss(); return
        }
        // getInt yields 0 for a missing key, so this is non-null whenever arguments exist.
        selectedIndex = arguments?.getInt(ARGS_SELECTED_INDEX_KEY)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The lifecycle owner lets the layout's LiveData bindings to the view model update while
        // the view is alive.
        binding = ProductDetailColorChipBottomSheetBinding.inflate(inflater, null, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ColorChipBottomSheetDialog.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must be attached before observing, because the first LiveData value is
        // delivered as soon as observation starts.
        setupRecyclerView()
        observeColorChips()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Adds the sheet with commitAllowingStateLoss, so showing it after state is saved does not
        // throw; that transaction may be lost on restore.
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }

    override fun getNavigationName(): PageName {
        return PageName.PRODUCT_DETAIL_COLOR_CHIP
    }

    private fun createViewModelParameters(): ParametersHolder {
        val arguments: Bundle? = getArguments()
        // On API 34+ the typed lookup is used and any failure yields no list
        val colorChipList: List<PDPColorChip.BeautyColorChip> = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                runCatching {
                    it.getParcelableArrayList(ARGS_COLOR_CHIP_LIST_KEY, PDPColorChip.BeautyColorChip::class.java)
                }.getOrNull()
            } else {
                it.getParcelableArrayList<PDPColorChip.BeautyColorChip>(ARGS_COLOR_CHIP_LIST_KEY)
            }
        } ?: emptyList()
        // Parameter order must match the view model constructor: the chip list first, then the
        // selected index.
        return parametersOf(
            colorChipList,
            arguments?.getInt(ARGS_SELECTED_INDEX_KEY).unboxOrZero(),
        )
    }

    private fun createClickListener() = object : DefaultItemBinding() {
        override fun onItemClicked(view: View, item: Any) {
            // Clicks on items that are not chip UI models are ignored.
            val uiModel: ColorChipUiModel = item as? ColorChipUiModel ?: return
            viewModel.selectColorChip(uiModel.itemIdx)
            // Scrolls only when the index exists in the adapter; for example, index 3 with three
            // items is skipped.
            if (adapter.itemCount > uiModel.itemIdx) {
                binding.listOptions.scrollToItem(uiModel.itemIdx)
            }
            AnalyticsLogger.logObjectEventWithData(
                navigation = getNavigation(),
                logObject = LogObject.Image2(uiModel.colorChip.optionValueId).createEventWithSectionIndex(sectionIndex = uiModel.itemIdx),
                data = createParamMap(LogParam.ORIGINAL_PRODUCT_ID to originalProductId),
            )
        }
    }

    /**
     * Item clicks from the adapter go to the listener, which routes them back into this dialog.
     */
    private fun createAdapter() = object : ComponentAdapter<ColorChipUiModel, BindingItemViewHolder<ColorChipUiModel>>(listener = listener) {
    }

    private fun setupRecyclerView() = with(binding.listOptions) {
        // Animations are off because every selection resubmits a whole new list.
        itemAnimator = null
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        adapter = this@ColorChipBottomSheetDialog.adapter
        // Adds 8dp spacing to the right of each chip except the last.
        addItemDecoration(RightSpacingExceptLastItemDecoration(rightSpacing = resources.getDimensionPixelSize(R.dimen.spacing_8)))
        this
    }

    private fun scrollToPendingIndex() {
        val index: Int = selectedIndex ?: return
        binding.listOptions.scrollToItem(index)
        selectedIndex = null
    }

    private fun onColorChipsChanged(items: List<ColorChipUiModel>?) {
        // The callback runs after the diff is applied, so the scroll targets items that are
        // already in the list. Only the first submission scrolls, because scrollToPendingIndex
        // clears the index.
        adapter.submitList(items) { scrollToPendingIndex() }
    }

    private fun observeColorChips() {
        viewModel.colorChips.observe(viewLifecycleOwner) { onColorChipsChanged(it) }
    }
}
