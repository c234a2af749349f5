/*
 * Holds a showcase item block as a CnvBlockSpec. It pairs an image with a product id, along with
 * its actions and an optional ubl.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.block

import com.dordedor.zigzag.feature.cnv.domain.model.CnvAction
import com.dordedor.zigzag.feature.cnv.domain.model.CnvBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.CnvBlockType
import com.dordedor.zigzag.feature.cnv.domain.model.CnvImage
import com.dordedor.zigzag.feature.cnv.domain.model.CnvUbl

/**
 * Only type has a default, SOHO_SHOWCASE_ITEM. actionList and ubl must always be passed, though
 * ubl may be null.
 */
data class CnvSohoShowCaseItemBlockSpec constructor(
    override val actionList: List<CnvAction>,
    val image: CnvImage,
    val productId: String,
    override val type: CnvBlockType = CnvBlockType.SOHO_SHOWCASE_ITEM,
    override val ubl: CnvUbl?
): CnvBlockSpec
