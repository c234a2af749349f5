/*
 * Wraps one action as a user behavior request, with no click log.
 */
package app.cnv.request

import com.dordedor.zigzag.component.presentation.user_behavior.cnv.CnvUserBehavior
import com.dordedor.zigzag.feature.cnv.domain.model.CnvAction

data class RequestRefreshPage(
    val action: CnvAction,
) : CnvUserBehavior
