/*
 * Holds a date range as a start Long and an end Long. Nothing checks their order.
 */
package com.dordedor.zigzag.component.domain.model

data class DDPDateRange(
    val dateStarted: Long,
    val dateEnded: Long,
)
