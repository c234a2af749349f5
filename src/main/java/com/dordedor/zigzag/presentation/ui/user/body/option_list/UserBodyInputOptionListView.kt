/*
 * Shows one body-input section's options in a row-wise wrapping flex list and passes clicks on
 * them to an ActionMediator. After inflation the RecyclerView gets its layout manager and a lazily
 * built adapter. setItem then maps the section's options to UI models and submits them.
 */
package com.dordedor.zigzag.presentation.ui.user.body.option_list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import actions.ActionMediator
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.UxUserBodyOptionListInputInfo
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.ui.user.body.UserBodyInputItem
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

class UserBodyInputOptionListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Read on each click rather than captured, so the mediator can be set before or after setItem;
     * while null, clicks do nothing.
     */
    private var actionMediator: ActionMediator? = null

    private val listAdapter by lazy { createListAdapter() }
    private val rvItemList by lazy { findViewById<RecyclerView>(R.id.rvItemList) }

    private fun createListAdapter(): ComponentAdapter<UserBodyInputOptionListItemUIModel, BindingItemViewHolder<UserBodyInputOptionListItemUIModel>> {
        // Forwards item actions to the currently set action mediator
        return ComponentAdapter(object : DefaultItemBinding() {
            override fun onItemClicked(view: View, item: Any) {
                actionMediator?.onClick(view, item)
            }
        })
    }

    private fun RecyclerView.setupRecyclerView() {
        // With no item animator, submitted list updates such as a selection change appear without
        // change animations.
        itemAnimator = null
        // Options run left to right and wrap onto a new line when a row is full.
        layoutManager = FlexboxLayoutManager(context).apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
        }
        adapter = listAdapter
    }

    /**
     * Each option becomes one model tagged with this section's key and label; a null
     * selectedOptionKeyList means nothing is selected. Example: options a, b, c with selected keys
     * [b] give isSelected false, true, false.
     */
    private fun UxUserBodyOptionListInputInfo.toItemModels(): List<UserBodyInputOptionListItemUIModel> {
        return this.optionList.map {
            UserBodyInputOptionListItemUIModel(
                sectionKey = this.key,
                sectionLabel = this.label,
                label = it.label,
                value = it.key,
                isSelected = it.key in (this.selectedOptionKeyList ?: emptyList()),
            )
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Done here because the child RecyclerView can only be found once inflation has finished.
        rvItemList.setupRecyclerView()
    }

    fun setActionMediator(actionMediator: ActionMediator?) {
        this.actionMediator = actionMediator
    }

    fun setItem(item: UserBodyInputItem.UserBodyInputOptionList?) {
        // A null item or null data submits an empty list, which clears any options already shown.
        listAdapter.submitList(item?.data?.toItemModels() ?: emptyList())
    }
}
