package com.dordedor.zigzag.presentation.util

import android.graphics.Rect
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

/**
 * The view holders of the item views attached to this list now, in child order.
 */
fun RecyclerView.viewHolders(): List<RecyclerView.ViewHolder> = children.map { getChildViewHolder(it) }.toList()

/**
 * The view holders of the attached item views that show at least partly inside this list, in child
 * order.
 */
fun RecyclerView.visibleViewHolders(): List<RecyclerView.ViewHolder> {
    val bounds = Rect()
    return children.filter { it.isVisible && it.getLocalVisibleRect(bounds) }.map { getChildViewHolder(it) }.toList()
}
