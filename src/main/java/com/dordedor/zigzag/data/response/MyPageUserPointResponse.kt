/*
 * Holds the account's available point count as a plain integer.
 */
package com.dordedor.zigzag.data.response

data class MyPageUserPointResponse(
    val userAccountAvailablePoint: Int,
)
