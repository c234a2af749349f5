package com.dordedor.zigzag.service.models

import java.util.Date

/**
 * A null location or status becomes an empty string, never null.
 */
class DeliveryProcess(
    val date: Date,
    location: String?,
    status: String?,
    val etc: String?
) {
    // Spaces become non-breaking so the text does not wrap mid-value
    val location: String = (location ?: "").replace(" ", "\u00A0")
    val status: String = (status ?: "").replace(" ", "\u00A0")
}
