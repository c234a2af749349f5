/*
 * Counts consecutive failures in an atomic counter to decide whether another retry is allowed and
 * how long to wait, with the delay growing exponentially. succeeded resets the count to zero.
 */
package co.ab180.airbridge.core.common

import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.pow

open class RetryPolicy(
    private val baseDelayMillis: Long = 0,
    private val maxDelayMillis: Long = 0,
    private val multiplier: Double = 2.0,
    private val maxRetries: Int = Int.MAX_VALUE,
) {

    private val failureCount = AtomicInteger(0)

    fun canRetry(): Boolean = failureCount.get() < maxRetries

    fun failed(): Int = failureCount.incrementAndGet()

    fun getDelayInMillis(): Long {
        val count = failureCount.get()
        // The first attempt after a failure is not delayed
        if (count <= 1) {
            return 0L
        }
        // With base 100, multiplier 2 and max 1000, counts 2 through 6 give 100, 200, 400, 800 and
        // 1000. At count 6, 1600 is capped to 1000.
        return (baseDelayMillis * multiplier.pow(count - 2))
            .toLong()
            .coerceAtMost(maxDelayMillis)
    }

    fun succeeded() {
        failureCount.set(0)
    }
}
