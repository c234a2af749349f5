/*
 * Binds tagged shops to rows showing a logo, name, saved mark and hashtags, and passes each row
 * click with its ShopTagItem to an ActionMediator. ShopViewHolder looks up its views once and
 * fills them in bind, where only ShopItem is handled. DiffUtil keys rows by shop main domain and
 * redraws a row on any data-class difference.
 */
package com.dordedor.zigzag.presentation.ui.shop_tag

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import actions.ActionMediator
import com.bumptech.glide.Glide
import com.dordedor.zigzag.R

/**
 * The tagged shop rows: logo, name, saved mark and the shop's tags. A click on a row hands its
 * item to the listener.
 */
class ShopTagAdapter(
    private val listener: ActionMediator,
) : ListAdapter<ShopTagItem, ShopTagAdapter.ShopViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopViewHolder =
        ShopViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.tagged_shop_list_item, parent, false))

    override fun onBindViewHolder(holder: ShopViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // Set again at each bind so the click carries the item now at this position, not the item
        // from a recycled row.
        holder.itemView.setOnClickListener { listener.onClick(it, item) }
    }

    class ShopViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val ivLogo: ImageView = view.findViewById(R.id.ivLogo)
        private val tvName: TextView = view.findViewById(R.id.tvName)
        private val ivSaved: ImageView = view.findViewById(R.id.ivSaved)
        private val tvTags: TextView = view.findViewById(R.id.tvTags)

        fun bind(item: ShopTagItem) {
            when (item) {
                is ShopTagItem.ShopItem -> {
                    tvName.text = item.name
                    // For example, tags [sale, new] show as "#sale #new", and an empty list leaves
                    // the text empty.
                    tvTags.text = item.tagList.joinToString(" ") { "#$it" }
                    ivSaved.visibility = if (item.isSavedShop) View.VISIBLE else View.GONE
                    // An empty logo url is passed as null, so Glide gets no model instead of a
                    // blank string.
                    Glide.with(ivLogo).load(item.logoUrl.ifEmpty { null }).circleCrop().into(ivLogo)
                }
            }
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<ShopTagItem>() {
            override fun areItemsTheSame(oldItem: ShopTagItem, newItem: ShopTagItem) =
                (oldItem as? ShopTagItem.ShopItem)?.shopMainDomain == (newItem as? ShopTagItem.ShopItem)?.shopMainDomain

            override fun areContentsTheSame(oldItem: ShopTagItem, newItem: ShopTagItem) = oldItem == newItem
        }
    }
}
