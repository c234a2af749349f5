package quanetec

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.ComponentExtraData
import app.ui.BannerItem
import com.dordedor.zigzag.domain.model.DDPSpace
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.paris.element.TextElement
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

    /**
     * Tags every log from this view model as a single-banner component.
     */
    override val trackingExtras: HashMap<LogExtraKey, Any> =
        ComponentExtraData.buildExtraData(component = ComponentExtraData.ComponentType.SINGLE_BANNER)

    val uiModel: QuaneTecUiModel = QuaneTecUiModel.fromModule(model)

    /**
     * The spacers around the banner (ddp_component_quanetec). A cnv module carries no spacing of its
     * own (the module grid's decoration spaces the modules), so there is none: the spacers stay 0.
     */
    val space: DDPSpace? = null

    /**
     * The banner the layout draws (its image, titles), made once from the module; its tracking id
     * is the module's id, so the render is reported for this module.
     */
    val bannerItem: LiveData<BannerItem> = MutableLiveData(ModuleBannerItem(uiModel, model.moduleId))

    private class ModuleBannerItem(
        private val content: QuaneTecUiModel,
        override val trackingId: String,
    ) : BannerItem {
        override fun getPrimaryText(): TextElement = content.title

        override fun getSecondaryText(): TextElement? = content.title2 ?: content.subtitle

        /** A single banner is always the shown one. */
        override fun isActive(): Boolean = true

        /** Not a selectable (tab) banner. */
        override fun getSelectedState(): Boolean? = null

        override fun getImage(): ImageFoundation = content.image

        /** The module has no badge. */
        override fun getBadge(): TextElement? = null

        /** No progress (timer, campaign) to finish. */
        override fun isDone(): Boolean = false
    }

    /**
     * Uses the banner's own ubl for impression logging. Falls back to the base model when the
     * banner has none.
     */
    override fun createViewTrackingModel(): ImpressionData? {
        val ubl = module.body.quaneTec.ubl

        return ubl?.toLazyLoggableModel(logIndexHolder)
            ?: super.createViewTrackingModel()
    }

    fun dispatchActions() {
        val quaneTec = module.body.quaneTec

        // Only tap actions are kept. A null result means no request is dispatched on click.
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
