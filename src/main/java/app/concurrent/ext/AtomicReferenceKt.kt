/*
 * Exposes an AtomicReference's get and set as a read-write value property.
 */
package app.concurrent.ext

import java.util.concurrent.atomic.AtomicReference

var <T> AtomicReference<T>.value: T
    get() = this.get()
    set(value) = this.set(value)
