/*
 * Shows DiffItem entries as ImageCategoryView cells of a single view type. DiffUtil matches items
 * by isSameItem and compares their contents with ==, so a newly submitted list only rebinds the
 * cells that changed. Binding loads each item's image and reports that item to renderedListener
 * from the callback passed to bindImage. Each view holder looks up its item from the adapter only
 * when it is clicked or tracked, and reads listener at that moment, so both listener fields can be
 * replaced after the adapter is created.
 */
package com.dordedor.zigzag.component.presentation.view.vertical_product_container

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.R
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.util.getPixelDimension
import app.ui.DiffItem
import tracking2.ViewTrackable

class VerticalProductAdapter constructor(
    var renderedListener: ResultCallback? = null,
    var listener: OnItemClickListener? = null
) : ListAdapter<DiffItem, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<DiffItem>() {
        override fun areContentsTheSame(
            oldItem: DiffItem,
            newItem: DiffItem
        ): Boolean = oldItem == newItem

        override fun areItemsTheSame(
            oldItem: DiffItem,
            newItem: DiffItem
        ): Boolean = oldItem.isSameItem(newItem)
    }
) {

    interface OnItemClickListener {

        fun onItemClick(
            view: View,
            model: DiffItem
        )
    }

    // Every position returns the same id, so all cells are created and recycled as one type,
    // including in any pool shared with other lists.
    override fun getItemViewType(position: Int): Int {
        return R.id.view_type_image_category
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder.itemView) {
            (this as? ImageCategoryView)?.let {
                val item = getItem(position)
                it.bindImage(item.image) {
                    renderedListener?.onResult(item)
                }
                // Selection is set again on every bind, so a recycled cell takes the new item's
                // isEnabled instead of keeping the old state.
                isSelected = item.isEnabled
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = VerticalProductViewHolder(
        view = ImageCategoryView(context = parent.context).apply {
            // Width and height both come from image_category_size, so each cell is square.
            layoutParams = ViewGroup.LayoutParams(
                parent.context.getPixelDimension(R.dimen.image_category_size),
                parent.context.getPixelDimension(R.dimen.image_category_size)
            )
        }, adapter = this
    )

    class VerticalProductViewHolder(
        private val view: ImageCategoryView,
        private val adapter: VerticalProductAdapter
    ) : RecyclerView.ViewHolder(view), ViewTrackable {

        override fun trackableView(): View =
            view

        // If the holder is not bound, absoluteAdapterPosition is -1 and getItem throws;
        // runCatching turns that into a null id.
        override fun id(): Any? = runCatching {
            adapter.getItem(absoluteAdapterPosition)
        }.getOrNull()

        init {
            // The click listener is set once per holder, but the position is resolved at click
            // time, so a recycled holder reports the item it now shows.
            view.setOnClickListener {
                runCatching {
                    adapter.listener?.onItemClick(
                        view = it,
                        model = adapter.getItem(absoluteAdapterPosition)
                    )
                }
            }
        }
    }
}
