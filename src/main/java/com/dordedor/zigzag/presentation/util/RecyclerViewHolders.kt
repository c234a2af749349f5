package com.dordedor.zigzag.presentation.util

import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

/**
 * The view holders of the item views attached to this list now, in child order.
 */
fun RecyclerView.viewHolders(): List<RecyclerView.ViewHolder> = children.map { getChildViewHolder(it) }.toList()
