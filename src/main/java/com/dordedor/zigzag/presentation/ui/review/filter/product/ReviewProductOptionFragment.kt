/*
 * Shows the product option sections of a review filter sheet and sends taps to the view model it
 * shares with its parent fragment. Each new section list goes to the adapter. Once the diff is
 * applied, the page scrolls to the section named in its arguments, if that section is present.
 * Option chips toggle an option and reset rows clear a section; other item types are ignored.
 */
package com.dordedor.zigzag.presentation.ui.review.filter.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.PageName
import com.dordedor.zigzag.ZigZagSupportFragment
import com.dordedor.zigzag.databinding.ReviewFilterProductOptionFragmentBinding
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.ui.review.filter.ReviewFilterListUIModel
import com.dordedor.zigzag.presentation.ui.review.filter.ReviewFilterViewModel
import com.dordedor.zigzag.presentation.ui.review.filter.option_list.ReviewFilterOptionListItem
import com.pelribex.logger.ks_log.NavigationName2
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The product-option page of ReviewFilterBottomSheetFragment. It shares the sheet's view model and shows its product option
 * sections; taps toggle an option or reset a section.
 */
class ReviewProductOptionFragment : ZigZagSupportFragment() {
    private lateinit var binding: ReviewFilterProductOptionFragmentBinding

    /**
     * Scoped to the parent fragment, so the sheet's sibling pages see the same filter state;
     * requireParentFragment throws if this fragment is not hosted inside another fragment.
     */
    private val viewModel: ReviewFilterViewModel by viewModel(ownerProducer = { requireParentFragment() })

    /**
     * Read from the arguments on first use and kept as it is afterwards.
     */
    private val targetScrollKey: String? by lazy { arguments?.getString(TARGET_SCROLL_KEY) }

    private val listAdapter = ProductFilterAdapter(
        object : DefaultItemBinding() {
            override fun onItemClicked(view: View, item: Any) {
                when (item) {
                    is ReviewFilterOptionListItem -> viewModel.toggleProductOption(item)
                    is ReviewFilterListUIModel.ReviewFilterOptionListUIModel.Reset -> viewModel.clearProductOptionFilterItem(item.key)
                }
            }
        },
    )

    override fun getNavigationName(): NavigationName2 = PageName.BROWSER_PRODUCT_REVIEW_FILTER

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ReviewFilterProductOptionFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = listAdapter
        // Observed with the view's lifecycle, so a recreated view gets a single observer. The
        // scroll runs in the submitList callback, after the diff is applied, so the found index
        // matches adapter positions.
        viewModel.productOptionFilterList.observe(viewLifecycleOwner) { items ->
            listAdapter.submitList(items) { scrollToTarget(items) }
        }
    }

    // The section whose key was asked for is brought into view once, when the list first holds it.
    private fun scrollToTarget(items: List<ReviewFilterListUIModel>) {
        val key = targetScrollKey ?: return
        val index = items.indexOfFirst { it.key == key }
        // A list without the section returns here and leaves the argument in place, so a later
        // list can still scroll to it.
        if (index < 0) return
        arguments?.remove(TARGET_SCROLL_KEY)
        binding.recyclerView.scrollToPosition(index)
    }

    companion object {
        private const val FILTER_ID_KEY = "EXTRA_FILTER_ID"
        private const val TARGET_SCROLL_KEY = "EXTRA_TARGET_SCROLL_KEY"

        /**
         * A null targetScrollKey is stored as null; getString then returns null and no scroll
         * happens.
         */
        fun newInstance(filterId: String, targetScrollKey: String? = null): ReviewProductOptionFragment =
            ReviewProductOptionFragment().apply {
                arguments = bundleOf(FILTER_ID_KEY to filterId, TARGET_SCROLL_KEY to targetScrollKey)
            }
    }
}
