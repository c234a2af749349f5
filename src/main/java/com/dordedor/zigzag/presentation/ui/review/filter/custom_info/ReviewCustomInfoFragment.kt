package com.dordedor.zigzag.presentation.ui.review.filter.custom_info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.PageName
import com.dordedor.zigzag.ZigZagSupportFragment
import com.dordedor.zigzag.databinding.ReviewFilterCustomInfoFragmentBinding
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.ui.review.filter.ReviewFilterListUIModel
import com.dordedor.zigzag.presentation.ui.review.filter.ReviewFilterViewModel
import com.dordedor.zigzag.presentation.ui.review.filter.option_list.ReviewFilterOptionListItem
import com.dordedor.zigzag.presentation.ui.review.filter.range.ReviewFilterRangeSegmentItemUIModel
import com.pelribex.logger.ks_log.NavigationName2
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The custom-info (body info) page of ReviewFilterBottomSheetFragment. It shares the sheet's view model and shows its custom
 * filter sections; taps toggle an option, pick a range segment or reset a section, and the check box toggles the saved
 * custom filter.
 */
class ReviewCustomInfoFragment : ZigZagSupportFragment() {

    /**
     * The activity that opened the sheet, told when the check box turns the saved custom filter on
     * or off: whether the user has a saved custom (body) filter, the new checked state, and how
     * many times the body-info sections changed on this page before.
     */
    interface Listener {
        fun onCustomInfoUpdated(isSaved: Boolean, isCustomFilterChecked: Boolean, bodyInfoUpdateCount: Int)
    }

    private val listener: Listener?
        get() = activity as? Listener

    /** Changes of the shown body-info sections after the first list, on this page. */
    private var bodyInfoUpdateCount = 0

    private lateinit var binding: ReviewFilterCustomInfoFragmentBinding

    private val viewModel: ReviewFilterViewModel by viewModel(ownerProducer = { requireParentFragment() })

    private val targetScrollKey: String?
        get() = arguments?.getString(TARGET_SCROLL_KEY)

    private val listAdapter = CustomInfoAdapter(
        object : DefaultItemBinding() {
            override fun onItemClicked(view: View, item: Any) {
                when (item) {
                    is ReviewFilterOptionListItem -> viewModel.toggleCustomOption(item)
                    is ReviewFilterRangeSegmentItemUIModel -> viewModel.updateRangeItem(item)
                    is ReviewFilterListUIModel.ReviewFilterOptionListUIModel.Reset -> viewModel.clearCustomInfoFilterItem(item.key)
                    is ReviewFilterListUIModel.ReviewFilterRangeUIModel.RangeAction.RangeReset -> viewModel.clearCustomInfoFilterItem(item.key)
                }
            }
        },
    )

    override fun getNavigationName(): NavigationName2 = PageName.BROWSER_PRODUCT_REVIEW_FILTER

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ReviewFilterCustomInfoFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.filter = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.checkBox.setOnClickListener {
            val isCustomFilterChecked = !viewModel.isMyCustomFilterCheckedNow()
            viewModel.toggleMyCustomFilter()
            listener?.onCustomInfoUpdated(viewModel.isMyCustomFilterExistsNow(), isCustomFilterChecked, bodyInfoUpdateCount)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = listAdapter
        var isFirstList = true
        viewModel.customInfoFilterList.observe(viewLifecycleOwner) { items ->
            if (!isFirstList) bodyInfoUpdateCount++
            isFirstList = false
            listAdapter.submitList(items) { scrollToTarget(items) }
        }
    }

    // The section whose key was asked for is brought into view once, when the list first holds it.
    private fun scrollToTarget(items: List<ReviewFilterListUIModel>) {
        val key = targetScrollKey ?: return
        val index = items.indexOfFirst { it.key == key }
        if (index < 0) return
        arguments?.remove(TARGET_SCROLL_KEY)
        binding.recyclerView.scrollToPosition(index)
    }

    companion object {
        private const val FILTER_ID_KEY = "EXTRA_FILTER_ID"
        private const val TARGET_SCROLL_KEY = "EXTRA_TARGET_SCROLL_KEY"

        fun newInstance(filterId: String, targetScrollKey: String? = null): ReviewCustomInfoFragment =
            ReviewCustomInfoFragment().apply {
                arguments = bundleOf(FILTER_ID_KEY to filterId, TARGET_SCROLL_KEY to targetScrollKey)
            }
    }
}
