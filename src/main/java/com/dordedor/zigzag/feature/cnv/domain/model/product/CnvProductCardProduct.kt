/*
 * Required title with optional image and color chips; a null list differs from empty.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.product

import com.dordedor.zigzag.feature.cnv.domain.model.CnvColorChip
import com.dordedor.zigzag.feature.cnv.domain.model.CnvImage

data class CnvProductCardProduct(
    val colorOptionList: List<CnvColorChip>?,
    val image: CnvImage?,
    val title: String,
)
