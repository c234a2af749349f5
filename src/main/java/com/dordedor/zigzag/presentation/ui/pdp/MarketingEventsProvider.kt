package com.dordedor.zigzag.presentation.ui.pdp

import android.content.ComponentCallbacks
import com.dordedor.zigzag.service.marketing.MarketingEvents
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Lazily resolves [MarketingEvents] from the Koin scope of [callbacks].
 */
@OptIn(KoinInternalApi::class)
class MarketingEventsProvider(
    /** The Android [ComponentCallbacks] instance providing context. */
    private val callbacks: ComponentCallbacks,
    /** Optional Koin qualifier identifying the dependency. */
    private val qualifier: Qualifier?,
    /** Optional lazily-provided parameters used during injection. */
    private val parameters: ParametersDefinition?,
) : () -> MarketingEvents {
    /**
     * Returns an instance of [MarketingEvents].
     *
     * @return a [MarketingEvents] instance.
     */
    override operator fun invoke(): MarketingEvents {
        // Resolution runs at call time, so the Koin scope of callbacks must still be available. A
        // null qualifier or parameters resolves the default definition.
        return callbacks
            .getKoinScope()
            .get(MarketingEvents::class, qualifier, parameters)
    }
}
