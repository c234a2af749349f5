/*
 * Models a store-style promotion entry: the shared promotion fields plus a required subtitle and
 * one store info block.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.domain.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.log.model.UxUbl

data class UxPromotionTCStoreItem(
    override val id: String,
    override val imageUrl: ImageFoundation,
    override val landingUrl: String,
    override val type: UxPromotionTCDesignType,
    val item: UxPromotionTCStoreItemInfo,
    val subTitle: TextElement,
    override val ubl: UxUbl?
) : UxPromotionTCItem
