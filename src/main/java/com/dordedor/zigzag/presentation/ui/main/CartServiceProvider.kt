/*
 * Serves as a no-argument function that returns the CartService from the Koin scope of the held
 * ComponentCallbacks. The lookup is deferred until invoke.
 */
package com.dordedor.zigzag.presentation.ui.main

import android.content.ComponentCallbacks
import com.dordedor.zigzag.service.cart.CartService
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope

@OptIn(KoinInternalApi::class)
class CartServiceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any {
    /**
     * Qualifier and parameters pass through unchanged; callers get Any back and cast it
     * themselves.
     */
    override fun invoke(): Any {
        return callbacks.getKoinScope().get(CartService::class, qualifier, parameters)
    }
}
