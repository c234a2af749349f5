package com.dordedor.zigzag.presentation.ui.pdp

import android.content.ComponentCallbacks
import app.value.ValueProvider
import com.dordedor.zigzag.service.marketing.MarketingEvents
import org.koin.android.ext.android.getKoinScope

/**
 * Lazily resolves [MarketingEvents] from the Koin scope of [callbacks].
 */
class MarketingEventsProvider(
    /** The Android [ComponentCallbacks] instance providing context. */
    private val callbacks: ComponentCallbacks,
    /** Optional Koin qualifier identifying the dependency. */
    private val qualifier: ValueProvider?,
    /** Optional lazily-provided parameters used during injection. */
    private val parameters: (() -> Any?)?,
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
