/*
 * Supplies a ShopLinkService as a plain function: every invoke resolves it from the Koin scope of
 * callbacks, using the given qualifier and parameter factory. Nothing is held between calls, and
 * Koin throws without a matching definition.
 */
package com.dordedor.zigzag.presentation.ui.order.detail

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import services.ShopLinkService

@OptIn(KoinInternalApi::class)
class ShopLinkServiceResolver(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ShopLinkService {
    override fun invoke(): ShopLinkService {
        return callbacks.getKoinScope().get(qualifier, parameters)
    }
}
