/*
 * Every module body reports its CnvModuleType; nothing else is required here.
 */
package com.dordedor.zigzag.feature.cnv.domain.model

interface CnvModuleBody {

    val type: CnvModuleType
}
