/*
 * Shows topic items in a horizontal RecyclerView, passes clicks on them to one optional listener,
 * and scrolls to the selected item whenever a new list takes effect. Lists arrive through
 * setItemList, and the adapter's onCurrentListChanged callback then finds the selected item.
 * getSaveState and restoreState let a caller store the layout manager's scroll state and reapply
 * it later. Restoring is posted, so it runs after pending layout work.
 */
package com.dordedor.zigzag.presentation.ui.common.topic

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.ui.common.decoration.RightSpacingExceptLastItemDecoration as SpacingItemDecoration
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import app.ui.util.scrollToPosition
import actions.ActionMediator as ItemClickListener
import com.dordedor.zigzag.presentation.model.ReviewTopicListItemUIModel as TopicItem
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter as ItemListAdapter
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder as ItemViewHolder

class TopicListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : RecyclerView(context, attrs, defStyleAttrs) {

    interface OnItemClickListener {
        fun onClick(view: View, item: TopicItem)
    }

    private var onItemClickListener: OnItemClickListener? = null

    private val itemClickListener = object : ItemClickListener {
        override fun onClick(view: View, item: Any) {
            // Clicked items of any other type are dropped, and nothing happens while no listener
            // is set.
            if (item is TopicItem) onItemClickListener?.onClick(view, item)
        }
    }

    private val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

    private val adapter = object : ItemListAdapter<TopicItem, ItemViewHolder<TopicItem>>(itemClickListener) {

        private fun scrollToCenter(view: TopicListView, position: Int) {
            view.scrollToPosition(position)
        }

        override fun onCurrentListChanged(previousList: List<TopicItem>, currentList: List<TopicItem>) {
            // Skipping equal lists stops a resubmission of the same content from jumping back to
            // the selected item.
            if (previousList == currentList) return
            val position = currentList.indexOfFirst { it.isSelected }
            if (position == -1) return
            // Posted so the scroll runs after the new items are laid out. For example, a list
            // whose third item is selected scrolls to position 2.
            post { scrollToCenter(this@TopicListView, position) }
        }
    }

    init {
        initView()
    }

    private fun initView() {
        // With no item animator, list updates are applied without change animations.
        itemAnimator = null
        setLayoutManager(layoutManager)
        setAdapter(adapter)

        val space = context.resolveDimensionPixelSize(R.dimen.spacing_8)
        addItemDecoration(SpacingItemDecoration(space))
    }

    private fun restoreLayoutState(view: TopicListView, state: Parcelable) {
        view.layoutManager.onRestoreInstanceState(state)
    }

    fun getSaveState() = layoutManager.onSaveInstanceState()

    /**
     * A null state is ignored, and the call then returns null.
     */
    fun restoreState(state: Parcelable?) = state?.let { post { restoreLayoutState(this, it) } }

    fun setItemList(itemList: List<TopicItem>) {
        adapter.submitList(itemList)
    }

    fun setOnItemClick(listener: OnItemClickListener? = null) {
        onItemClickListener = listener
    }
}
