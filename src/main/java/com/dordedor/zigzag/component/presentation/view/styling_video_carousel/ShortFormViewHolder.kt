/*
 * Holds a ShortFormItemView and passes binding and play state straight through to it. For view
 * tracking, it looks up its item with getItem at its current absolute adapter position on every
 * call, so each result follows where the holder sits now.
 */
package com.dordedor.zigzag.component.presentation.view.styling_video_carousel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import model.ShortFormVideo
import com.dordedor.zigzag.viewtracking.impression.ImpressionItemProvider
import com.dordedor.zigzag.viewtracking.impression.ImpressionItemsSource
import com.dordedor.zigzag.viewtracking.model.ImpressionData
import tracking2.ViewTrackable

internal class ShortFormViewHolder(
    private val view: ShortFormItemView,
    private val getItem: (Int) -> ShortFormVideo?,
) : RecyclerView.ViewHolder(view),
    ViewTrackable,
    ImpressionItemProvider,
    ImpressionItemsSource {

    override fun trackingView(): View {
        return itemView
    }

    /**
     * A non-ImpressionData item gives null here instead of a failed cast.
     */
    override val item: ImpressionData?
        get() = getItem(absoluteAdapterPosition) as? ImpressionData

    override fun getItems(): List<ImpressionData>? {
        return (getItem(absoluteAdapterPosition) as? ImpressionItemsSource)?.getItems()
    }

    /**
     * The item itself serves as the identity; it is null when getItem returns null.
     */
    override fun id(): Any? {
        return getItem(absoluteAdapterPosition)
    }

    fun bindVideo(
        video: ShortFormVideo?,
        onVideoReady: (ShortFormVideo) -> Unit,
        onVideoWatched: (ShortFormVideo) -> Unit,
        onVideoError: ((ShortFormVideo) -> Unit)? = null,
    ) {
        view.bindItem(video, onVideoReady, onVideoWatched, onVideoError)
    }

    fun setPlaying(shouldPlay: Boolean) {
        view.setPlaying(shouldPlay)
    }
}
