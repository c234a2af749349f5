package com.dordedor.zigzag.presentation.ui.pdp

import android.content.ComponentCallbacks
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import com.dordedor.zigzag.service.OrderCountTracker
import org.koin.android.ext.android.getKoinScope

/**
 * Delegate provider implementation for [OrderCountTracker].
 */
@OptIn(KoinInternalApi::class)
class OrderCountTrackerProvider(
    /** Android component callbacks providing the context. */
    private val callbacks: ComponentCallbacks,
    /** Optional qualifier identifying the desired [OrderCountTracker]. */
    private val qualifier: Qualifier?,
    /** Factory for creating the required parameters. */
    private val parameters: ParametersDefinition?,
) : () -> OrderCountTracker {
    /**
     * Returns the [OrderCountTracker].
     *
     * @return an instance of [OrderCountTracker].
     */
    override operator fun invoke(): OrderCountTracker {
        // Nothing is cached. Each call asks the Koin scope again, and Koin fails if no
        // OrderCountTracker definition matches the qualifier.
        return callbacks.getKoinScope().get(OrderCountTracker::class, qualifier, parameters)
    }
}
