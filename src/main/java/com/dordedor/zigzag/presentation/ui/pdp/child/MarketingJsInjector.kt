/*
 * Resolves a MarketingJSInterface from the Koin scope of the given component, forwarding the
 * optional qualifier and parameters provider. Each invoke performs a fresh lookup, so whether
 * callers share an instance depends on how the scope defines it.
 */
package com.dordedor.zigzag.presentation.ui.pdp.child

import android.content.ComponentCallbacks
import com.dordedor.zigzag.webkit.MarketingJSInterface
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
internal class MarketingJsInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> MarketingJSInterface {
    override fun invoke(): MarketingJSInterface = callbacks.getKoinScope().get<MarketingJSInterface>(qualifier = qualifier, parameters = parameters)
}
