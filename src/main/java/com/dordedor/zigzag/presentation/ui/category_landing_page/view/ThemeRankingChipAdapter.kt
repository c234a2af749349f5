package com.dordedor.zigzag.presentation.ui.category_landing_page.view

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import actions.ActionMediator
import app.imageloader.ImageLoaderHolder
import com.dordedor.zigzag.presentation.model.ProductCarouselModels.ThemeRanking.ChipWithScrollPosition
import com.pelribex.design.z_components.button.chip.ZChipFilter
import tracking2.ViewTrackable

/**
 * The theme chips of a theme ranking: one filter chip per theme, checked when its theme is the
 * selected one, with the theme icon when it has one. A tap hands the chip's
 * [ChipWithScrollPosition] to [listener]; the holders are [ViewTrackable] by theme id, so a
 * ViewHolderTracker on the list reports each chip once it is half visible.
 */
class ThemeRankingChipAdapter(
    private val listener: ActionMediator?,
) : ListAdapter<ChipWithScrollPosition, ThemeRankingChipAdapter.ChipViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipViewHolder {
        val chip = ZChipFilter(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT,
            )
        }
        return ChipViewHolder(chip, listener)
    }

    override fun onBindViewHolder(holder: ChipViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ChipViewHolder(
        private val chip: ZChipFilter,
        private val listener: ActionMediator?,
    ) : RecyclerView.ViewHolder(chip), ViewTrackable {

        private var boundItem: ChipWithScrollPosition? = null

        init {
            chip.setOnClickListener { view ->
                boundItem?.let { listener?.onClick(view, it) }
            }
        }

        fun bind(item: ChipWithScrollPosition) {
            boundItem = item
            val theme = item.themeChipFilterItem
            chip.setText(theme.title)
            chip.isChecked = theme.selected
            val iconUrl = theme.icon?.url
            chip.imageView.visibility = if (iconUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (!iconUrl.isNullOrEmpty()) {
                ImageLoaderHolder.createLoader(chip.context).setFileName(iconUrl).into(chip.imageView)
            }
        }

        /** The theme id; null before the first bind, so an unbound holder is never reported. */
        override fun id(): Any? = boundItem?.themeChipFilterItem?.id

        override fun getItemView(): View = chip
    }

    private object DiffCallback : DiffUtil.ItemCallback<ChipWithScrollPosition>() {
        override fun areItemsTheSame(oldItem: ChipWithScrollPosition, newItem: ChipWithScrollPosition): Boolean =
            oldItem.themeChipFilterItem.id == newItem.themeChipFilterItem.id

        override fun areContentsTheSame(oldItem: ChipWithScrollPosition, newItem: ChipWithScrollPosition): Boolean =
            oldItem == newItem
    }
}
