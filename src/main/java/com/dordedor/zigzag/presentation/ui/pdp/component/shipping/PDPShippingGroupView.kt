/*
 * Shows a shipping group's description lines in a RecyclerView found in this layout by
 * R.id.rvList. The list and its adapter are created lazily on first use. Building the adapter
 * attaches it to the list and adds top spacing, and setUiModel passes the group's
 * descriptionTextList to that adapter. Subclasses can override setUiModel.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.shipping

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.ui.common.decoration.TopSpacingItemDecoration
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize

@StabilityInferred(parameters = 0)
open class PDPShippingGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy because the child with R.id.rvList must already be in the hierarchy, from inflation or
     * a subclass, before the first lookup.
     */
    private val rvList: RecyclerView by lazy {
        findRecyclerView(this)
    }
    val topMargin: Int = resolveDimensionPixelSize(context, R.dimen.spacing_8)
    val shippingContentAdapter: ShippingDescriptionAdapter by lazy {
        createShippingAdapter(this)
    }

    open fun setUiModel(shippingGroup: ShippingGroup?) {
        // The first call creates the adapter and attaches it to the list.
        shippingContentAdapter.submitList(shippingGroup?.descriptionTextList)
    }

    private companion object {
        private fun findRecyclerView(view: PDPShippingGroupView): RecyclerView =
            view.findViewById(R.id.rvList)

        private fun createShippingAdapter(
            view: PDPShippingGroupView
        ): ShippingDescriptionAdapter =
            ShippingDescriptionAdapter().also { itemAdapter ->
                view.rvList.adapter = itemAdapter
                // Adds the spacing decoration only when the list has none, so decorations do not
                // pile up if an adapter is created again for the same list.
                if (view.rvList.itemDecorationCount == 0) {
                    view.rvList.addItemDecoration(TopSpacingItemDecoration(view.topMargin))
                }
            }
    }
}
