package com.pelribex.logger.provider.chunk

import java.util.concurrent.TimeUnit

data class ChunkConfigure(
    val size: Int = 20,
    val timeOut: TimeOut,
) {
    /**
     * Values are seconds; timeoutMillis converts them, e.g. min 1 gives 1000 ms.
     */
    data class TimeOut(
        val min: Long = 1,
        val max: Long = 20,
    )

    // Once the buffer holds more than `size` entries, the shorter wait applies.
    fun timeoutMillis(count: Int): Long {
        /**
         * Strictly greater: with size 20, a count of 20 still waits max.
         */
        return if (count > size) {
            TimeUnit.SECONDS.toMillis(timeOut.min)
        } else {
            TimeUnit.SECONDS.toMillis(timeOut.max)
        }
    }
}
