/*
 * Resolves a CartService from Koin only when invoke runs, and can stand wherever a function
 * returning CartService is expected.
 */
package com.dordedor.zigzag.presentation.ui.simple_browser

import android.content.ComponentCallbacks
import com.dordedor.zigzag.service.cart.CartService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class CartServiceInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
    ): () -> CartService
{
    // Each call repeats the scope lookup with the stored qualifier and parameters.
    override fun invoke(): CartService = callbacks.getKoinScope().get(CartService::class, qualifier, parameters)
}
