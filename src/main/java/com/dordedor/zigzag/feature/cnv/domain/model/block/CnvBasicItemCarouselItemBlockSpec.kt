/*
 * Models one item of a basic item carousel as a block spec that carries a required image and main
 * title.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.block

import com.dordedor.zigzag.feature.cnv.domain.model.CnvAction
import com.dordedor.zigzag.feature.cnv.domain.model.CnvBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.CnvBlockType
import com.dordedor.zigzag.feature.cnv.domain.model.CnvImage
import com.dordedor.zigzag.feature.cnv.domain.model.CnvText
import com.dordedor.zigzag.feature.cnv.domain.model.CnvUbl

/**
 * Here actionList and ubl have no defaults, so every caller passes them, though ubl may be null;
 * only type defaults, to BASIC_ITEM_CAROUSEL_ITEM.
 */
data class CnvBasicItemCarouselItemBlockSpec(
    override val actionList: List<CnvAction>,
    val image: CnvImage,
    val mainTitle: CnvText,
    override val type: CnvBlockType = CnvBlockType.BASIC_ITEM_CAROUSEL_ITEM,
    override val ubl: CnvUbl?,
) : CnvBlockSpec
