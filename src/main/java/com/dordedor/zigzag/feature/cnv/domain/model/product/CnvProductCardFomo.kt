/*
 * Holds optional text and an optional icon image; either may be null.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.product

import com.dordedor.zigzag.feature.cnv.domain.model.CnvImage

data class CnvProductCardFomo(
    val fomoText: String?,
    val iconImage: CnvImage?,
)
