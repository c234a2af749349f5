/*
 * Carries a required log state update reason plus optional navigation and extra log data maps,
 * passed along as a CnvUserBehavior.
 */
package app.cnv.request

import cnv.log.LogStateUpdateReason as LogReason
import com.dordedor.zigzag.component.presentation.user_behavior.cnv.CnvUserBehavior
import com.pelribex.logger.ks_log.LogExtraKey

data class RequestUpdateLogContext(
    val navigationSub: HashMap<LogExtraKey, Any>? = null,

    val logExtraData: HashMap<LogExtraKey, Any>? = null,

    val reason: LogReason,

): CnvUserBehavior
