/*
 * Supplies one page per inner list of items to a horizontal pager, each page being a product grid
 * built in onCreateViewHolder and filled in bind. Every grid gets the RecycledViewPool and click
 * listener passed to the constructor, so product views can be reused across pages.
 */
package com.dordedor.zigzag.component.presentation.view.product_recommend_group

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R as R2
import com.dordedor.zigzag.component.presentation.view.common.ComponentItem
import com.dordedor.zigzag.component.presentation.view.product_grid.ProductGridListAdapter
import com.dordedor.zigzag.component.presentation.view.product_grid.ProductGridRecyclerview
import com.pelribex.design.DesignResources

class ProductRecommendPagerAdapter constructor(
    private val recycledViewPool: RecyclerView.RecycledViewPool,
    private val itemClickListener: ProductGridListAdapter.ItemClickListener?
) : ListAdapter<List<ComponentItem>, ProductRecommendPagerAdapter.PagerViewHolder>(
    object : DiffUtil.ItemCallback<List<ComponentItem>>() {
        override fun areContentsTheSame(
            oldItem: List<ComponentItem>,
            newItem: List<ComponentItem>
        ): Boolean {
            // Always false, so a page matched by areItemsTheSame is still rebound on every
            // submitList.
            return false
        }

        override fun areItemsTheSame(
            oldItem: List<ComponentItem>,
            newItem: List<ComponentItem>
        ): Boolean {
            // Pages match only by equality of their whole item list, so a page whose items changed
            // is treated as removed and re-inserted, not updated.
            return oldItem == newItem
        }
    }
) {
    // Every position returns this same type, so any page holder can be reused for any page.
    override fun getItemViewType(position: Int): Int =
        R2.id.productRecommendPager
    override fun onBindViewHolder(holder: PagerViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerViewHolder {
        val gridView = ProductGridRecyclerview(parent.context).apply {
            val layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // Applied to both sides, so each page is inset from the pager's edges by this
            // dimension.
            val dp20Px = context.resources.getDimensionPixelSize(DesignResources.Dimen.pagerItemMargin)

            layoutParams.marginStart = dp20Px
            layoutParams.marginEnd = dp20Px

            setLayoutParams(layoutParams)

            // 모든 페이지가 같은 RecycledViewPool 을 공유한다.
            setRecycledViewPool(recycledViewPool)
            setListener(itemClickListener)
        }
        return PagerViewHolder(gridView)
    }

    class PagerViewHolder(private val view: ProductGridRecyclerview) :
        RecyclerView.ViewHolder(view) {

        fun bind(items: List<ComponentItem>?) {
            // Replaces the grid's items with this page's list; getItem never returns null here,
            // even though the parameter allows it.
            view.setItems(items, null)
        }
    }
}
