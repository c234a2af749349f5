/*
 * Holds a promotion event item's display content (id, landing URL, dimension ratio, image, two
 * titles, optional subtitle and button) for the aliased UI interface. It adds logging fields that
 * the interface does not declare.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import app.ui.EventItem as PromotionTCEventItemUIModel
import java.util.HashMap

/**
 * As a data class, equals and hashCode cover all twelve properties, so changing the mutable
 * logExtraData map after construction changes equality.
 */
data class PromotionTCEventItemUIModelImpl(
    override val id: String,
    override val landingUrl: String,
    override val itemDimensionRatio: String,
    override val imageUrl: ImageFoundation,
    override val mainTitle1: TextElement,
    override val mainTitle2: TextElement,
    override val subTitle: TextElement?,
    override val button: ButtonElement?,
    val logIndex: LogIndex,
    val logObject: LogObject,
    val logExtraData: HashMap<LogExtraKey, Any>,
    val ubl: UxUbl?,
) : PromotionTCEventItemUIModel
