/*
 * Carries a Facebook access token; as a plain class it compares by identity.
 */
package com.dordedor.zigzag.data.model

class LoginFacebookInput(
    val accessToken: String,
)
