/*
 * Runs the block while holding this object's monitor and returns its result.
 */
package app.concurrent.ext

inline fun <R> Any.synchronizedBlock(block: () -> R): R = synchronized(this) {
    block()
}
