/*
 * Models a short-form section: one header block spec plus a list of short-form item block specs,
 * typed SHORT_FORM by default.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.module

import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleBody
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleType
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvHeaderBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvShortformItemBlockSpec

/**
 * Equality and copy() cover type, header and shortFormItemList, and the list may be empty.
 */
data class CnvShortFormModuleBody(
    override val type: CnvModuleType = CnvModuleType.SHORT_FORM,
    val header: CnvHeaderBlockSpec,
    val shortFormItemList: List<CnvShortformItemBlockSpec>,
) : CnvModuleBody
