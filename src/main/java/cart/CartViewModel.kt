package cart

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import com.dordedor.zigzag.service.cart.CartService
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The cart badge of a screen: [cartItemsCount] is the number of items in the cart, as the cart
 * service keeps it.
 */
class CartViewModel(cartService: CartService) : ViewModel() {

    val cartItemsCount: StateFlow<Int> = cartService.getItemCountFlow()

    /**
     * Calls [onChanged] with each count while [lifecycle] is at least STARTED.
     */
    fun collectCartCount(lifecycle: Lifecycle, onChanged: (Int) -> Unit) {
        lifecycle.coroutineScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                cartItemsCount.collect { onChanged(it) }
            }
        }
    }
}
