/*
 * Wraps a QuickMenuItemView, forwards binds to it and turns clicks into adapter positions for the
 * adapter's click handler. As a ViewTrackable, it reports its item view and, as its tracking id,
 * the item found at its current position through getItem.
 */
package com.dordedor.zigzag.component.presentation.view.quick_menu

import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.QuickMenuItem
import tracking2.ViewTrackable

/**
 * 빠른 메뉴 항목 ViewHolder 입니다.
 */
class QuickMenuViewHolder(
    private val view: QuickMenuItemView,
    private val getItem: (Int) -> QuickMenuItem?,
    private val onItemClicked: (View, Int) -> Unit,
) :
    RecyclerView.ViewHolder(view), ViewTrackable {

    init {
        // The listener is set once per holder, and the position is read only when the click
        // happens.
        itemView.setOnClickListener(::handleClick)
    }

    private fun handleClick(view: View) {
        // The position can be NO_POSITION, and the adapter ignores any position that is not in its
        // current list.
        onItemClicked(view, absoluteAdapterPosition)
    }

    override fun getItemView(): View = view

    /**
     * Looked up on every call, so the id changes when the holder is rebound to another position.
     */
    override fun id(): Any? = getItem(absoluteAdapterPosition)

    /**
     * 메뉴 아이템 데이터 바인딩
     */
    fun bindItem(
        item: QuickMenuItem,
        onImageLoaded: ((Drawable) -> Boolean)? = null,
        onImageFailed: ((Throwable?) -> Boolean)? = null,
    ) {
        view.bind(item, onImageLoaded, onImageFailed)
    }
}
