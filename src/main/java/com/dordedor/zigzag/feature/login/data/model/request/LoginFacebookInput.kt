/*
 * Wraps one access token; as a plain class it lacks generated equals.
 */
package com.dordedor.zigzag.feature.login.data.model.request

class LoginFacebookInput(
    val accessToken: String
)
