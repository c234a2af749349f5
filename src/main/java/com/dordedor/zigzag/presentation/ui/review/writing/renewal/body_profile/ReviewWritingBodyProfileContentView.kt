/*
 * A vertical layout that builds body-profile inputs as plain child views instead of using a
 * recycler. setItems adds one BodySelectionView for all selection inputs, placed first, followed
 * by one ReviewWritingBodyOptionListView for each option-list input, in list order. Child
 * callbacks go through the companion helpers, which send UI-model actions to actionMediator. When
 * the mediator is null, nothing is sent. The callbacks read the mediator when an event happens, so
 * setActionMediator can be called before or after setItems.
 */
package com.dordedor.zigzag.presentation.ui.review.writing.renewal.body_profile

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import actions.ActionMediator
import ai.write.ReviewWritingBodyProfileUIModel
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.UxUserBodyInputComponent
import com.dordedor.zigzag.domain.model.UxUserBodyOptionListInputInfo
import com.dordedor.zigzag.domain.model.UxUserBodySelectionInputInfo

class ReviewWritingBodyProfileContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private var actionMediator: ActionMediator? = null

    private var selectionView: BodySelectionView? = null
    private val optionListViews: MutableList<ReviewWritingBodyOptionListView> = mutableListOf()
    private var items: List<UxUserBodyInputComponent>? = null

    init {
        orientation = VERTICAL
    }

    companion object {
        /**
         * A dropdown click sends SelectionDropdownClickTap for the selection's key.
         */
        private fun notifySelectionRemoved(view: ReviewWritingBodyProfileContentView, key: String) {
            view.actionMediator?.sendAction(view, ReviewWritingBodyProfileUIModel.SelectionDropdownClickTap(key))
        }

        private fun notifySelectionChanged(view: ReviewWritingBodyProfileContentView, key: String, position: Int) {
            view.actionMediator?.sendAction(view, ReviewWritingBodyProfileUIModel.SelectionTap(key, position))
        }

        private fun notifyOptionListSelected(view: ReviewWritingBodyProfileContentView, sectionKey: String, values: List<String>) {
            view.actionMediator?.sendAction(view, ReviewWritingBodyProfileUIModel.OptionListTap(sectionKey, values))
        }
    }

    /**
     * RecyclerView/Adapter 없이 리스트를 순차적으로 바인딩
     */
    fun setItems(componentList: List<UxUserBodyInputComponent>) {
        // The list is compared by equality. An equal list with children already present is
        // skipped. After unbind, items is null, so the next call always rebuilds.
        val changed = items != componentList
        if (!changed && childCount != 0) return

        items = componentList
        // Old children are released and removed first, so a rebuild never stacks duplicate views.
        clearViews()

        // The selection view comes before every option list, whatever the order of the components
        // in the input.
        addSelectionView(componentList)
        addOptionListViews(componentList)
    }

    fun syncSelectionState() {
        selectionView?.refreshItems()
        // Every chip selection is cleared without sending OptionListTap, so the mediator is not
        // told about this reset.
        optionListViews.forEach { it.refreshChipStates() }
    }

    /**
     * Child views stay attached here. The stored list is cleared, so a later setItems rebuilds
     * them.
     */
    fun unbind() {
        selectionView?.clearItems()
        selectionView = null
        optionListViews.forEach { it.release() }
        optionListViews.clear()
        // Events are dropped until setActionMediator is called again.
        actionMediator = null
        items = null
    }

    fun setActionMediator(actionMediator: ActionMediator?) {
        this.actionMediator = actionMediator
    }

    private fun addSelectionView(list: List<UxUserBodyInputComponent>) {
        val selections = list.filterIsInstance<UxUserBodySelectionInputInfo>()
        // With no selection inputs, no view is added and selectionView stays null.
        if (selections.isEmpty()) return

        // Only the selection view gets the start and end margins; option lists span the full
        // width.
        val margin = resources.getDimensionPixelSize(R.dimen.spacing_16)
        val selectionView = BodySelectionView(context).apply {
            setItems(
                itemList = selections,
                onItemSelected = { key, position ->
                    notifySelectionChanged(this@ReviewWritingBodyProfileContentView, key, position)
                },
                onDropdownClicked = { key ->
                    notifySelectionRemoved(this@ReviewWritingBodyProfileContentView, key)
                },
            )
            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            ).apply {
                marginStart = margin
                marginEnd = margin
            }
        }
        // The qualified name assigns the field rather than the local value of the same name.
        this@ReviewWritingBodyProfileContentView.selectionView = selectionView
        addView(selectionView)
    }

    private fun addOptionListViews(list: List<UxUserBodyInputComponent>) {
        val optionLists = list.filterIsInstance<UxUserBodyOptionListInputInfo>()
        optionLists.forEach { item ->
            val optionListView = ReviewWritingBodyOptionListView(context).apply {
                // The section key from the child is passed through unchanged, together with its
                // selected option keys.
                val onOptionListSelected = { sectionKey: String, values: List<String> ->
                    notifyOptionListSelected(this@ReviewWritingBodyProfileContentView, sectionKey, values)
                }
                bind(item, onOptionListSelected)
                layoutParams = LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
            }
            optionListViews.add(optionListView)
            addView(optionListView)
        }
    }

    private fun clearViews() {
        selectionView?.clearItems()
        selectionView = null
        optionListViews.forEach { it.release() }
        optionListViews.clear()
        // Child views are released before they are detached, so their listeners are already
        // no-ops.
        removeAllViews()
    }
}
