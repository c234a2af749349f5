/*
 * Lists individual image loads (ImageLoadInfo) as rows, each showing timing, byte counts, sizes,
 * source and status text, plus a status icon, tint and background. ListAdapter diffs each
 * submitted list with ItemDiffCallback. It treats two rows as the same entry when their timestamp
 * and url match, and as unchanged when the objects are equal. Each ItemViewHolder keeps the last
 * item bound to it, so its single click listener, set when the holder is created, copies the URL
 * of whatever row it shows at that moment.
 */
package com.dordedor.zigzag.presentation.ui.image_statistics

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.obdeno.model.ImageLoadInfo
import app.obdeno.model.ImageStatus
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.ImageStatisticsDetailHistoryItemBinding
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions
import com.dordedor.zigzag.util.SingleToast

class StatisticsAdapter : ListAdapter<ImageLoadInfo, StatisticsAdapter.ItemViewHolder>(ItemDiffCallback()) {

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // getItem reads from the list most recently committed by submitList.
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        val binding = ImageStatisticsDetailHistoryItemBinding.
            inflate(LayoutInflater.from(parent.context), parent, false)

        return ItemViewHolder(binding)
    }

    private class ItemDiffCallback : DiffUtil.ItemCallback<ImageLoadInfo>() {

        override fun areContentsTheSame(oldItem: ImageLoadInfo, newItem: ImageLoadInfo): Boolean {
            // Relies on ImageLoadInfo's equals; when any compared field differs, DiffUtil rebinds
            // the row.
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: ImageLoadInfo, newItem: ImageLoadInfo): Boolean {
            // Entries match here when both timestamp and url agree, so two loads of the same
            // URL at different times are separate rows.
            return oldItem.timestamp == newItem.timestamp && oldItem.url == newItem.url
        }
    }

    class ItemViewHolder(
        private val binding: ImageStatisticsDetailHistoryItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Replaced on every bind, so after recycling it holds the row now on screen, not the first
         * one bound.
         */
        private var item: ImageLoadInfo? = null

        init {
            // Registered once per holder; copyImageUrl reads item only when the click happens.
            binding.root.setOnClickListener(::copyImageUrl)
        }

        private fun copyImageUrl(view: View) {
            // Before the first bind there is no item, so nothing is copied and no toast is shown.
            item?.url?.let { url ->
                val clipboard = view.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The label "Image URL" is only the clip's description; the copied text is the url
                // itself.
                val clip = ClipData.newPlainText("Image URL", url)
                clipboard.setPrimaryClip(clip)

                SingleToast.showToastResId(R.string.copied_to_clipboard_url)
            }
        }

        private fun applyStatus(item: ImageLoadInfo) {
            // Each when below is an exhaustive expression over ImageStatus, so a new status value
            // fails to compile until it is given an icon, a tint and a background here.
            binding.imageView.setImageResource(
                when (item.imageStatus) {
                    ImageStatus.WARNING_OVER_WIDTH,
                    ImageStatus.WARNING_OVER_SIZE_STATIC,
                    ImageStatus.WARNING_OVER_SIZE_ANIMATED -> R.drawable.icon_report_bold
                    ImageStatus.CAUTION_UPSCALING -> R.drawable.icon_caution_round_solid
                    ImageStatus.OK -> R.drawable.icon_check_bold
                }
            )

            BindingAdapterFunctions.setImageTintColorRes(
                binding.imageView,
                when (item.imageStatus) {
                    ImageStatus.WARNING_OVER_WIDTH,
                    ImageStatus.WARNING_OVER_SIZE_STATIC,
                    ImageStatus.WARNING_OVER_SIZE_ANIMATED -> R.color.color_palette_red_400
                    ImageStatus.CAUTION_UPSCALING -> R.color.color_palette_gray_400
                    ImageStatus.OK -> R.color.color_palette_green_400
                }
            )

            // Every status sets a background, including OK with transparent, so a recycled row
            // never keeps the red or gray background of its previous item.
            binding.root.setBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    when (item.imageStatus) {
                        ImageStatus.WARNING_OVER_WIDTH,
                        ImageStatus.WARNING_OVER_SIZE_STATIC,
                        ImageStatus.WARNING_OVER_SIZE_ANIMATED -> R.color.color_palette_red_50
                        ImageStatus.CAUTION_UPSCALING -> R.color.color_palette_gray_50
                        ImageStatus.OK -> android.R.color.transparent
                    }
                )
            )
        }

        fun bind(info: ImageLoadInfo) {
            // Stored first so that a later tap on this holder copies this info's url.
            this.item = info
            val context = binding.root.context

            binding.fifthText.text = info.timestampText

            binding.secondText.text = context.getString(
                R.string.image_statistics_item_info,
                info.imageType.name,
                info.imageBytesText,
                info.contentLengthText
            )

            // A missing original size shows as N/A instead of "null"; decodedImageSize and
            // viewSize are passed to the format string as they are.
            val originalImageSizeText = info.originalImageSize?.toString() ?: NOT_AVAILABLE
            binding.fourthText.text =
                context.getString(R.string.image_statistics_item_size_info, originalImageSizeText, info.decodedImageSize, info.viewSize)

            val dataSourceLabel = info.dataSourceLabel
            binding.firstText.text = context.getString(
                R.string.image_statistics_item_extra_info,
                dataSourceLabel,
                info.isAnimated?.toString() ?: "false",
                info.frameCount
            )
            binding.thirdText.text = context.getString(R.string.image_statistics_item_status, info.imageStatus.name)
            binding.sixthText.text = info.url

            // Runs last, so the icon, tint and background come from the same item as the texts.
            applyStatus(info)
        }

        companion object {
            private const val NOT_AVAILABLE = "N/A"
        }
    }
}
