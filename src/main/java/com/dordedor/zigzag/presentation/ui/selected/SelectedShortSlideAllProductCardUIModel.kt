/*
 * Describes one product card item in the selected short-slide list, with its layout, diff support
 * and item decoration. Decoration is delegated to defaultItemDecorator. By default that is grid
 * spacing whose inset follows the card's isContents flag, and a caller can pass another decorator.
 * Both tap callbacks receive this model itself.
 */
package com.dordedor.zigzag.presentation.ui.selected

import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.BaseBindingModel
import com.dordedor.zigzag.presentation.model.DDPProductCardSavedStateHolder
import com.dordedor.zigzag.presentation.util.convertDdpCard
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import home.decoration.DDPItemDecorator
import home.decoration.GridSpacingDecoration
import java.util.HashMap

data class SelectedShortSlideAllProductCardUIModel(
    val stateHolder: DDPProductCardSavedStateHolder,
    val card: DDPProductCard,
    val cardTapped: (SelectedShortSlideAllProductCardUIModel) -> Unit,
    val saveTapped: (SelectedShortSlideAllProductCardUIModel) -> Unit,
    val logObject: LogObject,
    val logData: HashMap<LogExtraKey, Any>? = null,
    val defaultItemDecorator: DDPItemDecorator = GridSpacingDecoration(inset = card.isContents),
) : BaseBindingModel(R.layout.selected_short_slide_all_product_card_item),
    ItemDiffCallback.DiffItem,
    DDPItemDecorator by defaultItemDecorator {

    /**
     * This is declared outside the primary constructor, so it is left out of equals, hashCode and
     * copy. It is built again from card on every new instance.
     */
    val cardUiModel = card.convertDdpCard()
}
