/*
 * Wraps a meta and a body into a CnvModule. When no body is given, it uses the shared
 * CnvUnknownModuleBody.INSTANCE.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.module

import com.dordedor.zigzag.feature.cnv.domain.model.CnvModule
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleBody
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleSpecMeta

/**
 * The capital initial makes call sites look like a constructor call.
 */
fun CnvUnknownModule(meta: CnvModuleSpecMeta, body: CnvModuleBody = CnvUnknownModuleBody.INSTANCE): CnvModule<CnvModuleBody> {
    return CnvModule(meta, body)
}
