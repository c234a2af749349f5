package com.dordedor.zigzag.service

import com.dordedor.zigzag.service.cart.CartService
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The Z-pay cart as the screens that read it as a stream see it: [cartItemsCount] holds the
 * number of items in the cart as the cart service keeps it, and emits each change.
 */
class ZpayService(cartService: CartService) {

    val cartItemsCount: BehaviorSubject<Int> = BehaviorSubject.createDefault(cartService.getItemCountFlow().value)

    private val scope = MainScope()

    init {
        scope.launch {
            cartService.getItemCountFlow().collect { cartItemsCount.onNext(it) }
        }
    }
}
