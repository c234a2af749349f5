/*
 * Supplies a MarketingEvents implementation on demand by resolving it from the Koin scope of the
 * given callbacks.
 */
package com.dordedor.zigzag.presentation.ui.home.promotion

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import com.dordedor.zigzag.service.marketing.MarketingEvents
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class KoinMarketingServiceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> MarketingEvents {
    /**
     * The resolution happens at call time rather than construction time, so the scope must exist
     * when invoked.
     */
    override fun invoke(): MarketingEvents = callbacks.getKoinScope().get(MarketingEvents::class, qualifier, parameters)
}
