/*
 * Keeps the card behaviour of SelectedProductCardComponent, including its cached conversion and
 * edge spacing default, but binds it to a different layout through viewType.
 */
package cardmodel

import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import home.decoration.DDPItemDecorator
import home.decoration.EdgeSpacingDecoration

class SelectedMdsPickProductCardComponent(
    componentType: DDPComponentType,
    componentId: String,
    spanCount: Int,
    columnCount: Int,
    params: DDPProductCardComponent.Params,
    cardParams: DDPProductCardComponent.CardParameter = DDPProductCardComponent.CardParameter(),
    defaultItemDecorator: DDPItemDecorator = EdgeSpacingDecoration(true),
) : SelectedProductCardComponent(
    componentType, componentId, spanCount, columnCount, params, cardParams, defaultItemDecorator) {

    override val viewType: Int = R.layout.ddp_component_selected_mds_pick_product_card_item
}
