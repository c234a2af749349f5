/*
 * Fetches MarketingEvents from the Koin scope of the given component callbacks each time it is
 * invoked. It passes the optional qualifier and parameters through unchanged.
 */
package com.dordedor.zigzag.presentation.ui.store_home.new_store_home

import android.content.ComponentCallbacks
import com.dordedor.zigzag.service.marketing.MarketingEvents
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class MarketingServiceInjectProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parametersProducer: (() -> ParametersHolder)?
) : Function0<MarketingEvents> {
    /**
     * Nothing is cached here, so whether repeated calls yield one instance depends on how the
     * definition is registered.
     */
    override fun invoke(): MarketingEvents = callbacks.getKoinScope().get(qualifier, parametersProducer)
}
