package skeleton

import com.dordedor.zigzag.feature.cnv.domain.model.CnvModule
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleType
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvSkeletonModuleBody
import com.dordedor.zigzag.feature.cnv.presentation.module.CnvModuleViewModel

/**
 * Stands in for a module of targetModuleType until that module is loaded. It logs nothing and
 * takes no log index.
 */
class SkeletonModule(
    parameters: CnvModuleViewModel.Parameters,
    model: CnvModule<CnvSkeletonModuleBody>,
) : CnvModuleViewModel<CnvSkeletonModuleBody>(parameters, model) {

    val targetModuleType: CnvModuleType
        get() = module.body.targetModuleType

    override fun supportsLogIndex(): Boolean = false
}
