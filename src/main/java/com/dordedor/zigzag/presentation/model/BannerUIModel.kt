/*
 * Holds one shop banner's data for a list item bound to the selected-banner layout, and derives
 * the shown text from the raw fields. Remaining time is recomputed against server time on each
 * read, the title splits at its first line break, the log string becomes analytics extras, and the
 * id feeds tracking and list diffing.
 */
package com.dordedor.zigzag.presentation.model

import app.analytics.LogParam
import app.ui.ButtonUIModel
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.atf.Trackable as TrackableModel
import com.dordedor.zigzag.data.response.model.ShopUxBannerDisplayStatus
import com.dordedor.zigzag.domain.model.BannerLabelStyle
import com.dordedor.zigzag.extension.formatDuration
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.util.ResourceUtils
import resource.getStringResource
import com.dordedor.zigzag.service.MetadataService
import com.dordedor.zigzag.util.DateFormatUtils
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.createParamMap
import log.ext.toLogExtras

data class BannerUIModel(
    val id: String,
    val shopId: String,
    val imageUrl: String?,
    val fallbackImageUrl: String?,
    val linkButton: ButtonUIModel?,
    val labelList: List<BannerLabelStyle>?,
    val title: String?,
    val subTitle: String?,
    val name: String?,
    val order: Int?,
    val displayStatus: ShopUxBannerDisplayStatus?,
    val dateCreated: Long?,
    val dateUpdated: Long?,
    val log: String?,
    val dateEnded: Long?,
    val position: Int,
) : BaseBindingModel(R.layout.selected_banner_item_view), TrackableModel, Trackable.TrackableItem,
    ItemDiffCallback.DiffItem {

    companion object {
        const val SPAN_SIZE = 1

        /**
         * Checks the past case first, so an ended banner shows the end string and never a day
         * count; otherwise a day count when days is at least one, else the remaining difference
         * formatted as a duration.
         */
        fun formatRemainingTime(timestamp: Long): String {
            val days = DateFormatUtils.daysSinceNow(timestamp)
            return ResourceUtils.getResourceProvider().run {
                when {
                    timestamp - MetadataService.currentServerTime() < 0 -> {
                        getStringResource(R.string.store_home_store_pick_end)
                    }

                    days >= 1 -> {
                        getString(
                            R.string.store_home_remain,
                            getString(R.string.store_home_day, days),
                        )
                    }

                    else -> {
                        getString(
                            R.string.store_home_remain,
                            (timestamp - MetadataService.currentServerTime()).formatDuration(),
                        )
                    }
                }
            }
        }
    }

    /**
     * A getter, so each read reruns the countdown against current server time; null only when
     * dateEnded is null.
     */
    val formattedDateEnded: String?
        get() = dateEnded?.let {
            formatRemainingTime(it)
        }

    // Evaluated once at construction time
    val hasRemainingText: Boolean = formattedDateEnded != null

    /**
     * Null without a log; otherwise the converted log is wrapped under the server-log key.
     */
    val logExtraData: HashMap<LogExtraKey, Any>?
        get() = log?.let { createParamMap(LogParam.SERVER_LOG to it.toLogExtras()) }

    val titleFirstLine: String?
        get() = when {
            // Splits at the first newline only: "A\nB\nC" gives "A" here and "B\nC" as the
            // remainder; with no newline the whole title is the first line.
            title != null && title.contains("\n") -> title.substring(0, title.indexOf("\n"))
            else -> title
        }

    val titleRemainder: String?
        get() = when {
            title != null && title.contains("\n") -> title.substring(title.indexOf("\n") + 1, title.length)
            else -> null
        }

    /**
     * Both diff checks explicitly use the DiffItem interface's own implementation.
     */
    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean = super<ItemDiffCallback.DiffItem>.areItemsTheSame(other)
    override fun areContentsTheSame(other: ItemDiffCallback.DiffItem): Boolean = super<ItemDiffCallback.DiffItem>.areContentsTheSame(other)

    /**
     * Prefixes the id, so id 42 becomes c_t_42.
     */
    override val trackingId: String
        get() = "c_t_$id"
}
