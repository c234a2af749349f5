/*
 * Binds StylingVideoItem entries to ShortFormViewHolder rows. Each row is a ShortFormItemView with
 * a fixed width from styling_video_item_width and a wrapping height. Only the row bound at
 * selectedPosition is told to play, and every other bound row is told not to. Taps on a row and
 * taps on its product card both reach listener.onClick with the row's view and binding position.
 */
package com.dordedor.zigzag.component.presentation.view.styling_video_carousel

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.res.R
import app.ui.StylingVideoItem
import com.dordedor.zigzag.util.getPixelDimension

@StabilityInferred(parameters = 0)
internal class StylingVideoCarouselAdapter :
    ListAdapter<StylingVideoItem, ShortFormViewHolder>(
        object : DiffUtil.ItemCallback<StylingVideoItem>() {
            override fun areItemsTheSame(oldItem: StylingVideoItem, newItem: StylingVideoItem): Boolean {
                return oldItem.isSameItem(newItem)
            }

            override fun areContentsTheSame(oldItem: StylingVideoItem, newItem: StylingVideoItem): Boolean {
                // The item is the video, so any change to it (sound flag, product card) rebinds.
                return oldItem == newItem
            }
        }
    ) {

    var listener: StylingVideoCarouselView.CarouselListener? = null

    // This value is applied only in onBindViewHolder. Changing it does not notify the adapter, so
    // rows pick it up only when they are next bound, and NO_POSITION means no row plays.
    var selectedPosition = RecyclerView.NO_POSITION

    private fun getItemAt(position: Int): StylingVideoItem? {
        return if (position != RecyclerView.NO_POSITION) {
            getItem(position)
        } else {
            null
        }
    }

    private fun onItemClick(holder: ShortFormViewHolder, adapter: StylingVideoCarouselAdapter, view: View) {
        val position = holder.bindingAdapterPosition
        // NO_POSITION is -1, so this check skips rows that are being removed or have not yet been
        // laid out.
        if (position >= 0) {
            adapter.listener?.onClick(view = view, position = position)
        }
    }

    private fun onProductClick(holder: ShortFormViewHolder, adapter: StylingVideoCarouselAdapter) {
        val position = holder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) {
            // Passes the row's itemView, not the product view, so the listener receives the same
            // arguments as for a tap on the row itself.
            adapter.listener?.onClick(holder.itemView, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShortFormViewHolder {
        val size = parent.context.getPixelDimension(R.dimen.styling_video_item_width)

        val shortFormItemView = ShortFormItemView(parent.context)
        shortFormItemView.layoutParams = ViewGroup.LayoutParams(size, ViewGroup.LayoutParams.WRAP_CONTENT)
        val holder = ShortFormViewHolder(
            view = shortFormItemView,
            getItem = { position -> getItemAt(position) }
        )

        holder.itemView.setOnClickListener { view -> onItemClick(holder, this, view) }

        shortFormItemView.setOnProductClickListener {
            onProductClick(holder, this)
        }

        return holder
    }

    override fun onBindViewHolder(holder: ShortFormViewHolder, position: Int) {
        // Both trailing callbacks are empty lambdas; playback is set separately right after
        // binding.
        holder.bindVideo(video = getItem(position), {}, {})
        holder.setPlaying(shouldPlay = position == selectedPosition)
    }
}
