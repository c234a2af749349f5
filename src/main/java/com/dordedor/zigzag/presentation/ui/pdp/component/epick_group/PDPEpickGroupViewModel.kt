/*
 * Builds the epick carousel's UI model from the component data and turns item clicks into URL
 * landing actions. Each emitted PDPEpickGroup becomes a header, a list of item models and the
 * component's group id, which the view uses as its tracking key. Each item's LogIndex pairs this
 * component's itemPosition with the item's index in epickList.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.epick_group

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.domain.model.pdp.PDPEpickGroup
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.presentation.model.HeaderModel
import com.dordedor.zigzag.presentation.ui.common.component.ComponentAction
import com.dordedor.zigzag.presentation.ui.pdp.component.PDPComponentViewModel
import com.dordedor.zigzag.util.groupKeyOfPdpComponent

class PDPEpickGroupViewModel(parameters: PDPComponentViewModel.Parameters, data: PDPEpickGroup?) : PDPComponentViewModel<PDPEpickGroup>(parameters, data), Trackable.AtfComponent {
    //region :: Fields
    override val layoutRes: Int = R.layout.view_pdp_component_epick_group
    override val groupId: String = groupKeyOfPdpComponent()

    /**
     * This is recomputed for each value that componentLiveData emits.
     */
    val uiModel: LiveData<PDPEpickGroupUIModel> = componentLiveData.map { data -> createUiModel(data) }

    private fun createUiModel(data: PDPEpickGroup): PDPEpickGroupUIModel {
        return PDPEpickGroupUIModel(
            titleUIModel = HeaderModel.Simple(element = data.mainTitle),
            itemList = data.epickList.mapIndexed { index, item ->
                PDPEpickGroupItemUIModel(
                    epickItem = item,
                    logIndex = LogIndex(itemPosition, index)
                )
            },
            trackingGroupId = groupId
        )
    }
    //endregion

    //region :: Event
    fun onEpickItemClick(epickItemUIModel: PDPEpickGroupItemUIModel) {
        // The item's precomputed log object and extra data go with the landing URL, so the click
        // log matches the row's tracking data.
        action.attach(
            ComponentAction.BrowseAction.UrlLanding(
                landingUrl = epickItemUIModel.epickItem.landingUrl,
                logObject = epickItemUIModel.ublLogger,
                logData = epickItemUIModel.logExtraData
            )
        )
    }
    //endregion
}
