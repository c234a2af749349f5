/*
 * Wraps a component and an optional qualifier and parameters as a zero-argument factory for
 * MarketingEvents. Every invoke does a new scope lookup and this class keeps nothing, so it can
 * serve lazy or any () -> MarketingEvents consumer.
 */
package com.dordedor.zigzag.presentation.ui.tab_browser

import android.content.ComponentCallbacks
import com.dordedor.zigzag.service.marketing.MarketingEvents
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves MarketingEvents from the Koin scope of the given component
@OptIn(KoinInternalApi::class)
class MarketingServiceInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> MarketingEvents {
    /**
     * The opt-in covers getKoinScope; a missing definition makes get throw instead of returning
     * null.
     */
    override fun invoke(): MarketingEvents =
        callbacks.getKoinScope().get<MarketingEvents>(MarketingEvents::class, qualifier, parameters)
}
