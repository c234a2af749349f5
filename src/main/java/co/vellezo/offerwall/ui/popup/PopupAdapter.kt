/*
 * Shows popup entries in an endlessly looping RecyclerView, with an image row or an ad row for
 * each entry. getItemViewType picks the row kind from the entry's subtype, onCreateViewHolder
 * inflates the matching layout and attaches a click handler, and onBindViewHolder hands the entry
 * to that holder. A click reports the entry together with its index in the real list.
 */
package co.vellezo.offerwall.ui.popup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.vellezo.offerwall.Resources2
import co.vellezo.offerwall.data.PopupEntity
import co.vellezo.offerwall.ui.base.recyclerview.InfiniteLoopAdapter
import co.vellezo.offerwall.utils.setItemViewOnClickListener

internal class PopupAdapter(
    private val clickListener: ((PopupEntity, Int) -> Unit)? = null
) :
    InfiniteLoopAdapter<PopupEntity, RecyclerView.ViewHolder>(PopupDiffCallback()) {

    /**
     * The enum ordinal serves as the view type, so onCreateViewHolder must match these same
     * ordinals.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is PopupEntity.Image -> PopupItemType.IMAGE.ordinal
            is PopupEntity.Ad ->  PopupItemType.AD.ordinal
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The casts hold because each holder was created for the view type of the entry at this
        // position.
        when (holder) {
            is PopupImageViewHolder -> holder.bindImage(item as PopupEntity.Image)
            is AdViewHolder -> holder.bind(item as PopupEntity.Ad)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            PopupItemType.IMAGE.ordinal -> {
                val view = layoutInflater.inflate(Resources2.Layout2.popup_image_item, parent, false)
                PopupImageViewHolder(view)
                    .also { it.attachClickListener() }
            }
            PopupItemType.AD.ordinal -> {
                val view = layoutInflater.inflate(Resources2.Layout2.popup_ad_item, parent, false)
                AdViewHolder(view)
                    .also { it.attachClickListener() }
            }
            else -> throw IllegalArgumentException("Invalid viewType")
        }
    }

    /**
     * 아이템 내 전체 뷰에 대해 클릭 이벤트를 등록한다
     */
    private fun RecyclerView.ViewHolder.attachClickListener()  {
        setItemViewOnClickListener { position ->
            val item = getItem(position)
            // This converts the looping position to the real index; with 3 items, position 7
            // reports index 1.
            val dataPosition = toDataPosition(position)
            clickListener?.invoke(item, dataPosition)
        }
    }
}
