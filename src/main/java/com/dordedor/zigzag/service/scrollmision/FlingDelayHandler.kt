/*
 * Suspends for the delay that ScrollListener computes from a fling velocity, then marks the
 * listener as no longer flinging.
 */
package com.dordedor.zigzag.service.scrollmision

import kotlinx.coroutines.delay

internal class FlingDelayHandler(
    private val listener: ScrollListener,
    private val velocity: Float,
) {
    suspend fun step() {
        val delay = listener.flingDelayMillis(velocity)
        delay(delay)
        listener.setFlinging(false)
    }
}
