package com.dordedor.zigzag.presentation.ui.ddp.component.short_form_carousel

import com.dordedor.zigzag.domain.model.DDPShorFormItemV2
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.ui.component.StringResourceProvider
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import com.dordedor.zigzag.util.tagKeyOfLogIndex
import java.util.HashMap

/**
 * One item (image or video) of the DDP short-form carousel. The item layout doubles as the
 * adapter's view type.
 */
interface DDPShortFormCarouselUIModel : ItemDiffCallback.DiffItem, StringResourceProvider {
    val shortForm: DDPShorFormItemV2
    val itemIdx: Int
    val aspectRatio: Float
    val columnCount: Float?
    val logObject: LogObject?
    val logExtraData: HashMap<LogExtraKey, Any>?
    val logIndexProxy: LogIndexContext2.LogIndexStore
    val viewSource: String?
    val onTapped: (DDPShortFormCarouselUIModel) -> Unit
    val layoutResId: Int
    val componentType: String

    /** The item's first-render (ATF) tracking key: the tag key of its log index. */
    val trackingId: String
        get() = tagKeyOfLogIndex(logIndexProxy.logIndex)

    override fun getStringRes(): Int = layoutResId
}
