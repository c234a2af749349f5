/*
 * Shows saved shops as a sticky-header list, using each item's layoutRes as its view type and
 * creating a SavedShopViewHolder for every row. Row creation passes in the list type and draggable
 * flag, and hooks each SavedShopItemView's reorder-handle long click to ItemTouchHelper.startDrag.
 * updateModes stores the edit and reorder flags and rebinds every row. onBindViewHolder then hands
 * those flags to the row view through bindShopItem.
 */
package com.dordedor.zigzag.presentation.ui.shops.bookmark.saved_shop_list

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import actions.ActionMediator
import com.dordedor.zigzag.databinding.SavedShopItemBinding2
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.binding.StickyHeaderDataBindingAdapter
import com.dordedor.zigzag.presentation.model.SavedShopListItem
import com.dordedor.zigzag.presentation.ui.shops.bookmark.saved_shop_list_detail.BookmarkListType

class SavedShopAdapter(
    actionMediator: ActionMediator? = null,
    moveListener: SavedShopItemTouchCallback.OnDragFinishedListener,
    private val bookmarkListType: BookmarkListType = BookmarkListType.LIST,
    private val isDraggable: Boolean = false,
    getHeaderViewGroup: () -> ViewGroup,
) : StickyHeaderDataBindingAdapter<SavedShopListItem>(
    actionMediator,
    ItemDiffCallback<SavedShopListItem>(),
    getHeaderViewGroup
) {

    /**
     * Built at construction with this adapter; the callback keeps only a weak reference back to
     * it, so the two do not hold each other alive.
     */
    private val itemTouchHelper = ItemTouchHelper(
        SavedShopItemTouchCallback(adapter = this, listener = moveListener)
    )

    /**
     * Both flags are read only at bind time, so changing them has no visible effect until
     * updateModes triggers a rebind.
     */
    private var editMode: Boolean = false
    private var reorderEnabled: Boolean = false

    fun isEditMode(): Boolean = editMode

    /** The item at [position], or null when there is none (NO_POSITION included). */
    fun getItemOrNull(position: Int): SavedShopListItem? = currentList.getOrNull(position)

    fun updateModes(isEditMode: Boolean, reorder: Boolean) {
        editMode = isEditMode
        reorderEnabled = reorder
        // Rebinds the whole range without a payload so every bound row re-reads the new flags,
        // headers included.
        notifyItemRangeChanged(0, itemCount)
    }

    override fun bindHeader(headerBinding: ViewDataBinding, item: SavedShopListItem) {
        // raw ids are generated data binding variable ids
        headerBinding.setVariable(49, item)
        headerBinding.setVariable(6, bookmarkListType)
    }

    override fun getItemViewType(position: Int): Int {
        val item = itemAt(position)
        return item.layoutRes
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Attaching here is what lets the startDrag call wired in onCreateViewHolder move rows
        // inside this RecyclerView.
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }

    override fun createViewHolder(binding: ViewDataBinding): DataBindingViewHolder<SavedShopListItem> {
        return SavedShopViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<SavedShopListItem>, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = itemAt(position)
        // Only shop rows get the edit flag and the view setup; other item types are bound by the
        // base class alone.
        if (item is SavedShopListItem.ShopUiModel) {
            holder.binding.setVariable(38, editMode)
            // Assumes every ShopUiModel row was inflated as SavedShopItemBinding2; any other
            // layout for that type would throw here.
            val binding = holder.binding as SavedShopItemBinding2
            binding.savedShopItemView.also { itemView ->
                itemView.setBinding(binding)
                bindShopItem(itemView, item, editMode, reorderEnabled)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataBindingViewHolder<SavedShopListItem> {
        val holder = super.onCreateViewHolder(parent, viewType)
        holder.binding.setVariable(6, bookmarkListType)
        holder.binding.setVariable(75, isDraggable)

        (holder.binding.root as? SavedShopItemView)?.setReorderHandlerLongClicked {
            // Dragging starts only from this handle, because the touch callback turns off
            // long-press drag.
            itemTouchHelper.startDrag(holder)
        }

        return holder
    }

    private fun bindShopItem(
        itemView: SavedShopItemView,
        shopItem: SavedShopListItem.ShopUiModel,
        editMode: Boolean,
        canReorder: Boolean,
    ) {
        itemView.setShopInfo(shopItem)
        // Notification lists never show the new-goods count.
        if (bookmarkListType != BookmarkListType.NOTIFICATION) {
            itemView.setNewGoods(shopItem.newGoodsCount)
        }
        itemView.updateReorderState(editMode, canReorder)
    }
}
