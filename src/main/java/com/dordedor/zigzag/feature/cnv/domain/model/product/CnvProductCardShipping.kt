/*
 * Wraps a single optional arrival text held as CnvText.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.product

import com.dordedor.zigzag.feature.cnv.domain.model.CnvText

data class CnvProductCardShipping(
    val arrivalText: CnvText?,
)
