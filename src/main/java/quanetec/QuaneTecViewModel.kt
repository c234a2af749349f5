/*
 * View model for a quane tec module that builds its display model once at construction, supplies
 * impression tracking and turns taps into action requests. The binder reads uiModel and calls
 * dispatchActions on click; both the tracking extras and the tap requests tag their logs as a
 * single banner component.
 */
package quanetec

import app.analytics.ComponentExtraData
import com.dordedor.zigzag.component.presentation.user_behavior.cnv.CnvUserBehavior
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModule
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvQuaneTecModuleBody
import com.dordedor.zigzag.feature.cnv.presentation.module.CnvModuleViewModel as BaseComponentViewModel
import com.dordedor.zigzag.viewtracking.model.ImpressionData
import com.pelribex.logger.ks_log.LogExtraKey
import cnv.log.toLazyLoggableModel
import app.cnv.request.createActionRequests
import app.cnv.util.filterTapActions

class QuaneTecViewModel(
    parameters: BaseComponentViewModel.Parameters,
    model: CnvModule<CnvQuaneTecModuleBody>
) : BaseComponentViewModel<CnvQuaneTecModuleBody>(parameters, model) {

    override val trackingExtras: HashMap<LogExtraKey, Any> =
        ComponentExtraData.buildExtraData(component = ComponentExtraData.ComponentType.SINGLE_BANNER)

    val uiModel: QuaneTecUiModel = QuaneTecUiModel.fromModule(model)

    /**
     * Uses the module's ubl for impression logging when it is present; otherwise it falls back to
     * the base view model's tracking model.
     */
    override fun createViewTrackingModel(): ImpressionData? {
        val ubl = module.body.quaneTec.ubl

        return ubl?.toLazyLoggableModel(logIndexHolder)
            ?: super.createViewTrackingModel()
    }

    /**
     * Does nothing when the tap-action filter returns null; otherwise each built request is
     * dispatched in list order.
     */
    fun dispatchActions() {
        val quaneTec = module.body.quaneTec

        val action = quaneTec.actionList.filterTapActions()

        if (action != null) {
            CnvUserBehavior.createActionRequests(
                actions = action,
                module = module,
                cnvComponent = quaneTec,
                logIndexProvider = logIndexHolder,
                logExtraData = ComponentExtraData.buildExtraData(component = ComponentExtraData.ComponentType.SINGLE_BANNER)
            ).forEach { request ->
                actionDispatcher.dispatch(request)
            }
        }
    }
}
