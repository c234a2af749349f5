/*
 * Adapts ThreadLocalRandom to the Kotlin Random API, so each call draws from the calling thread's
 * own generator rather than one shared instance. The range methods call ThreadLocalRandom
 * directly, and the others go through impl.
 */
package app.util.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom


internal class ThreadLocalRandomSource : kotlin.random.Random() {
    public override fun nextInt(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)

    public override fun nextDouble(until: Double): Double = ThreadLocalRandom.current().nextDouble(until)

    public override fun nextLong(until: Long): Long = ThreadLocalRandom.current().nextLong(until)

    public override fun nextLong(from: Long, until: Long): Long = ThreadLocalRandom.current().nextLong(from, until)

    /**
     * This is a getter, not a stored field, so every access fetches the current thread's
     * generator; a stored one would tie all callers to the thread that built this object.
     */
    private val impl: Random
        get() = ThreadLocalRandom.current()

    /**
     * The upper bitCount bits of a fresh int; a bitCount of 0 gives 0.
     */
    override fun nextBits(bitCount: Int): Int = impl.nextInt().ushr(32 - bitCount) and (-bitCount shr 31)

    override fun nextInt(): Int = impl.nextInt()

    override fun nextInt(until: Int): Int = impl.nextInt(until)

    override fun nextLong(): Long = impl.nextLong()

    override fun nextBoolean(): Boolean = impl.nextBoolean()

    override fun nextDouble(): Double = impl.nextDouble()

    override fun nextFloat(): Float = impl.nextFloat()
}
