/*
 * Carries a Toss sign-up request: the code and redirect URI are required, and the other fields may
 * be null.
 */
package com.dordedor.zigzag.feature.login.data.model.request

data class SignupTossInput(
    val code: String,
    val redirectUri: String,
    val isOccupiedMobileTel: Boolean?,
    val initPath: String?
)
