/*
 * Drives vertical drag-to-reorder for the saved-shop list and reports one finished move to a
 * listener. onSelectedChanged records the dragged item's own position field as both start and end.
 * onMove checks both rows are shop items, then moves the row on screen with notifyItemMoved.
 * clearView reports the pair once, resets both fields to -1 and undoes the selected look. The
 * adapter is held weakly, so each callback returns false or does nothing once it is gone.
 */
package com.dordedor.zigzag.presentation.ui.shops.bookmark.saved_shop_list

import android.graphics.Canvas
import android.view.HapticFeedbackConstants
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.model.SavedShopListItem
import com.dordedor.zigzag.presentation.util.ResourceUtils
import com.dordedor.zigzag.shared_model.shop.ShopState
import java.lang.ref.WeakReference

class SavedShopItemTouchCallback(
    adapter: SavedShopAdapter,
    private val listener: OnDragFinishedListener?,
) : ItemTouchHelper.Callback() {

    fun interface OnDragFinishedListener {
        fun onDragFinished(fromPosition: Int, toPosition: Int)
    }

    private val adapterRef = WeakReference(adapter)
    /**
     * -1 in either field means no drag is in progress.
     */
    private var fromPosition = -1
    private var toPosition = -1
    /**
     * Read once when the callback is built; onChildDraw applies it while the finger is down.
     */
    private val selectedElevation = ResourceUtils.getInstance()
        .getDimensionPixelSize(R.dimen.shop_list_saved_shop_selected_elevation)

    override fun canDropOver(
        recyclerView: RecyclerView,
        current: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Blocks drops onto non-shop rows and onto shops whose status is NOT_DEFINED. A target at
        // NO_POSITION yields a null item and so false.
        if (current is SavedShopViewHolder && target is SavedShopViewHolder) {
            val adapter = adapterRef.get() ?: return false
            val item = adapter.getItemOrNull(target.absoluteAdapterPosition)
            return item is SavedShopListItem.ShopUiModel &&
                item.shopStatus != ShopState.NOT_DEFINED
        }
        return false
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // Skips reporting when no drag start was recorded. The listener is still called when start
        // and end are equal, e.g. (3, 3) for an item dropped back in place.
        if (fromPosition >= 0 && toPosition >= 0) {
            listener?.onDragFinished(fromPosition, toPosition)
        }
        fromPosition = -1
        toPosition = -1
        if (viewHolder is SavedShopViewHolder) {
            viewHolder.itemView.isSelected = false
        }
        // Resets the elevation that onChildDraw raised during the drag.
        viewHolder.itemView.elevation = 0f
        viewHolder.itemView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING)
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Allows only up and down drags, with no swipe directions.
        return ItemTouchHelper.Callback.makeMovementFlags(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN,
            0
        )
    }

    override fun isItemViewSwipeEnabled(): Boolean = false

    /**
     * Disabled so a drag can begin only through the adapter's explicit startDrag call.
     */
    override fun isLongPressDragEnabled(): Boolean = false

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        // Raises the row only while it is actively held; the settle animation after release keeps
        // whatever value was last set.
        if (isCurrentlyActive) {
            viewHolder.itemView.elevation = selectedElevation.toFloat()
        }
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        if (viewHolder is SavedShopViewHolder && target is SavedShopViewHolder) {
            val adapter = adapterRef.get() ?: return false

            // Uses the model's position field rather than the adapter index, so reported values
            // follow the item data. A missing or non-shop item rejects the move.
            val fromItem = adapter.getItemOrNull(viewHolder.absoluteAdapterPosition)
                    as? SavedShopListItem.ShopUiModel
                ?: return false
            val fromItemPosition = fromItem.position

            val toItem = adapter.getItemOrNull(target.absoluteAdapterPosition)
                    as? SavedShopListItem.ShopUiModel
                ?: return false
            val toItemPosition = toItem.position

            if (fromItemPosition == toPosition) {
                toPosition = toItemPosition
            }
            viewHolder.itemView.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK, HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING)
            // Moves the row only on screen; the adapter's current list is not reordered here.
            adapter.notifyItemMoved(viewHolder.absoluteAdapterPosition, target.absoluteAdapterPosition)
            return true
        }
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) { }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        val adapter = adapterRef.get() ?: return
        // Returns when the holder is null, as happens when the drag ends and the state goes idle.
        val position = viewHolder?.absoluteAdapterPosition ?: return
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            // Only shop items start tracking; from and to both begin at the item's own position,
            // e.g. 3 and 3.
            val item = adapter.getItemOrNull(position) as? SavedShopListItem.ShopUiModel ?: return
            fromPosition = item.position
            toPosition = item.position
            if (viewHolder is SavedShopViewHolder) {
                viewHolder.itemView.isSelected = true
            }
        }
    }
}
