/*
 * Shows review body input group items as a grid inside a RecyclerView. Items go into the grid
 * through setItemList, which also picks the column count. Clicks go to the presenter through a
 * click listener that holds this view. That listener reads the presenter only when a click
 * happens, so the presenter can be set before or after the items. All cells are spaced by the same
 * 8-spacing dimension.
 */
package com.dordedor.zigzag.presentation.ui.review.writing.content.body_input

import adapter.BaseListAdapter
import adapter.CardViewHolder
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import actions.ActionMediator as ItemClickListener
import com.dordedor.zigzag.R
import com.pelribex.design.extensions.getDimenPixelSize as getDimen
import app.ui.decoration.GridSpacingItemDecoration
import com.dordedor.zigzag.extension.orZero
import review.BodyInputGroupItem

class ReviewWritingBodyInputGroupListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var itemList: List<BodyInputGroupItem>? = null

    internal var presenter: ItemClickListener? = null

    /**
     * The listener wraps this view, not the presenter, so a later setDataBindingPresenter call
     * still reaches every click.
     */
    private val listAdapter by lazy { BaseListAdapter<BodyInputGroupItem, CardViewHolder<BodyInputGroupItem>>(ReviewWritingBodyInputGroupListViewClickListener(this)) }

    init {
        // A null item animator turns off add, remove and change animations when new lists are
        // submitted.
        itemAnimator = null

        adapter = listAdapter
        val dimens = context.getDimen(R.dimen.spacing_8)
        // The same pixel size is passed for both arguments, so one spacing value serves both
        // directions.
        addItemDecoration(GridSpacingItemDecoration(dimens, dimens))
    }

    fun setDataBindingPresenter(presenter: ItemClickListener?) {
        this.presenter = presenter
    }

    fun setItemList(itemList: List<BodyInputGroupItem>?) {
        // Lists compare by content here, so an equal list skips rebuilding the layout manager and
        // resubmitting.
        if (this.itemList == itemList) return
        this.itemList = itemList

        // Three items share one row; any other count uses two columns
        val count = itemList?.size.orZero()
        // A null list counts as zero, so it gets two columns, as does a list of 4. A list of 3
        // gets three columns.
        val columnCount = if (count == 3) 3 else 2
        // A new layout manager is set on every real change, so the column count always follows the
        // latest list.
        layoutManager = GridLayoutManager(context, columnCount)
        listAdapter.submitList(itemList)
    }

    companion object
}
