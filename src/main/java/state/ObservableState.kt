package state

import com.dordedor.zigzag.presentation.model.ProductCardState
import com.pelribex.design.z_components.product.model.ProductCardLike
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds a product card whose saved (like) state can change while it is shown; [productState]
 * emits each change.
 */
interface ObservableState {
    val productCard: ProductCardState

    val productState: StateFlow<ProductCardLike?>
}
