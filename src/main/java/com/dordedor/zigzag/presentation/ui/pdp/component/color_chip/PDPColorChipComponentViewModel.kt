/*
 * Maps color chip data for a product page into UI models for a horizontal chip list, and turns a
 * chip click into an action that opens a color chip bottom sheet. uiModels follows
 * componentLiveData from the base class, so every new component value rebuilds the chip models.
 * Each chip carries its list index and, when its ubl data allows, a log event and server log param
 * map tagged with this component's itemPosition. A click re-reads the current component data and
 * passes the whole chip list along with the clicked chip's index.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.color_chip

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.analytics.LogObject
import app.analytics.LogParam
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.domain.model.pdp.PDPColorChip
import com.dordedor.zigzag.presentation.ui.pdp.PdpAction
import com.dordedor.zigzag.presentation.ui.pdp.color_chip.ColorChipUiModel
import com.dordedor.zigzag.presentation.ui.pdp.component.PDPComponentViewModel
import com.dordedor.zigzag.util.groupKeyOfPdpComponent
import com.pelribex.logger.ks_log.createParamMap

class PDPColorChipComponentViewModel(
    parameters: PDPComponentViewModel.Parameters,
    data: PDPColorChip?
) : PDPComponentViewModel<PDPColorChip>(parameters, data), Trackable.AtfComponent {

    override val layoutRes: Int = R.layout.view_pdp_component_color_chip

    val uiModels: LiveData<PDPColorChipGroupUIModel?> =
        componentLiveData.map { toUiModel(it) }

    override val groupId = groupKeyOfPdpComponent()

    private fun toUiModel(colorChip: PDPColorChip): PDPColorChipGroupUIModel {
        val groupId = groupId
        return PDPColorChipGroupUIModel(
            groupId,
            colorChip.colorChipList.mapIndexed { idx, chip ->
                val log = chip.ubl
                ColorChipUiModel(
                    chip,
                    idx,
                    false,
                    log?.ublObject?.let {
                        // Built only when ubl and its ublObject are both present, and positioned
                        // by the component's itemPosition, not by the chip index.
                        LogObject.createEvent(it, this.itemPosition)
                    },
                    log?.serverLog?.let {
                        createParamMap(LogParam.SERVER_LOG to it)
                    }
                )
            }
        )
    }

    fun onColorChipClicked(colorChipUIModel: ColorChipUiModel) {
        // Clicks that arrive before any component data exists, or when the list is null, open
        // nothing.
        val data = componentLiveData.value ?: return
        val colorChipList = (data.colorChipList ?: return)
        // The index comes from the clicked model and is not looked up again, so it matches only
        // while colorChipList keeps the order the models were built from.
        val selectedColorChipIdx = colorChipUIModel.itemIdx
        val log = colorChipUIModel.colorChip.ubl

        action.attach(
            PdpAction.OpenColorChipBottomSheet(
                colorChipList,
                selectedColorChipIdx,
                log?.ublObject?.let { LogObject.createEvent(it, this.itemPosition) },
                log?.serverLog?.let { createParamMap(LogParam.SERVER_LOG to it) }
            )
        )
    }
}
