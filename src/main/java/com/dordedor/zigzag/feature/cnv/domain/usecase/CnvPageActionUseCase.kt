/*
 * Turns page actions into request parameters, sends them with the layout id to the repository, and
 * returns the kept actions with the module updates the repository returns. Actions without a
 * target are dropped first; if none remain, the repository is not called and both lists come back
 * empty.
 */
package com.dordedor.zigzag.feature.cnv.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.feature.cnv.domain.model.CnvAction
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleUpdate
import com.dordedor.zigzag.feature.cnv.domain.model.CnvPageActionParam
import repository.CnvRepository
import java.util.UUID

@StabilityInferred(parameters = 0)
class CnvPageActionUseCase(private val repository: CnvRepository) {
    data class PageActionResult(
        val filteredActionList: List<CnvAction>,
        val moduleUpdateList: List<CnvModuleUpdate>,
    )

    suspend fun execute(actionList: List<CnvAction>, layoutId: String): PageActionResult {
        val filteredActionList = actionList.filter { action ->
            action.target != null
        }

        val paramList = filteredActionList.mapNotNull { action ->
            val clickId = UUID.randomUUID().toString()
            val option = action.option
            // The filter above already removed null targets, so this branch only narrows the type.
            val target = action.target ?: return@mapNotNull null

            CnvPageActionParam(
                clickId,
                option,
                target,
                action.type.name,
            )
        }

        if (paramList.isEmpty()) {
            return PageActionResult(
                filteredActionList = emptyList(),
                moduleUpdateList = emptyList(),
            )
        }

        val moduleUpdates = repository.getCnvPageAction(layoutId, paramList)

        return PageActionResult(
            filteredActionList = filteredActionList,
            moduleUpdateList = moduleUpdates,
        )
    }
}
