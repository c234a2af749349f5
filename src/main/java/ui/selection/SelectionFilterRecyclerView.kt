/*
 * Horizontal RecyclerView that shows filters through a FilterListAdapter and is fed from data
 * binding. The binding adapter passes the mediator and the list to submitItems. That method keeps
 * its adapter while the same mediator instance comes in; otherwise it builds a new adapter bound
 * to the new mediator, then submits the wrapped items.
 */
package ui.selection

import actions.ActionMediator
import android.content.Context
import android.util.AttributeSet
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.domain.model.Filter
import filter.FilterItemModel
import filter.FilterListAdapter

class SelectionFilterRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    private var boundActionMediator: ActionMediator? = null

    fun submitItems(actionMediator: ActionMediator, list: List<Filter>?) {
        // Reuse needs both an existing FilterListAdapter and the identical mediator object (===);
        // an equal but different object is not enough.
        val currentAdapter = (adapter as? FilterListAdapter)?.takeIf { boundActionMediator === actionMediator }
        // 어댑터가 없거나 액션 중재자가 바뀌었을 때 생성하고 가로 방향 레이아웃을 설정함
        val filterAdapter = currentAdapter ?: FilterListAdapter(actionMediator).also {
            boundActionMediator = actionMediator
            itemAnimator = null
            adapter = it
            layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        }
        // A null list submits an empty list, which clears the shown items; three filters get
        // positions 0, 1 and 2.
        val itemModels = list?.mapIndexed { i, filter ->
            FilterItemModel.DefaultItem(
                position = i,
                data = filter
            )
        }.orEmpty()
        filterAdapter.submitList(itemModels)
    }

    companion object {
        @JvmStatic
        @BindingAdapter("actionMediator", "uxSelectionItems")
        fun bindSelectionItems(
            view: SelectionFilterRecyclerView,
            actionMediator: ActionMediator,
            list: List<Filter>?
        ) {
            view.submitItems(actionMediator, list)
        }
    }

}
