/*
 * A sealed model for entries in the live alarm banner list. Each subtype fixes its layout resource
 * and may carry a log object and extra log data. The base class leaves diffing to the inherited
 * implementations. ContentItem decides item identity by its titles and provides the text read by
 * screen readers.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child.item.live_alarm_banner

import androidx.annotation.LayoutRes
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.accessibility.ScreenReadable
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback.DiffItem
import com.dordedor.zigzag.presentation.model.BaseBindingModel
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import java.util.HashMap

sealed class LiveAlarmBannerItem(
    @LayoutRes layoutResId: Int,
    open val logObject: LogObject?,
    open val logData: HashMap<LogExtraKey, Any>? = null
) : BaseBindingModel(layoutResId), DiffItem, ScreenReadable {

    /**
     * Both checks only delegate to the inherited implementation, so subclasses that do not
     * override them get the default diff behaviour.
     */
    override fun areItemsTheSame(other: DiffItem): Boolean = super.areItemsTheSame(other)

    override fun areContentsTheSame(other: DiffItem): Boolean = super.areContentsTheSame(other)

    /**
     * As a data class, its equals compares every constructor field, including the onTapped lambda
     * and the log map.
     */
    data class ContentItem(
        val isFirstItem: Boolean,
        val isLastItem: Boolean,
        val image: ImageFoundation,
        val titleFirst: TextElement,
        val titleSecond: TextElement?,
        val landingUrl: String?,
        val onTapped: (item: ContentItem) -> Unit,
        override val logObject: LogObject?,
        override val logData: HashMap<LogExtraKey, Any>? = null
    ) : LiveAlarmBannerItem(
        layoutResId = R.layout.ddp_item_live_alarm_banner_content_item,
        logObject = logObject,
        logData = logData
    ) {

        // Read out as both titles joined together.
        override val contentDescription: String =
            titleFirst.text.value + (titleSecond?.text?.value ?: "")

        // Two content items are the same item when both titles are equal, regardless of image or
        // landing URL, so changing a title makes the entry count as a new item.
        override fun areItemsTheSame(other: DiffItem): Boolean {
            return when (other) {
                is ContentItem -> {
                    titleFirst == other.titleFirst && titleSecond == other.titleSecond
                }
                else -> {
                    // Any other kind of item falls back to the inherited identity rule.
                    super.areItemsTheSame(other)
                }
            }
        }
    }
}
