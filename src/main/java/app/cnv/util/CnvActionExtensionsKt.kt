/*
 * Keeps only tap-triggered actions, and returns null instead of an empty list when none match.
 */
package app.cnv.util

import com.dordedor.zigzag.feature.cnv.domain.model.CnvAction
import com.dordedor.zigzag.feature.cnv.domain.model.CnvTriggerType

fun List<CnvAction>.filterTapActions(): List<CnvAction>? {
    return this.filter { action ->
        action.triggerType == CnvTriggerType.TAP
    }.ifEmpty { null }
}
