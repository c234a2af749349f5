/*
 * Calls doAction on every emission of the cart service's item-count flow, collected in the
 * lifecycle's scope only while at least STARTED; the emitted count itself is ignored.
 */
package com.dordedor.zigzag.presentation.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import com.dordedor.zigzag.service.cart.CartService
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun CartService.collectCartCount(lifecycle: Lifecycle, doAction: () -> Unit) {
    lifecycle.coroutineScope.launch {
        getItemCountFlow().flowWithLifecycle(lifecycle).collectLatest {
            doAction()
        }
    }
}
