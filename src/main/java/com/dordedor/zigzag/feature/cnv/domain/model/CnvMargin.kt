/*
 * Holds only an optional top margin, so CnvMargin() leaves top as null.
 */
package com.dordedor.zigzag.feature.cnv.domain.model

data class CnvMargin(
    val top: Int? = null,
)
