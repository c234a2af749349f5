/*
 * Holds a start and an end value as Long, neither of them nullable.
 */
package com.dordedor.zigzag.feature.cnv.domain.model

data class CnvSchedule(
    val dateStarted: Long,
    val dateEnded: Long,
)
