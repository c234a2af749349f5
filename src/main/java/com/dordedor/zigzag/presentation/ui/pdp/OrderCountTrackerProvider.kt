package com.dordedor.zigzag.presentation.ui.pdp

import android.content.ComponentCallbacks
import app.value.ValueProvider
import com.dordedor.zigzag.service.OrderCountTracker
import org.koin.android.ext.android.getKoinScope

/**
 * Delegate provider implementation for [OrderCountTracker].
 */
class OrderCountTrackerProvider(
    /** Android component callbacks providing the context. */
    private val callbacks: ComponentCallbacks,
    /** Optional qualifier identifying the desired [OrderCountTracker]. */
    private val qualifier: ValueProvider?,
    /** Factory for creating the required parameters. */
    private val parameters: (() -> Any?)?,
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
