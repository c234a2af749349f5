/*
 * Looks up MarketingEvents in the Koin scope of the given component each time it is invoked, so it
 * can be passed wherever a () -> MarketingEvents factory is expected.
 */
package com.dordedor.zigzag.presentation.ui.talk_lounge.upload

import android.content.ComponentCallbacks
import com.dordedor.zigzag.service.marketing.MarketingEvents
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class MarketingServiceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> MarketingEvents {

    override fun invoke(): MarketingEvents {
        // Every call does a fresh lookup, passing the qualifier and parameters through unchanged;
        // a null qualifier selects the unqualified definition.
        return callbacks.getKoinScope().get(MarketingEvents::class, qualifier, parameters)
    }
}
