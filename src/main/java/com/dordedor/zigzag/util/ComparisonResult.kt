/*
 * Wraps an integer comparison outcome, with shared -1, 0 and 1 instances exposed as static fields
 * to Java.
 */
package com.dordedor.zigzag.util

data class ComparisonResult(val value: Int) {
    companion object {
        @JvmField
        val NEGATIVE = ComparisonResult(-1)

        @JvmField
        val ZERO = ComparisonResult(0)

        @JvmField
        val POSITIVE = ComparisonResult(1)
    }
}
