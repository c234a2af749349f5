/*
 * Resolves MarketingJSInterface from the Koin scope of the given Android component each time it is
 * invoked, using the stored qualifier and parameter supplier.
 */
package com.dordedor.zigzag.presentation.ui.product_detail

import android.content.ComponentCallbacks
import com.dordedor.zigzag.webkit.MarketingJSInterface
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * The opt-in is needed because getKoinScope is marked as internal Koin API.
 */
@OptIn(KoinInternalApi::class)
class MarketingJSInterfaceFactory(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
): Function0<MarketingJSInterface> {
    override fun invoke(): MarketingJSInterface = callbacks.getKoinScope().get(qualifier, parameters)
}
