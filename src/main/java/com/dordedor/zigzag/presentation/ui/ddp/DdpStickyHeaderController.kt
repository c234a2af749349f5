/*
 * Keeps a sticky copy of the category list in stickyContainer, built from the uiState emissions of
 * a ProductCardGroupView. Each emission rebinds the binding cached for that viewType, or inflates
 * one, caches it and adds its root to the container. When a child changes, the list scrolls to the
 * item in concatAdapter that is a DDPFakeCategoryListChildItem.
 */
package com.dordedor.zigzag.presentation.ui.ddp

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.databinding.DdpCategoryListChildBinding
import com.dordedor.zigzag.presentation.ui.ddp.child.DDPFakeCategoryListChildItem
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_common.ProductCardGroupView
import com.dordedor.zigzag.presentation.util.indexOfItem

class DdpStickyHeaderController(
    private val context: Context?,
    private val stickyContainer: ViewGroup,
    private val recyclerView: RecyclerView,
    private val viewLifecycleOwner: LifecycleOwner,
    private val concatAdapter: ConcatAdapter
) : DDPProductCardCategoryStickyHandler(context, stickyContainer, recyclerView, viewLifecycleOwner, concatAdapter) {

    override fun onChildChanged(position: Int, stateHolder: ProductCardGroupView<*>) {
        // If no item matches, the lookup yields null and no scroll happens.
        concatAdapter.indexOfItem { it is DDPFakeCategoryListChildItem }?.let { index ->
            recyclerView.scrollToPosition(index)
        }
    }

    override fun observeItems(stateHolder: ProductCardGroupView<*>) {
        stateHolder.uiState.observe(viewLifecycleOwner) { child ->
            val cached = getBindings()[child.viewType]
            // The cache is keyed by layout id, so each layout is inflated and added to the
            // container once, and later emissions only rebind it.
            if (cached != null) {
                // Reuse the sticky view already inflated for this layout
                cached.setVariable(49, child)
                // The new values are applied at once instead of on the next frame.
                cached.executePendingBindings()
                return@observe
            }
            val binding: DdpCategoryListChildBinding =
                DataBindingUtil.inflate(LayoutInflater.from(context), child.viewType, null, false)
            // Gives the layout's LiveData bindings a lifecycle so they update while the view
            // lifecycle is active.
            binding.lifecycleOwner = viewLifecycleOwner
            binding.setVariable(49, child)
            binding.categoryList.clipToPadding = false
            // The binding is cached before its view is added, so the next emission for this
            // viewType takes the rebind branch.
            getBindings()[child.viewType] = binding
            stickyContainer.addView(binding.root)
        }
    }
}
