/*
 * Holds a value that anyone can read, but setValue changes it only when given the matching
 * protection key; a wrong key is ignored silently.
 */
package com.dordedor.zigzag.util

class KeyProtectionProxy<T>(private var value: T, private val protectionKey: String) {

    fun getValue(): T = value

    fun setValue(key: String, newValue: T) {
        if (key == protectionKey) {
            value = newValue
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as KeyProtectionProxy<*>

        // Equality and hashCode use only the value, so proxies with different keys can be equal.
        return value == other.value
    }

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "KeyProtectionProxy(key=$protectionKey, value=$value)"
    }
}
