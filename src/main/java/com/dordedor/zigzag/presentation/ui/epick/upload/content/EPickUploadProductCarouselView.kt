/*
 * A horizontal product carousel that passes clicks on product items to a listener and returns to
 * the first item whenever a new list is applied. Clicked items of any other type are ignored.
 */
package com.dordedor.zigzag.presentation.ui.epick.upload.content

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.ProductCarouselUIModel
import com.dordedor.zigzag.presentation.ui.common.decoration.RectOffsetItemDecoration
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize

class EPickUploadProductCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle)  {

    /**
     * The anonymous binding reads onItemClickListener when the click happens, so a listener set
     * later still takes effect.
     */
    private val adapter = ComponentAdapter<ProductCarouselUIModel, BindingItemViewHolder<ProductCarouselUIModel>>(object: DefaultItemBinding() {
        override fun onItemClicked(view: View, item: Any) {
            if (item is ProductCarouselUIModel) {
                onItemClickListener?.onItemClick(view, item)
            }

        }
    })


    init {
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        itemAnimator = null
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        setAdapter(adapter)

        // Every item gets the same spacing_4 offset; the decoration is added once, in init.
        val itemPadding = context.resolveDimensionPixelSize(R.dimen.spacing_4)
        addItemDecoration(
            RectOffsetItemDecoration(
                itemPadding
            )
        )
    }

    fun setData(itemList: List<ProductCarouselUIModel>) {
        // The scroll runs in the commit callback, only after the submitted list has been applied,
        // so it lands on the first item of the new list.
        adapter.submitList(itemList) {
            scrollToPosition(0)
        }
    }


    private var onItemClickListener: ItemClickListener? = null

    /**
     * Calling this with no argument or with null clears the listener.
     */
    fun setOnItemClick(listener: ItemClickListener? = null) {
        this.onItemClickListener = listener
    }


    interface ItemClickListener {
        fun onItemClick(view: View, item: ProductCarouselUIModel)
    }

}
