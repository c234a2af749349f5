/*
 * Supplies a CartService on demand by looking it up in the Koin scope of the given component,
 * passing along the optional qualifier and parameters.
 */
package com.dordedor.zigzag.presentation.ui.pdp

import android.content.ComponentCallbacks
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import com.dordedor.zigzag.service.cart.CartService
import org.koin.android.ext.android.getKoinScope

/**
 * Lazily resolves [CartService] from the Koin scope of [callbacks].
 */
@OptIn(KoinInternalApi::class)
class CartServiceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> CartService {
    override operator fun invoke(): CartService {
        // Resolution runs on every call, and nothing is cached here.
        return callbacks.getKoinScope().get(CartService::class, qualifier, parameters)
    }
}
