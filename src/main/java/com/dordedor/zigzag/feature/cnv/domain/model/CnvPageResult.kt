/*
 * Bundles a page's layout id with its modules, actions and an optional CnvUbl.
 */
package com.dordedor.zigzag.feature.cnv.domain.model

data class CnvPageResult(
    val layoutId: String,
    val moduleSpecList: List<CnvModule<*>>,
    val actionList: List<CnvAction>,
    val ubl: CnvUbl?,
)
