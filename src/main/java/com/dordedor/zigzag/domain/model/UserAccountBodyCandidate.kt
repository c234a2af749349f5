/*
 * Groups the minimum, maximum and selectable values of one body measurement.
 */
package com.dordedor.zigzag.domain.model

data class UserAccountBodyCandidate(
    val minimum: UserAccountBodyValue,
    val maximum: UserAccountBodyValue,
    val list: List<UserAccountBodyValue>
)
