/*
 * Holds one lazily created, cached instance for a type name and qualifier. get builds it at most
 * once under a lock, and close disposes and clears it, so the next get builds a new one.
 */
package co.ab180.airbridge.core.common.di

import java.io.Closeable

class DebrisBean<T>(
    private val type: Class<*>,
    private val definition: (DebrisScope) -> T,
    private val qualifier: Qualifier? = null,
    private val name: String = type.name
) : Closeable {
    private var value: T? = null

    override fun close() {
        when (val v = value) {
            is Closeable -> v.close()
            is AutoCloseable -> v.close()
        }
        value = null
    }

    fun find(typeName: String, qualifier: Qualifier?): Boolean {
        // Two null qualifiers match, and a qualified bean matches only a lookup qualifier with an
        // equal value string.
        return typeName == name && this.qualifier?.value == qualifier?.value
    }

    fun get(scope: DebrisScope): T {
        synchronized(definition) {
            if (value == null) {
                value = definition(scope)
            }
        }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }
}
