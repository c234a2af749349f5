/*
 * Lists per-screen image usage records and reports taps to the caller. Each row shows the screen
 * name with total, average and max figures for image bytes and for content length. The adapter
 * gives its click callback to every view holder it creates. Each holder keeps the record it last
 * bound, so one listener set at creation reports whichever record the recycled row now shows.
 * DiffCallback matches rows by screen name and redraws a matched row only when the records are
 * unequal.
 */
package com.dordedor.zigzag.presentation.ui.image_statistics

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.ImageStatisticsListItemBinding

import app.obdeno.model.ScreenImageUsage

/**
 * New data arrives as whole lists through submitList. ListAdapter diffs each new list against the
 * current one with DiffCallback, so only changed rows are rebound.
 */
class ImageStatisticsListAdapter(
    private val onItemClick: (ScreenImageUsage) -> Unit
) : ListAdapter<ScreenImageUsage, ImageStatisticsListAdapter.UsageViewHolder>(DiffCallback()) {

    override fun onBindViewHolder(holder: UsageViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UsageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ImageStatisticsListItemBinding.inflate(inflater, parent, false)
        return UsageViewHolder(binding, onItemClick)
    }

    private class DiffCallback : DiffUtil.ItemCallback<ScreenImageUsage>() {
        // Compares the whole item
        override fun areContentsTheSame(oldItem: ScreenImageUsage, newItem: ScreenImageUsage): Boolean {
            return oldItem == newItem
        }

        // Compares only the screen name
        override fun areItemsTheSame(oldItem: ScreenImageUsage, newItem: ScreenImageUsage): Boolean {
            return oldItem.screenName == newItem.screenName
        }
    }

    class UsageViewHolder(
        private val binding: ImageStatisticsListItemBinding,
        private val onItemClick: (ScreenImageUsage) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Null until bind first runs, so a tap on a row that was never bound is ignored.
         */
        private var currentUsage: ScreenImageUsage? = null

        init {
            // Registered once here rather than in bind, so rebinding a recycled holder never
            // stacks listeners, and the current item is read only at tap time.
            binding.root.setOnClickListener {
                currentUsage?.let(onItemClick)
            }
        }

        fun bind(usage: ScreenImageUsage) {
            currentUsage = usage
            val context = binding.root.context

            // The binding numbers its views in constructor order (see DecodedMemoryStatsBinding):
            // textView7 is tvName, 9/2/6 the decoded total/average/max, 8/1/5 the content ones.
            binding.textView7.text = usage.screenName
            // The same three format resources serve both groups, so the two rows differ only in
            // which preformatted text they insert.
            binding.textView9.text = context.getString(R.string.image_statistics_list_total, usage.totalImageBytesText)
            binding.textView2.text = context.getString(R.string.image_statistics_list_average, usage.averageImageBytesText)
            binding.textView6.text = context.getString(R.string.image_statistics_list_max, usage.maxImageBytesText)

            binding.textView8.text = context.getString(R.string.image_statistics_list_total, usage.totalContentLengthText)
            binding.textView1.text = context.getString(R.string.image_statistics_list_average, usage.averageContentLengthText)
            binding.textView5.text = context.getString(R.string.image_statistics_list_max, usage.maxContentLengthText)
        }
    }
}
