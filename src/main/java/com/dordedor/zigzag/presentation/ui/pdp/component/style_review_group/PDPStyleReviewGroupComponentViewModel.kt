/*
 * Turns the component's style review group into a UI model for the style review layout, and turns
 * taps on the more button or on one review into URL landing actions. `uiModels` follows
 * `componentLiveData`, and the more-button handler reads its current value at tap time. Both
 * handlers build their log object from the UBL object and `itemPosition`.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.style_review_group

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.domain.model.pdp.PDPStyleReviewGroup
import com.dordedor.zigzag.presentation.ui.common.component.ComponentAction
import com.dordedor.zigzag.presentation.ui.pdp.component.PDPComponentViewModel
import com.dordedor.zigzag.presentation.ui.pdp.component.style_review_group.PDPStyleReviewGroupUIModel.PDPStyleReviewItemUIModel
import com.dordedor.zigzag.util.groupKeyOfPdpComponent
import com.pelribex.logger.ks_log.createParamMap
import app.analytics.LogParam
import app.analytics.LogObject as UblLogObjectFactory

/**
 * The group is nullable, so the more-button handler must cope with a missing current value.
 */
class PDPStyleReviewGroupComponentViewModel(
    parameters: PDPComponentViewModel.Parameters,
    group: PDPStyleReviewGroup?
) : PDPComponentViewModel<PDPStyleReviewGroup>(parameters, group), Trackable.AtfComponent {
    override val layoutRes = R.layout.view_pdp_component_style_review_group
    override val groupId: String = groupKeyOfPdpComponent()

    // -----------------------------------------------------------------------------------------------------------------
    // vm
    // -----------------------------------------------------------------------------------------------------------------
    val uiModels: LiveData<PDPStyleReviewGroupUIModel?> = componentLiveData.map { it.toUiModel() }

    // -----------------------------------------------------------------------------------------------------------------
    // action
    // -----------------------------------------------------------------------------------------------------------------
    fun onMoreActionClick() {
        // With no current group or no more button, the tap does nothing.
        val button = componentLiveData.value?.moreActionButton ?: return
        // Null and empty URLs both stop here, so a button with "" as its landing URL sends no
        // action.
        val landingUrl = button.landingUrl?.takeIf { it.isNotEmpty() } ?: return
        val ubl = componentLiveData.value?.moreActionButton?.ubl
        // The log object is built only when the button carries a UBL object, and it is tagged with
        // this component's itemPosition.
        val logObject = ubl?.ublObject?.let { UblLogObjectFactory.createLogObject(it, itemPosition) }
        // `logData` stays null when there is no server log, rather than being an empty map.
        val serverLog = ubl?.serverLog?.let { createParamMap(LogParam.SERVER_LOG to it) }
        action.attach(
            ComponentAction.BrowseAction.UrlLanding(landingUrl, logObject = logObject, logData = serverLog)
        )
    }

    /**
     * Only a null landing URL is rejected here; an empty one still reaches the action.
     */
    fun onReviewClick(reviewUIModel: PDPStyleReviewItemUIModel) {
        val landingUrl = reviewUIModel.landingUrl ?: return
        val ubl = reviewUIModel.ubl
        val logObject = ubl?.ublObject?.let { UblLogObjectFactory.createLogObject(it, itemPosition) }
        // The review's log index seeds the data map, and the server log is written into that same
        // map.
        val logData = reviewUIModel.logIndex.toDataLog()
        val serverLog = ubl?.serverLog
        // `SERVER_LOG` is added only when present, so the map otherwise holds just the index data.
        serverLog?.let { logData.put(LogParam.SERVER_LOG, it) }
        action.attach(
            ComponentAction.BrowseAction.UrlLanding(landingUrl, logObject = logObject, logData = logData)
        )
    }

    // -----------------------------------------------------------------------------------------------------------------
    // util
    // -----------------------------------------------------------------------------------------------------------------
    private fun PDPStyleReviewGroup.toUiModel(): PDPStyleReviewGroupUIModel {
        // It uses the same groupId and itemPosition that the click handlers attach to their logs.
        return PDPStyleReviewGroupUIModel.fromItem(this, groupId, itemPosition)
    }
}
