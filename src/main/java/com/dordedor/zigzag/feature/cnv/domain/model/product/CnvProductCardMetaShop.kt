/*
 * Shop record: shopId is required; deleteAction and status may be absent.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.product

data class CnvProductCardMetaShop(
    val deleteAction: String?,
    val shopId: String,
    val status: String?,
)
