/*
 * A RecyclerView of filter items whose data-binding adapter passes every attribute on to
 * updateFilterItems. Each bind may add a tinted arrow divider once and adjusts the current layout
 * manager: Flexbox height or line limits, or the Grid span count. It creates a SearchFilterAdapter
 * on first use, then submits or clears the list depending on isExpanded. The layout manager is
 * read but never set here, and with any other type that step does nothing.
 */
package com.dordedor.zigzag.presentation.ui.search_filter.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import actions.ActionMediator
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions
import com.dordedor.zigzag.presentation.model.FilterItemUIModel
import com.dordedor.zigzag.presentation.ui.search_filter.SearchFilterDivider
import com.dordedor.zigzag.presentation.ui.search_filter.adapter.SearchFilterAdapter
import com.google.android.flexbox.FlexboxLayoutManager

class SearchFilterItemRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    companion object {
        @JvmStatic
        @BindingAdapter(
            value = [
                "filterItems",
                "actionMediator",
                "spanCount",
                "breadcrumbDecoration",
                "isExpanded",
                "maxLine",
                "minLine",
            ],
            requireAll = false
        )
        fun bindFilterItems(
            view: SearchFilterItemRecyclerView,
            filterItems: List<FilterItemUIModel>?,
            actionMediator: ActionMediator,
            spanCount: Int?,
            breadcrumbDecoration: Boolean?,
            isExpanded: Boolean?,
            maxLine: Int?,
            minLine: Int?
        ) {
            view.updateFilterItems(
                filterItems,
                actionMediator,
                spanCount,
                breadcrumbDecoration,
                isExpanded,
                maxLine,
                minLine
            )
        }
    }

    fun updateFilterItems(
        filterItems: List<FilterItemUIModel>?,
        actionMediator: ActionMediator,
        spanCount: Int?,
        breadcrumbDecoration: Boolean?,
        isExpanded: Boolean?,
        maxLine: Int?,
        minLine: Int?
    ) {
        // The count check keeps repeated binds from stacking dividers, but a decoration of any
        // other type already present also blocks this one.
        if (breadcrumbDecoration == true && itemDecorationCount == 0) {
            ContextCompat.getDrawable(context, R.drawable.icon_arrow_right_regular_16)?.let {
                // mutate() gives this drawable its own state, so the gray tint does not spread to
                // other uses of the same icon resource.
                it.mutate()
                it.setTint(ContextCompat.getColor(context, R.color.gray_400))
                addItemDecoration(SearchFilterDivider(context, it))
            }
        }

        when (layoutManager) {
            is FlexboxLayoutManager -> {
                if (breadcrumbDecoration == true) {
                    // Breadcrumb mode ignores maxLine and minLine and lets the list grow to fit
                    // its content.
                    layoutParams = layoutParams.apply { height = LayoutParams.WRAP_CONTENT }
                } else {
                    BindingAdapterFunctions.setFlexLines(
                        this,
                        maxLine,
                        minLine,
                        R.layout.filter_item_chip_item
                    )
                }
            }

            is GridLayoutManager -> {
                val manager = layoutManager as GridLayoutManager
                // A null spanCount keeps the manager's current span count.
                if (spanCount != null) {
                    manager.spanCount = spanCount
                }
            }
        }

        // The adapter is built only on the first bind, so a different actionMediator passed on a
        // later bind never reaches it.
        val currentAdapter = adapter ?: SearchFilterAdapter(
            actionMediator = actionMediator,
            recycledViewPool = recycledViewPool
        ).also {
            itemAnimator = null
            adapter = it
        }

        // Only an explicit false clears the list; true and null both submit filterItems, and an
        // adapter that is not a SearchFilterAdapter receives nothing.
        when (isExpanded) {
            false -> {
                (currentAdapter as? SearchFilterAdapter)?.submitList(null)
            }

            else -> {
                (currentAdapter as? SearchFilterAdapter)?.submitList(filterItems)
            }
        }
    }
}
