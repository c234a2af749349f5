/*
 * A layout holding a filter list. A tap sends the tapped item's DDPListFilterItem to the callback
 * from setOnFilterClick and centers that item. Each submitted list is scrolled so its selected
 * filter is centered. rvList is only found in onFinishInflate, so setStyle and setUIModelList must
 * come after inflation. setStyle replaces the decoration and sizing for the chosen look.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child.list_filter

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.DDPComponent

import app.ui.util.clearItemDecorations
import com.pelribex.design.extensions.getDimenPixelSize as getDimen
import app.ui.util.scrollToHorizontalCenter

import com.dordedor.zigzag.presentation.binding.DefaultItemBinding as ClickListenerBase

import decoration.HorizontalItemDecoration

import com.dordedor.zigzag.presentation.ui.component.BindingListAdapter as BaseListAdapter
import com.dordedor.zigzag.presentation.ui.component.SimpleItemViewHolder as CardViewHolder

class ListFilterChildView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    enum class ListFilterStyle {
        Default,
        StoreRecommendation,
    }

    /**
     * While null, taps still scroll but notify nobody.
     */
    private var onFilterClick: ((DDPComponent.DDPListFilterItem) -> Unit)? = null

    private lateinit var rvList: RecyclerView

    private val itemClickListener = object : ClickListenerBase() {
        override fun onClick(view: View, item: Any) {
            // Clicks on items of any other type are ignored.
            if (item is ListFilterUiModel) {
                onFilterClick?.invoke(item.filter)
                scrollToItem(view)
            }
        }
    }

    /**
     * Created with the click listener at construction and attached to rvList in initViews.
     */
    private val adapter = BaseListAdapter<ListFilterUiModel, CardViewHolder<ListFilterUiModel>>(itemClickListener)

    private fun scrollToItem(view: View) {
        val position = rvList.getChildAdapterPosition(view)
        rvList.scrollToHorizontalCenter(position)
    }

    private fun postScrollToSelected(list: List<ListFilterUiModel>?, view: ListFilterChildView) {
        // For selected flags [false, true, false] this gives 1; a null list or one with nothing
        // selected gives 0.
        val selectedIndex = list?.indexOfFirst { it.filter.selected }?.takeIf { it != -1 } ?: 0
        // Posting defers the scroll until after the submitted items have been laid out.
        view.rvList.post { scrollToCenter(view, selectedIndex) }
    }

    /**
     * Every caller passes this view, so this always scrolls the view's own list.
     */
    private fun scrollToCenter(view: ListFilterChildView, selectedIndex: Int) {
        view.rvList.scrollToHorizontalCenter(selectedIndex)
    }

    private fun initViews() {
        rvList.run {
            itemAnimator = null
            adapter = this@ListFilterChildView.adapter
            addItemDecoration(HorizontalItemDecoration(context))
            // Stops parents from taking over drags on the filter list.
            addOnItemTouchListener(DisallowInterceptTouchListener())
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        rvList = findViewById(R.id.rvList)
        initViews()
    }

    fun setOnFilterClick(onFilterClick: ((DDPComponent.DDPListFilterItem) -> Unit)? = null) {
        this.onFilterClick = onFilterClick
    }

    fun setStyle(style: ListFilterStyle) {
        // Removes every decoration, including the one from initViews, so repeated calls do not
        // stack spacing.
        rvList.clearItemDecorations()
        when (style) {
            ListFilterStyle.Default -> {
                // Only this branch sets minHeight; the other branch changes only the bottom
                // padding and the item margin.
                minHeight = resources.getDimensionPixelSize(R.dimen.ddp_child_list_filter_min_height)
                rvList.addItemDecoration(HorizontalItemDecoration(context))
            }
            ListFilterStyle.StoreRecommendation -> {
                val paddingBottom = resources.getDimensionPixelSize(R.dimen.spacing_8)
                setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
                val itemMargin = context.getDimen(R.dimen.spacing_8)
                rvList.addItemDecoration(HorizontalItemDecoration(context, margin = itemMargin))
            }
        }
    }

    fun setUIModelList(list: List<ListFilterUiModel>?) {
        // A null list clears the adapter, and the scroll then falls back to index 0.
        adapter.submitList(list) {
            postScrollToSelected(list, this)
        }
    }
}
