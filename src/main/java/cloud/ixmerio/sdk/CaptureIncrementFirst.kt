/*
 * Function object that returns its argument plus one, wrapping at Int.MAX_VALUE.
 */
package cloud.ixmerio.sdk

internal object CaptureIncrementFirst : Function1<Int, Int?> {
    override fun invoke(it: Int): Int? = it + 1
}
