/*
 * Bundles a list of actions with the module they come from as a user behavior request.
 */
package app.cnv.request

import com.dordedor.zigzag.component.presentation.user_behavior.cnv.CnvUserBehavior
import com.dordedor.zigzag.feature.cnv.domain.model.CnvAction
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModule
import com.dordedor.zigzag.viewtracking.model.ImpressionData

/**
 * clickLogList fulfils ClickLogSource and defaults to an empty list, so callers may leave it out.
 */
data class RequestExecutePageAction(
    val actionList: List<CnvAction>,
    val module: CnvModule<*>,
    override val clickLogList: List<ImpressionData> = emptyList(),
) : CnvUserBehavior, ClickLogSource
