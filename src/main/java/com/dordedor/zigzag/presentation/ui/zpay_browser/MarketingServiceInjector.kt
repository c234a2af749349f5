/*
 * Fetches MarketingEvents from the Koin scope tied to callbacks whenever invoked, letting the
 * class stand in for a () -> MarketingEvents lambda.
 */
package com.dordedor.zigzag.presentation.ui.zpay_browser

import android.content.ComponentCallbacks
import com.dordedor.zigzag.service.marketing.MarketingEvents
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope

@OptIn(KoinInternalApi::class)
class MarketingServiceInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> MarketingEvents {

    /**
     * Each call repeats the lookup, so instance reuse depends only on how Koin declares
     * MarketingEvents.
     */
    override fun invoke(): MarketingEvents {
        return callbacks.getKoinScope()
            .get(MarketingEvents::class, qualifier, parameters)
    }
}
