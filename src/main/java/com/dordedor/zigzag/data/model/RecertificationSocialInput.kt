/*
 * Pairs a required access token with an access page in one immutable value.
 */
package com.dordedor.zigzag.data.model

data class RecertificationSocialInput(
    val accessToken: String,
    val accessPage: String
)
