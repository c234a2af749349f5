package app.cnv.request

import app.analytics.LogParam
import app.cnv.util.resolveUbl
import cnv.log.LogIndexProvider
import cnv.log.toLazyLoggableModel
import cnv.log.toLogEvent
import com.dordedor.zigzag.component.presentation.user_behavior.cnv.CnvUserBehavior
import com.dordedor.zigzag.feature.cnv.domain.model.CnvAction
import com.dordedor.zigzag.feature.cnv.domain.model.CnvActionType
import com.dordedor.zigzag.feature.cnv.domain.model.CnvBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModule
import com.dordedor.zigzag.viewtracking.model.ImpressionData
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.createParamMap

/**
 * Only these types get a request of their own; every other action goes into the single shared
 * request.
 */
private val loggingActionTypes = setOf(CnvActionType.PAGE_RELOAD, CnvActionType.DEEP_LINK)

/**
 * Builds the requests for [actionList], logging each action with its own UBL or,
 * failing that, with the log object of [loggableModel].
 */
fun CnvUserBehavior.Companion.createLoggableRequests(
  actionList: List<CnvAction>,
  module: CnvModule<*>,
  loggableModel: ImpressionData,
  logIndexProvider: LogIndexProvider? = null
): List<CnvUserBehavior> {
  return buildActionRequests(actionList, module) { action ->
    buildActionLog(action, loggableModel, logIndexProvider)
  }
}

/**
 * Builds the requests for [actionList], logging each action with the UBL resolved
 * from [spec] and [module].
 */
fun CnvUserBehavior.Companion.createActionRequests(
  actions: List<CnvAction>,
  module: CnvModule<*>,
  cnvComponent: CnvBlockSpec? = null,
  logIndexProvider: LogIndexProvider? = null,
  logExtraData: HashMap<LogExtraKey, Any>? = null
): List<CnvUserBehavior> {
  return buildActionRequests(actions, module) { action ->
    resolveUbl(action, cnvComponent, module)?.toLazyLoggableModel(logIndexProvider, logExtraData)
  }
}

// Page reloads and deep links get a request each; all other actions share a single request.
private fun buildActionRequests(
  actions: List<CnvAction>,
  module: CnvModule<*>,
  generateActionLog: (CnvAction) -> ImpressionData?
): List<CnvUserBehavior> {
  // Order is kept within each group, and per-action requests always come before the shared one.
  val (loggingActions, otherActions) = actions.partition { it.type in loggingActionTypes }
  return loggingActions.mapNotNull { action ->
    val logModel = generateActionLog(action)
    when (action.type) {
      // generateActionLog still runs for page reloads, though its result is not passed here.
      CnvActionType.PAGE_RELOAD -> RequestRefreshPage(action = action)
      CnvActionType.DEEP_LINK -> DeepLinkActionRequest(action, module, logModel)
      else -> null
    }
  } +
    if (otherActions.isNotEmpty()) {
      // Null logs are dropped, so additionalLogModels need not line up with otherActions by index.
      val additionalLogModels = otherActions.mapNotNull(generateActionLog)
      listOf(RequestExecutePageAction(otherActions, module, additionalLogModels))
    } else {
      emptyList()
    }
}

/**
 * Builds the log model of [action] from its UBL, falling back to the log object of
 * [loggableModel]. Returns null if neither yields a log object.
 */
private fun buildActionLog(
  action: CnvAction,
  loggableModel: ImpressionData,
  logIndexProvider: LogIndexProvider?
): ImpressionData? {
  // The index comes from logIndexProvider when given, otherwise from the fallback model's log
  // object.
  val logObject = action.ubl?.let { ubl ->
    val navIndex = if (logIndexProvider != null) {
      logIndexProvider.getIndex()
    } else {
      loggableModel.logObject?.idxValue
    }
    ubl.toLogEvent(navIndex)
  } ?: loggableModel.logObject ?: return null
  // Later puts win on repeated keys: provider extras, then model extras, then the server log. An
  // empty map becomes null.
  val extras = createParamMap().apply {
    logIndexProvider?.getLogExtraData()?.also { putAll(it) }
    loggableModel.logExtraData?.also { putAll(it) }
    action.ubl?.serverLog?.also { put(LogParam.SERVER_LOG, it) }
  }.takeIf { it.isNotEmpty() }
  return ImpressionData.create(
    logObject = logObject,
    logExtraData = extras
  )
}
