/*
 * Holds a showcase shop block as a CnvBlockSpec. It pairs an icon image with a name text, along
 * with its actions and an optional ubl.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.block

import com.dordedor.zigzag.feature.cnv.domain.model.CnvAction
import com.dordedor.zigzag.feature.cnv.domain.model.CnvBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.CnvBlockType
import com.dordedor.zigzag.feature.cnv.domain.model.CnvImage
import com.dordedor.zigzag.feature.cnv.domain.model.CnvText
import com.dordedor.zigzag.feature.cnv.domain.model.CnvUbl

/**
 * type defaults to SOHO_SHOWCASE_SHOP. Because type sits before ubl, passing ubl by position also
 * needs type, so naming ubl is what lets the default apply.
 */
data class CnvSohoShowCaseShopBlockSpec constructor(
    override val actionList: List<CnvAction>,
    val icon: CnvImage,
    val name: CnvText,
    override val type: CnvBlockType = CnvBlockType.SOHO_SHOWCASE_SHOP,
    override val ubl: CnvUbl?
): CnvBlockSpec
