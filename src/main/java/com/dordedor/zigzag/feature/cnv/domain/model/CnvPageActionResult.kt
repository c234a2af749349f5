/*
 * Result of a page action: a layout id plus the module updates it carries.
 */
package com.dordedor.zigzag.feature.cnv.domain.model

data class CnvPageActionResult(
    val layoutId: String,
    val moduleSpecUpdateList: List<CnvModuleUpdate>,
)
