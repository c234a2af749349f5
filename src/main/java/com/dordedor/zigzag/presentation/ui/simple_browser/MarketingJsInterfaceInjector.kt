/*
 * Resolves a MarketingJSInterface from Koin only when invoke runs, so it can be handed over as a
 * function that returns MarketingJSInterface.
 */
package com.dordedor.zigzag.presentation.ui.simple_browser

import android.content.ComponentCallbacks
import com.dordedor.zigzag.webkit.MarketingJSInterface
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class MarketingJsInterfaceInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
): () -> MarketingJSInterface
{
    // Each call asks the component's Koin scope again, using the stored qualifier and parameters.
    override fun invoke(): MarketingJSInterface = callbacks.getKoinScope().get(MarketingJSInterface::class, qualifier, parameters)
}
