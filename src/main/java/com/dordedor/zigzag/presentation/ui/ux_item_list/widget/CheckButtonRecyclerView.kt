/*
 * Shows up to three filter buttons in one horizontal row, fed by data binding. Data binding calls
 * bindCheckButtonItems when both the actionMediator and uxCheckButtonItems attributes are set, and
 * it forwards to updateItems. The first call creates a FilterItemAdapter and wires it into this
 * view. Later calls reuse that adapter as it is, so only the first actionMediator reaches it, and
 * each call submits a new filtered list.
 */
package com.dordedor.zigzag.presentation.ui.ux_item_list.widget

import actions.ActionMediator
import android.content.Context
import android.util.AttributeSet
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.presentation.ui.common.check_button.FilterItemAdapter
import com.dordedor.zigzag.presentation.ui.common.check_button.FilterItemModel

class CheckButtonRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : RecyclerView(context, attrs, defStyle) {
    fun updateItems(actionMediator: ActionMediator, list: List<Filter>?) {
        // Inside apply, the assignments set this view's item animator, adapter and horizontal
        // layout manager, and a null animator turns off item change animations.
        val filterAdapter = adapter as? FilterItemAdapter
            ?: FilterItemAdapter(
                actionMediator = actionMediator,
            ).apply {
                itemAnimator = null
                adapter = this
                layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
            }

        // Keep only filters with a visible name, at most three
        val itemList = list.orEmpty().asSequence().filter { item ->
            item.name.isNotEmpty() ||
                !item.htmlName?.normal.isNullOrEmpty()
        }.take(3)
            .map { item -> FilterItemModel.DefaultItemModel(item) }
            .toList()
        // A null list submits an empty list. With five filters, where the second has an empty name
        // and no htmlName.normal, the first, third and fourth are shown.
        filterAdapter.submitList(itemList)
    }

    companion object {
        @JvmStatic
        @BindingAdapter("actionMediator", "uxCheckButtonItems")
        fun bindCheckButtonItems(view: CheckButtonRecyclerView, actionMediator: ActionMediator, list: List<Filter>?) {
            view.updateItems(actionMediator, list)
        }
    }
}
