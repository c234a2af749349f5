package app.util.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

import kotlin.random.AbstractPlatformRandom

/**
 * ThreadLocalRandom.current() is read on every call, so one instance can serve many threads. Each
 * thread draws from its own generator.
 */
internal class ThreadLocalRandomSource : AbstractPlatformRandom() {
    public override fun nextInt(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)

    public override fun nextDouble(until: Double): Double = ThreadLocalRandom.current().nextDouble(until)

    public override fun nextLong(until: Long): Long = ThreadLocalRandom.current().nextLong(until)

    public override fun nextLong(from: Long, until: Long): Long = ThreadLocalRandom.current().nextLong(from, until)

    override val impl: Random
        get() = ThreadLocalRandom.current()
}
