/*
 * Navigation name backed by a plain string, with data-class-style copy, component1, equals and
 * hashCode, all based on the exact stored value.
 */
package com.pelribex.logger.ks_log

class StringNavigationName(private val value: String) : NavigationName2 {
    val name: String
        get() = value

    operator fun component1(): String = value

    fun copy(name: String = this.value): StringNavigationName {
        return StringNavigationName(name)
    }

    /**
     * Lowercases only for display, while equality and hashing stay case-sensitive, so "Home" and
     * "home" differ yet print alike.
     */
    override fun toString(): String {
        return value.lowercase()
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return when (other) {
            is StringNavigationName -> value == other.value
            else -> false
        }
    }
}
