/*
 * Looks up ShopService in Koin only when invoked; as a () -> ShopService, the class can be handed
 * to lazy or any function-typed parameter.
 */
package com.dordedor.zigzag.presentation.ui.zpay_browser

import android.content.ComponentCallbacks
import com.dordedor.zigzag.service.shop.ShopService
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class ShopServiceInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ShopService {

    override fun invoke(): ShopService {
        // The component's scope is resolved per call rather than at construction.
        return callbacks.getKoinScope()
            .get(ShopService::class, qualifier, parameters)
    }
}
