/*
 * Lists carousel columns, creating one CatalogCarouselImageVerticalItemView per ItemsViewId and
 * binding it through CatalogCarouselImageVerticalViewHolder. Items are matched by isSameItem and
 * compared in full by equality. Each column's clicks go through a listener object that reads this
 * adapter's listener when the event happens. styleRes and renderedListener are applied on every
 * bind, so changes to them take effect the next time a column is bound.
 */
package com.dordedor.zigzag.component.presentation.view.catalog_carousel_image_vertical_group

import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.component.presentation.view.common.ComponentItem
import com.dordedor.zigzag.util.getPixelDimension
import component.R
import app.ui.CarouselItemModel
import app.ui.ItemsViewId

class CatalogCarouselImageVerticalListAdapter(
    var listener: CatalogCarouselImageVerticalItemView.Listener? = null,
    var renderedListener: ResultCallback? = null,
    @StyleRes var styleRes: Int = 0,
) : ListAdapter<ItemsViewId, CatalogCarouselImageVerticalViewHolder>(object : DiffUtil.ItemCallback<ItemsViewId>() {
    /**
     * Identity comes from isSameItem, so a column whose content changed is updated in place
     * instead of being removed and inserted.
     */
    override fun areItemsTheSame(oldItem: ItemsViewId, newItem: ItemsViewId): Boolean = oldItem.isSameItem(newItem)

    /**
     * The whole column is compared, so a changed banner or item list rebinds the column.
     */
    override fun areContentsTheSame(oldItem: ItemsViewId, newItem: ItemsViewId): Boolean = oldItem == newItem

}) {

    // Every position returns the same layout id, so all columns share one view type and one
    // recycling pool.
    override fun getItemViewType(position: Int): Int = R.layout.catalog_carousel_image_vertical_item

    override fun onBindViewHolder(holder: CatalogCarouselImageVerticalViewHolder, position: Int) {
        (holder.itemView as? CatalogCarouselImageVerticalItemView)?.renderedListener = renderedListener
        holder.bindBanner(getItem(position), styleRes)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CatalogCarouselImageVerticalViewHolder {
        val view = CatalogCarouselImageVerticalItemView(parent.context).apply {
            // Sets the initial width and the layoutParams that setBanner needs; setBanner later
            // replaces the width with the square or default width.
            val itemWidth = context.getPixelDimension(R.dimen.catalog_carousel_image_vertical_item_width)
            layoutParams = ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Each callback reads the adapter's listener when the event fires, so reassigning it
            // later reaches views that already exist.
            listener = object : CatalogCarouselImageVerticalItemView.Listener {
                override fun onLikeClick(view: View, item: ComponentItem) {
                    this@CatalogCarouselImageVerticalListAdapter.listener?.onLikeClick(view, item)
                }

                override fun onItemClick(view: View, item: ComponentItem) {
                    this@CatalogCarouselImageVerticalListAdapter.listener?.onItemClick(view, item)
                }

                override fun onBannerClicked(view: View, banner: CarouselItemModel) {
                    this@CatalogCarouselImageVerticalListAdapter.listener?.onBannerClicked(view, banner)
                }
            }
        }
        // The holder gets getItemSafely, so tracking lookups at a stale position return null
        // instead of throwing.
        return CatalogCarouselImageVerticalViewHolder(view, ::getItemSafely)
    }

    // Returns null instead of throwing when the position is no longer valid.
    private fun getItemSafely(position: Int): ItemsViewId? = runCatching { getItem(position) }.getOrNull()
}
