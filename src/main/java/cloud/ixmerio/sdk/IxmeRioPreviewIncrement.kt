/*
 * Adds one to the given Int, wrapping past Int.MAX_VALUE; never returns null.
 */
package cloud.ixmerio.sdk

object IxmeRioPreviewIncrement : (Int) -> Int? {
    override fun invoke(current: Int): Int? = current + 1
}
