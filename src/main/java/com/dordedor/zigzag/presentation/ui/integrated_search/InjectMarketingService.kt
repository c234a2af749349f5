/*
 * Calling this function looks up the stored component's Koin scope and resolves MarketingEvents
 * there with the optional qualifier and parameters. Construction does no lookup at all.
 */
package com.dordedor.zigzag.presentation.ui.integrated_search

import android.content.ComponentCallbacks
import com.dordedor.zigzag.service.marketing.MarketingEvents
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

// Resolves the marketing service from the Koin scope of the given component.
@OptIn(KoinInternalApi::class)
class InjectMarketingService(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> MarketingEvents {
    override fun invoke(): MarketingEvents {
        val scope = callbacks.getKoinScope()
        // Koin's get throws when no definition matches this type and qualifier, so a missing
        // binding fails at call time.
        return scope.get(MarketingEvents::class, qualifier, parameters)
    }
}
