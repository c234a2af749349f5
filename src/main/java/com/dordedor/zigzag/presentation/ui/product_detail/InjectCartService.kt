/*
 * Looks up a CartService in the Koin scope of an Android component, deferring the lookup until the
 * function object is invoked.
 */
package com.dordedor.zigzag.presentation.ui.product_detail

import android.content.ComponentCallbacks
import com.dordedor.zigzag.service.cart.CartService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class InjectCartService {
    private class _injector(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?
    ) : () -> CartService {
        /**
         * Lookup repeats on every call, and whether the same instance returns depends on how
         * CartService is defined in Koin.
         */
        override fun invoke(): CartService {
            return callbacks.getKoinScope().get(
                CartService::class,
                qualifier,
                parameters
            )
        }
    }
}
