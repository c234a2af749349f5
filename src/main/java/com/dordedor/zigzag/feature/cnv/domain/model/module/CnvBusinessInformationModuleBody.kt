/*
 * Declares a module body that carries no data besides its type, which defaults to
 * BUSINESS_INFORMATION and is marked with CnvAppDefinedModule.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.module

import com.dordedor.zigzag.feature.cnv.domain.model.CnvAppDefinedModule
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleBody
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleType

@CnvAppDefinedModule
data class CnvBusinessInformationModuleBody(
    override val type: CnvModuleType = CnvModuleType.BUSINESS_INFORMATION,
) : CnvModuleBody
