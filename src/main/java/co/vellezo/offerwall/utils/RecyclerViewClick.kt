/*
 * Forwards item-view clicks with the holder's current adapter position, ignoring clicks while it
 * is NO_POSITION.
 */
package co.vellezo.offerwall.utils

import androidx.recyclerview.widget.RecyclerView

internal fun RecyclerView.ViewHolder.setItemViewOnClickListener(onAction: (Int) -> Unit) {
    itemView.setOnClickListener {
        val position = adapterPosition
        if (position != androidx.recyclerview.widget.RecyclerView.NO_POSITION) onAction(position)
    }
}
