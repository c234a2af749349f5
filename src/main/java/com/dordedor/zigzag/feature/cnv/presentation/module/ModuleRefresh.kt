package com.dordedor.zigzag.feature.cnv.presentation.module

import com.dordedor.zigzag.feature.cnv.domain.model.CnvModule
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleBody

/**
 * 현재 모듈 body의 런타임 [kotlin.reflect.KClass]가 [module]의 body를 인스턴스로 받을 때만
 * [CnvFailableModuleViewModel.updateModule] 한다.
 */
fun CnvFailableModuleViewModel<*>.refreshMatchingModule(module: CnvModule<*>) {
    // Subclass bodies also match; other receivers and body types are ignored.
    if (this is CnvModuleViewModel<*> &&
        this.module.body::class.isInstance(module.body)
    ) {
        @Suppress("UNCHECKED_CAST")
        (this as CnvFailableModuleViewModel<CnvModuleBody>).updateModule(module as CnvModule<CnvModuleBody>)
    }
}
