/*
 * Exposes the current thread's ThreadLocal slot as a nullable read-write value property.
 */
package app.concurrent.ext

import java.lang.ThreadLocal

var <T> ThreadLocal<T>.value: T?
    get() = this.get()
    set(value) = this.set(value)
