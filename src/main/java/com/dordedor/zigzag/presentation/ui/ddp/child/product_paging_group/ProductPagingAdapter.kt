/*
 * Shows product cards one page at a time: each adapter position is a page holding its own grid
 * RecyclerView, and binding a page submits one slice of this adapter's list to that grid's
 * DDPProductGridAdapter. createViewHolder sets up each page's grid once, and onBindViewHolder then
 * fills it with the slice for its position. Page size and column count come from the optional
 * config, falling back to 6 and 3. Every position uses the same page layout.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child.product_paging_group

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.databinding.DdpChildProductGridPagingPageBinding
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.ui.ddp.child.DDPProductGridAdapter
import com.dordedor.zigzag.presentation.ui.ddp.component.product_recommend_group.DdpProductCardUiModel

/**
 * When config is null, every setting falls back to the companion defaults; isInfinite chooses
 * between endless wrap-around paging and a fixed page count.
 */
internal class ProductPagingAdapter(
    private val config: DDPProductGroupPagingAdapterConfig? = null,
    private val isInfinite: Boolean = true,
    private val clickListener: ResultCallback?
) : DataBindingAdapter<DdpProductCardUiModel>(null, ItemDiffCallback()) {

    /**
     * Infinite mode reports Int.MAX_VALUE pages so paging never runs out; positions are folded
     * back into the list by modulo. Finite mode rounds up, so 14 items at 6 per page give 3 pages
     * and the last page holds the remaining 2 items.
     */
    override fun getItemCount() =
        if (isInfinite) {
            Int.MAX_VALUE
        } else {
            (currentList.size + getPageSize() - 1) / getPageSize()
        }

    override fun getItemViewType(position: Int) = R.layout.ddp_child_product_grid_paging_page

    override fun onBindViewHolder(
        holder: DataBindingViewHolder<DdpProductCardUiModel>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val binding = holder.binding
        if (binding is DdpChildProductGridPagingPageBinding) {
            // Returning here also keeps the modulo below from dividing by zero, and the page's
            // grid keeps whatever it last showed.
            if (currentList.isEmpty()) {
                return
            }
            // Each page shows one slice of the items, wrapping around the list
            val startIndex = position * getPageSize()
            val endIndex = startIndex + getPageSize()
            val startPosition = startIndex % currentList.size
            // The slice never wraps past the list's end. With 14 items at 6 per page, page 2 gives
            // start 12 and end 18 % 14 = 4; 12 is not below 4, so the slice stops at 14. With 12
            // items, page 1 gives end 12 % 12 = 0, so the same branch runs the slice to 12.
            val endPosition = (endIndex % currentList.size).let {
                if (startPosition < it) {
                    it
                } else {
                    currentList.size
                }
            }
            (binding.recyclerView.adapter as DDPProductGridAdapter).submitList(
                currentList.subList(startPosition, endPosition)
            )
        } else {
            // Bindings other than the page layout get the base adapter's ordinary binding.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun createViewHolder(binding: ViewDataBinding): DataBindingViewHolder<DdpProductCardUiModel> {
        if (binding is DdpChildProductGridPagingPageBinding) {
            binding.recyclerView.apply {
                // Grid setup runs once per created holder, not on each bind, so the decoration is
                // not added again when a page is rebound.
                layoutManager = GridLayoutManager(context, config?.spanCount ?: DEFAULT_SPAN_COUNT)
                    .apply {
                        config?.sizeLookUp?.let {
                            setSpanSizeLookup(it)
                        }
                    }
                config?.itemDecoration?.let {
                    addItemDecoration(it)
                }
                adapter = DDPProductGridAdapter(
                    viewModel = clickListener
                )
                itemAnimator = null
            }
        }
        return ProductPagingViewHolder<DdpProductCardUiModel>(binding)
    }

    private fun getPageSize() = config?.productPageCount ?: DEFAULT_PAGE_SIZE

    companion object {
        const val DEFAULT_SPAN_COUNT = 3
        const val DEFAULT_PAGE_SIZE = 6
    }
}
