/*
 * A product card component that uses edge spacing and its own layout. It converts the card with
 * convertDdpCard's default arguments instead of the base class's two-digit ranking format.
 */
package cardmodel

import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.presentation.model.ProductCardState
import com.dordedor.zigzag.presentation.util.convertDdpCard
import home.decoration.DDPItemDecorator
import home.decoration.EdgeSpacingDecoration

open class SelectedProductCardComponent(
    componentType: DDPComponentType,
    componentId: String,
    spanCount: Int,
    columnCount: Int,
    params: DDPProductCardComponent.Params,
    cardParams: DDPProductCardComponent.CardParameter = DDPProductCardComponent.CardParameter(),
    defaultItemDecorator: DDPItemDecorator = EdgeSpacingDecoration(true),
) : DDPProductCardComponent(
    componentType, componentId, spanCount, columnCount, params, cardParams, defaultItemDecorator) {
    /**
     * A cache separate from the base class's private field; only the override below fills it.
     */
    private lateinit var productCardData: ProductCardState

    override val viewType: Int = R.layout.ddp_component_selected_product_card_item

    /**
     * Reached from the base constructor while the initial card state is built; the result is
     * cached, so later calls return that first conversion.
     */
    override fun getProductCardData(ddpProductCard: DDPProductCard): ProductCardState {
        if(!::productCardData.isInitialized) {
            productCardData = ddpProductCard.convertDdpCard()
        }
        return productCardData
    }
}
