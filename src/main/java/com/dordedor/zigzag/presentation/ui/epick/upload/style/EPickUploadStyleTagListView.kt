/*
 * Shows one style category's tags as a RecyclerView whose items wrap onto new rows through
 * FlexboxLayoutManager. setData turns the category model into per-tag UI models, each carrying the
 * category id and a flag marking whether it matches the category's selected tag. Clicks reach the
 * adapter's binding, are kept only for tag models, and are passed to the listener set with
 * setOnItemClick.
 */
package com.dordedor.zigzag.presentation.ui.epick.upload.style

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.EPickUploadStyleCategoryUiModel
import com.dordedor.zigzag.presentation.model.EPickUploadStyleTagUiModel
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexboxLayoutManager

class EPickUploadStyleTagListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    interface OnItemClickListener {
        fun onItemClick(itemView: View, item: EPickUploadStyleTagUiModel)
    }

    /**
     * Declared before the init block, so it already exists when setUpLayout attaches it.
     * onItemClickListener is read only when a click arrives, so its later declaration does not
     * matter.
     */
    private val adapter = ComponentAdapter<EPickUploadStyleTagUiModel, BindingItemViewHolder<EPickUploadStyleTagUiModel>>(
        object : DefaultItemBinding() {
            override fun onItemClicked(itemView: View, item: Any) {
                // The binding hands over items as Any, so any other type is ignored, as is any
                // click while no listener is set.
                if (item is EPickUploadStyleTagUiModel) {
                    onItemClickListener?.onItemClick(itemView, item)
                }
            }
        }
    )

    private var onItemClickListener: OnItemClickListener? = null

    init {
        setUpLayout()
    }

    private fun setUpLayout() {
        // With no item animator, a list submitted by setData (such as a checked flag moving to
        // another tag) is redrawn without item animations.
        itemAnimator = null
        layoutManager = FlexboxLayoutManager(context).apply {
            // Items keep their own height at the top of each flex line rather than stretching to
            // the tallest item.
            alignItems = AlignItems.FLEX_START
        }
        setAdapter(adapter)
    }

    /**
     * Example: tags a, b and c with selected tag b give models for a and c unchecked and b
     * checked, all tagged with the category's id.
     */
    fun setData(styleCategoryUIModel: EPickUploadStyleCategoryUiModel) {
        val styleTagList = styleCategoryUIModel.epickStyleCategory.styleTagList.map { styleTag ->
            EPickUploadStyleTagUiModel(
                styleTag,
                styleCategoryUIModel.epickStyleCategory.id,
                styleCategoryUIModel.selectedStyleTag?.id == styleTag.id
            )
        }
        adapter.submitList(styleTagList)
    }

    /**
     * Calling with null or with no argument clears the listener.
     */
    fun setOnItemClick(listener: OnItemClickListener? = null) {
        onItemClickListener = listener
    }
}
