/*
 * A vertical RecyclerView that shows product list items through a ComponentAdapter and has no item
 * animations. Item clicks reach the registered listener only for remove actions. setData replaces
 * the list and scrolls back to the top once the new list is applied.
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
import com.dordedor.zigzag.presentation.model.ProductListItemUiModel
import com.dordedor.zigzag.presentation.ui.common.decoration.RectOffsetItemDecoration
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize

@StabilityInferred(parameters = 0)
class EPickUploadProductListView : RecyclerView {
    private val itemAdapter = ComponentAdapter<ProductListItemUiModel, BindingItemViewHolder<ProductListItemUiModel>>(
        object : DefaultItemBinding() {
            // Clicks on any item other than RemoveProductAction are dropped here.
            override fun onItemClicked(view: View, item: Any) {
                if (item is ProductListItemUiModel.EpickUploadProductUiModel.EpickUploadProductAction.RemoveProductAction) {
                    onItemClickListener?.onItemClick(view, item)
                }
            }
        }
    )

    private var onItemClickListener: OnItemClickListener? = null

    private fun setupRecyclerView() {
        // A null item animator means list updates from submitList appear without change
        // animations.
        itemAnimator = null
        layoutManager = LinearLayoutManager(context, VERTICAL, false)
        adapter = itemAdapter
        addItemDecoration(RectOffsetItemDecoration(context.resolveDimensionPixelSize(R.dimen.spacing_4)))
    }

    /**
     * Calling this with no argument clears the listener.
     */
    fun setOnItemClick(listener: OnItemClickListener? = null) {
        this.onItemClickListener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, action: ProductListItemUiModel.EpickUploadProductUiModel.EpickUploadProductAction)
    }

    fun setData(itemList: List<ProductListItemUiModel>) {
        // The scroll runs in submitList's commit callback, so position 0 is the new list's first
        // item.
        itemAdapter.submitList(itemList) {
            scrollToPosition(0)
        }
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // Every constructor overload goes through here, so each instance gets the layout manager,
        // adapter and spacing.
        setupRecyclerView()
    }
}
