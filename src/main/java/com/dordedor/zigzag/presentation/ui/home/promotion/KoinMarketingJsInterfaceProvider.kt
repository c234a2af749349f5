/*
 * Supplies a MarketingJSInterface on demand by resolving it from the Koin scope attached to the
 * given component callbacks.
 */
package com.dordedor.zigzag.presentation.ui.home.promotion

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import com.dordedor.zigzag.webkit.MarketingJSInterface
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class KoinMarketingJsInterfaceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> MarketingJSInterface {
    /**
     * Each invocation performs its own lookup, so whether instances repeat depends on the Koin
     * definition.
     */
    override fun invoke(): MarketingJSInterface = callbacks.getKoinScope().get(MarketingJSInterface::class, qualifier, parameters)
}
