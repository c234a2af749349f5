/*
 * Looks up a CartService in the Koin scope of an Android component whenever invoked, passing the
 * optional qualifier and parameters through.
 */
package com.dordedor.zigzag.presentation.ui.store_home.category_detail

import android.content.ComponentCallbacks
import com.dordedor.zigzag.service.cart.CartService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class CartServiceInjector(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : () -> CartService {

    /**
     * Nothing is cached here; every call queries the scope again.
     */
    override fun invoke(): CartService = callbacks.getKoinScope().get(qualifier, parameters)
}
