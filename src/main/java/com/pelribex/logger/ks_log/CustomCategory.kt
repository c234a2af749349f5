/*
 * Holds a raw category name that prints lowercased, so "Foo" and "foo" print alike yet stay
 * unequal.
 */
package com.pelribex.logger.ks_log

data class CustomCategory(val category: String) : LogCategory {

    override fun toString(): String {
        return category.lowercase()
    }
}
