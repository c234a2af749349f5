/*
 * Carries an advertising id and an optional display page type together.
 */
package com.dordedor.zigzag.domain.model.adpopcorn

data class ParticipateAdPopcornInput(
    val displayPageType: String?,
    val advertisingId: String,
)
