/*
 * Holds one promotion store card as a data class implementing PromotionStoreItem. The display
 * fields override that interface, and logIndex, logObject, logExtraData and ubl carry the logging
 * data alongside them.
 */
package com.dordedor.zigzag.presentation.model

import app.ui.PromotionStoreItem
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject

import java.util.HashMap

data class PromotionTCStoreItemUIModelImpl(
    override val id: String,
    override val landingUrl: String,
    override val itemDimensionRatio: String,
    override val imageUrl: ImageFoundation,
    override val subTitle: TextElement,
    override val logoImageDimensionRatio: String,
    override val logoImageUrl: ImageFoundation?,
    override val storeTitle: TextElement?,
    override val storeTitle1: TextElement?,
    override val storeTitle2: TextElement?,
    val logIndex: LogIndex,
    val logObject: LogObject,
    val logExtraData: HashMap<LogExtraKey, Any?>,
    val ubl: UxUbl?,
) : PromotionStoreItem
