/*
 * Shows a sticky category header above a RecyclerView and keeps it in step with product card group
 * state. observeItems subscribes to a state holder's uiState, and each emission goes to
 * bindStickItem, which rebinds a cached binding or inflates a new one and adds it to
 * stickyContainer. updateVisibility places and shows that container. onChildChanged moves the list
 * back when a child changes while the header is showing.
 */
package com.dordedor.zigzag.presentation.ui.ddp

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.databinding.DdpCategoryListChildBinding
import com.dordedor.zigzag.extension.unboxOrZero
import com.dordedor.zigzag.presentation.ui.ddp.child.CategoryListChild
import com.dordedor.zigzag.presentation.ui.ddp.child.DDPFakeCategoryListChildItem
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_common.ProductCardGroupView
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_selected.CardGroupModel
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_selected.DDPSelectedProductCardGroupStateHolder
import com.dordedor.zigzag.presentation.util.indexOfItem
import com.dordedor.zigzag.util.DpUtils

open class DDPProductCardCategoryStickyHandler(
    private val context: Context?,
    private val stickyContainer: ViewGroup,
    private val recyclerView: RecyclerView,
    private val viewLifecycleOwner: LifecycleOwner,
    private val concatAdapter: ConcatAdapter,
) : DdpChildListener {

    /**
     * One binding per layout id, because viewType is also the layout resource passed to inflate.
     * clearBindings only empties this map; views already added to stickyContainer stay there.
     */
    private val bindings = LinkedHashMap<Int, ViewDataBinding>()

    override fun onChildChanged(position: Int, stateHolder: ProductCardGroupView<*>) {
        // A CardGroupModel change always jumps the list to the top, whether or not the header is
        // visible.
        if (stateHolder is CardGroupModel) {
            recyclerView.scrollToPosition(0)
            return
        }
        // 스티키 헤더가 있을 때, 기존 리사이클러 뷰 아이템 스크롤하는 로직임.
        if (stickyContainer.visibility == View.VISIBLE) {
            val firstCompletelyVisibleItemPosition =
                (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition() ?: -1
            // For example, if the first fully visible item is 7 and the change is at 3, the list
            // jumps back. A non-linear layout manager yields -1, which never triggers this.
            val shouldScrollToTop = firstCompletelyVisibleItemPosition > position
            if (shouldScrollToTop) {
                // Stops any running fling so it cannot move the list after the jump.
                recyclerView.stopScroll()
                val indexOfStickyItem = concatAdapter.indexOfItem { it is DDPFakeCategoryListChildItem }
                // If no DDPFakeCategoryListChildItem is in the adapter, the index is null and
                // nothing scrolls.
                indexOfStickyItem?.let(recyclerView::scrollToPosition)
            }
        }
    }

    fun clearBindings() {
        bindings.clear()
    }

    open fun observeItems(ddpProductCardGroupStateHolder: ProductCardGroupView<*>) {
        ddpProductCardGroupStateHolder.uiState.observe(viewLifecycleOwner) { item ->
            bindStickItem(item, ddpProductCardGroupStateHolder)
        }
    }

    private fun bindStickItem(
        it: CategoryListChild,
        stateHolder: ProductCardGroupView<*>,
    ) {
        val binding = bindings[it.viewType]
        if (binding != null) {
            // 49: data binding variable id of the item
            binding.setVariable(49, it)
            binding.executePendingBindings()
            // The style is reapplied only when both the binding and the state holder have the
            // selected types.
            if (binding is DdpCategoryListChildBinding && stateHolder is DDPSelectedProductCardGroupStateHolder)
                binding.childView.setStyle(stateHolder.createCategoryStyle())
        } else {
            // Inflated with no parent and attachToRoot false; it is attached by the addView call
            // below.
            val stickyItemBinding = DataBindingUtil.inflate<DdpCategoryListChildBinding>(
                LayoutInflater.from(context),
                it.viewType,
                null,
                false,
            ).apply {
                // Setting the lifecycle owner lets LiveData used in the layout update the view.
                lifecycleOwner = viewLifecycleOwner
                setVariable(49, it)
                bindings[it.viewType] = this
                if (stateHolder is DDPSelectedProductCardGroupStateHolder)
                    childView.setStyle(stateHolder.createCategoryStyle())
            }

            val stickyItemView = stickyItemBinding.root
            stickyContainer.addView(stickyItemView)
        }
    }

    open fun updateVisibility(
        showStickyHeader: Boolean,
        headerY: Int?,
        handleScroll: Boolean,
    ) {
        if (showStickyHeader) {
            // The header is hidden once its Y offset passes the list's measured height. For
            // example, 400 against 1200 shows it and 1500 hides it.
            stickyContainer.visibility =
                if (headerY.unboxOrZero() <= recyclerView.measuredHeight) View.VISIBLE else View.GONE
            stickyContainer.translationY = headerY?.toFloat() ?: 0f
            stickyContainer.elevation = 0f
        } else {
            // With no header position, visibility depends only on handleScroll. The container
            // stays at the top with an 8dp elevation.
            stickyContainer.visibility = if (!handleScroll) View.GONE else View.VISIBLE
            stickyContainer.translationY = 0f
            stickyContainer.elevation = DpUtils.dpToPx(8).toFloat()
        }
    }

    /**
     * Gives subclasses the same live map, not a copy.
     */
    protected fun getBindings(): LinkedHashMap<Int, ViewDataBinding> {
        return bindings
    }
}
