/*
 * Exposes an AtomicLong's get and set as a read-write value property.
 */
package app.concurrent.ext

import java.util.concurrent.atomic.AtomicLong

var AtomicLong.value: Long
    get() = this.get()
    set(value) = this.set(value)
