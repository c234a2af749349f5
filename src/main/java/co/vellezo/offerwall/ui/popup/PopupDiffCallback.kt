/*
 * Tells DiffUtil how to compare popup entries. Two Image or two Ad entries are the same item when
 * their ids match, and any other pair only when fully equal.
 */
package co.vellezo.offerwall.ui.popup

import androidx.recyclerview.widget.DiffUtil

import co.vellezo.offerwall.data.PopupEntity

class PopupDiffCallback : DiffUtil.ItemCallback<PopupEntity>() {

    override fun areContentsTheSame(oldItem: PopupEntity, newItem: PopupEntity): Boolean = oldItem == newItem

    override fun areItemsTheSame(oldItem: PopupEntity, newItem: PopupEntity): Boolean {
        return when {
            oldItem is PopupEntity.Image && newItem is PopupEntity.Image -> oldItem.id == newItem.id
            oldItem is PopupEntity.Ad && newItem is PopupEntity.Ad -> oldItem.id == newItem.id
            else -> oldItem == newItem
        }
    }
}
