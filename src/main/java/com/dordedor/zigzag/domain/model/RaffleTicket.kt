/*
 * Pairs a raffle type label with the number of tickets issued.
 */
package com.dordedor.zigzag.domain.model

data class RaffleTicket(
    val raffleType: String,
    val issuedCount: Int
)
