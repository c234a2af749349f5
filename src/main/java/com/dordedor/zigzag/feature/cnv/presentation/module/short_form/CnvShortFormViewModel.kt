/*
 * Backs a short-form video carousel module by building the carousel's item list once from the
 * module body and turning carousel callbacks into dispatched requests. Impressions and clicks both
 * find the item by adapter position and pick actions by trigger. They wrap those actions with
 * CnvUserBehavior.createLoggableRequests and send each request through the shared
 * actionDispatcher. Header actions go to a ContentHeaderClickDelegate that gets the same
 * dispatcher, module and logIndexHolder, and each of the four lifecycle-named methods forwards to
 * one of its dispatch calls.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.short_form

import android.view.View
import app.analytics.ComponentExtraData
import app.cnv.request.createLoggableRequests
import app.cnv.util.filterTapActions
import com.dordedor.zigzag.component.presentation.user_behavior.cnv.CnvUserBehavior
import com.dordedor.zigzag.component.presentation.view.styling_video_carousel.StylingVideoCarouselView
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModule
import com.dordedor.zigzag.feature.cnv.domain.model.CnvTriggerType
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvShortFormModuleBody
import com.dordedor.zigzag.feature.cnv.presentation.module.CnvModuleViewModel
import com.dordedor.zigzag.feature.cnv.presentation.module.ContentHeaderClickDelegate
import com.pelribex.logger.ks_log.LogExtraKey

class CnvShortFormViewModel(
    parameters: CnvModuleViewModel.Parameters,
    model: CnvModule<CnvShortFormModuleBody>,
) : CnvModuleViewModel<CnvShortFormModuleBody>(parameters, model),
    StylingVideoCarouselView.CarouselListener {

    /**
     * Built once per view model and fixed to the SHORT_FORM component type, whatever the module
     * holds.
     */
    override val trackingExtras: HashMap<LogExtraKey, Any> =
        ComponentExtraData.buildExtraData(ComponentExtraData.ComponentType.SHORT_FORM)

    /**
     * Created at construction and never rebuilt, so the positions given to onImpression and
     * onClick index into this snapshot of module.body.
     */
    val itemList = CnvShortFormUIModel.create(module.body, logIndexHolder)

    private val headerModule = ContentHeaderClickDelegate(module.body.header, actionDispatcher, module, logIndexHolder)

    fun onStart() = headerModule.dispatchIconButtonActions()

    fun onStop() = headerModule.dispatchTextButtonActions()

    fun onPause() = headerModule.dispatchThumbnailActions()

    fun onResume() = headerModule.dispatchTitleIconActions()

    /**
     * Sends the card's appear actions, not its tap actions. Positions outside the item list, or
     * items with no appear actions, dispatch nothing.
     */
    override fun onImpression(view: View, position: Int) {
        val itemValue = itemList.items.getOrNull(position) ?: return
        val actions = itemValue.shortFormActionList.filter { it.triggerType == CnvTriggerType.APPEAR }.ifEmpty { null } ?: return

        // Appear requests log against the carousel item itself, while tap requests below log
        // against its product.
        CnvUserBehavior.createLoggableRequests(actions, module, itemValue).forEach { request ->
            actionDispatcher.dispatch(request)
        }
    }

    override fun onClick(
        view: View,
        position: Int
    ) {
        // Returns without dispatching if the position is out of range, the item has no product, or
        // filterTapActions yields null.
        val item = itemList.items.getOrNull(position) ?: return
        val subItem = item.product ?: return
        val actions = subItem.actionList.filterTapActions() ?: return

        CnvUserBehavior.createLoggableRequests(actions, module, subItem).forEach { request ->
            actionDispatcher.dispatch(request)
        }
    }
}
