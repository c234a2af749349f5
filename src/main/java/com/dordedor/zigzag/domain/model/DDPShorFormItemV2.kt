/*
 * Data model for a short-form entry implementing DDPComponent. Title and thumbnail URL are
 * required, while video URL, profile, mapped product cards and ubl may each be null.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.DDPComponent
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.log.model.UxUbl

data class DDPShorFormItemV2(
    override val id: String,
    override val type: DDPComponentType,
    val title: String,
    val thumbnailImageUrl: String,
    val videoUrl: String?,
    val profile: DDPShortFormProfile?,
    val mappingItemList: List<DDPProductCard>?,
    val ubl: UxUbl?,
) : DDPComponent
