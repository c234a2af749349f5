/*
 * Holds a Toss signup's values; code and redirectUri must be non-null.
 */
package com.dordedor.zigzag.data.model

data class SignupTossInput(
    val code: String,
    val redirectUri: String,
    val isOccupiedMobileTel: Boolean?,
    val initPath: String?
)
