/*
 * Shows the upload images as a horizontal strip of thumbnails and reports taps on them to a single
 * listener. setData hands a list to the adapter. setSelectedPosition rebuilds that same stored
 * list with new selection flags, resubmits it and scrolls to the item, so it only has an effect
 * after setData has supplied items. Clicks go from IndicatorItemBinding to whatever listener was
 * last set.
 */
package com.dordedor.zigzag.presentation.ui.epick.upload.photo

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.PickUploadImageListItem
import com.dordedor.zigzag.presentation.ui.common.decoration.RightSpacingExceptLastItemDecoration
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize

@StabilityInferred(parameters = 0)
class EPickUploadImageIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    interface OnItemClickListener {
        fun onItemClick(view: View, action: PickUploadImageListItem.EPickUploadImageUIModel.UploadImageAction)
    }

    private val adapter: IndicatorAdapter = IndicatorAdapter(IndicatorItemBinding())
    private var onItemClickListener: OnItemClickListener? = null
    private var selectedPosition: Int = 0

    private var items: List<PickUploadImageListItem> = emptyList()

    init {
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // With no item animator, resubmitting the list on each selection change redraws the items
        // without change animations.
        itemAnimator = null
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Any saved scroll state is held back until the adapter has items, so it is not applied to
        // an empty list.
        adapter.stateRestorationPolicy = Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        setAdapter(adapter)
        setHasFixedSize(true)
        val rightMargin = this.context.resolveDimensionPixelSize(R.dimen.spacing_4)
        addItemDecoration(RightSpacingExceptLastItemDecoration(rightMargin))
    }

    fun setData(itemList: List<PickUploadImageListItem>) {
        // An empty list is ignored and the previous items stay on screen, so the strip cannot be
        // cleared through this method.
        if (itemList.isEmpty()) return
        items = itemList
        adapter.submitList(items)
    }

    /**
     * Calling this with no argument clears the listener, and later taps are then dropped.
     */
    fun setOnItemClick(listener: OnItemClickListener? = null) {
        onItemClickListener = listener
    }

    // Marks only the item whose position matches as selected, then scrolls to it.
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // Every stored item must be an EPickUploadImageUIModel, because any other type makes this
        // cast throw ClassCastException.
        items = items.map { item ->
            val uploadImageItem = item as PickUploadImageListItem.EPickUploadImageUIModel
            // For example, if the items report positions 0, 1 and 2 and position is 2, the flags
            // become false, false and true, which also clears the earlier selection.
            uploadImageItem.copy(isSelected = selectedPosition == uploadImageItem.getPosition())
        }
        adapter.submitList(items)
        smoothScrollToPosition(selectedPosition)
    }

    inner class IndicatorItemBinding : DefaultItemBinding() {

        /**
         * Only Remove and Item actions reach the listener, and any other clicked item is ignored.
         */
        override fun onItemClicked(view: View, item: Any) {
            when(item) {
                is PickUploadImageListItem.EPickUploadImageUIModel.UploadImageAction.Remove -> {
                    onItemClickListener?.onItemClick(view, item)
                }
                is PickUploadImageListItem.EPickUploadImageUIModel.UploadImageAction.Item -> {
                    onItemClickListener?.onItemClick(view, item)
                }
            }
        }
    }

    class IndicatorAdapter(
        binding: IndicatorItemBinding,
    ) : ComponentAdapter<PickUploadImageListItem, BindingItemViewHolder<PickUploadImageListItem>>(binding)
}
