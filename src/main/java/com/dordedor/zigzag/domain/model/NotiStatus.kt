/*
 * Models a three-way notification consent state decoded from a signed Long.
 */
package com.dordedor.zigzag.domain.model

enum class NotiStatus {
    AGREE, DISAGREE, UNDECIDED;

    companion object {
        fun fromLong(value: Long): NotiStatus {
            return when {
                // The sign alone decides: 5 is AGREE, -1 DISAGREE, 0 UNDECIDED.
                value > 0 -> AGREE
                value < 0 -> DISAGREE
                else -> UNDECIDED
            }
        }
    }
}
