package app.concurrent.ext

import java.util.concurrent.locks.ReentrantLock
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

/**
 * Extension function to simplify the use of lock/unlock for ReentrantLock.
 * This simplifies the implementation of locks by ensuring that unlock is always executed.
 */
@OptIn(ExperimentalContracts::class)
inline fun <T> ReentrantLock.withLock(block: () -> T): T {
    // The contract lets callers assign vals inside block and use them afterwards as definitely
    // initialized.
    contract {
        callsInPlace(block, InvocationKind.EXACTLY_ONCE)
    }

    // lock() stays outside try, so if it throws, finally never calls unlock() on a lock not held.
    lock()
    try {
        return block()
    } finally {
        unlock()
    }
}
