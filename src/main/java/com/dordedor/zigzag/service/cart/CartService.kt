/*
 * Keeps the cart's item count in a state flow that starts at zero; each update call launches a
 * main-scope coroutine that fetches the count and publishes it.
 */
package com.dordedor.zigzag.service.cart

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import repository.CartRepository
import kotlin.coroutines.CoroutineContext

class CartService(
    private val cartRepository: CartRepository,
) : CoroutineScope{

    private val scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private val itemCountState = MutableStateFlow<Int>(0)

    private val itemCountFlow = itemCountState.asStateFlow()
    fun getItemCountFlow(): StateFlow<Int> {
        return itemCountFlow
    }

    /** 장바구니 아이템 개수 업데이트 */
    fun updateCartItemsCount() = launch {
        // Any failure while fetching or converting falls back to 0, so observers see an empty cart
        // instead of an error.
        val itemCount = runCatching {
            cartRepository.fetchItemCount().toInt()
        }.getOrDefault(0)
        itemCountState.emit(itemCount)
    }

    companion object {
        const val MAX_COUNT = 99
    }
}
