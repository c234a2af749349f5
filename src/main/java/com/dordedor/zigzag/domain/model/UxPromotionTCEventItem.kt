/*
 * Models an event-style promotion entry: the shared promotion fields plus two title texts that
 * must be present and a subtitle and button that may be left out.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.domain.paris.element.ButtonElement
import com.dordedor.zigzag.domain.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.log.model.UxUbl

/**
 * A null subTitle or button means that element is absent.
 */
data class UxPromotionTCEventItem(
    override val id: String,
    override val imageUrl: ImageFoundation,
    override val landingUrl: String,
    override val type: UxPromotionTCDesignType,
    val mainTitle1: TextElement,
    val mainTitle2: TextElement,
    val subTitle: TextElement?,
    val button: ButtonElement?,
    override val ubl: UxUbl?
) : UxPromotionTCItem
