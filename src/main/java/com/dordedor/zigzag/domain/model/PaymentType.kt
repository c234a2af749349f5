/*
 * Enumerates two payment kinds, ZPAY and EXTERNAL, with no attached data.
 */
package com.dordedor.zigzag.domain.model

enum class PaymentType {
    ZPAY, EXTERNAL
}
