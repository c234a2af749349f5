package app.concurrent.ext

import java.util.concurrent.locks.ReentrantLock

/**
 * Intentionally does nothing.
 */
@Suppress("UnusedReceiverParameter")
fun ReentrantLock.assertLock() {
}
