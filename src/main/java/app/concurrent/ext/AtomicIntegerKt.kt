/*
 * Exposes an AtomicInteger's get and set as a read-write value property.
 */
package app.concurrent.ext

import java.util.concurrent.atomic.AtomicInteger

var AtomicInteger.value: Int
    get() = this.get()
    set(value) = this.set(value)
