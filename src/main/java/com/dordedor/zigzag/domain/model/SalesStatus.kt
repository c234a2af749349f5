/*
 * Enumerates sale states and maps each one to a SellableStatus.
 */
package com.dordedor.zigzag.domain.model

enum class SalesStatus {
    PREPARING,

    ON_SALE,

    CLOSED,

    SUSPENDED,

    SOLD_OUT,
}

/**
 * PREPARING and SUSPENDED also map to ON_SALE.
 */
fun SalesStatus.toSellableStatus(): SellableStatus {
    return when (this) {
        SalesStatus.CLOSED -> SellableStatus.CLOSED
        SalesStatus.SOLD_OUT -> SellableStatus.SOLD_OUT
        else -> SellableStatus.ON_SALE
    }
}
