/*
 * Pairs an accessToken with an accessPage as one immutable value.
 */
package com.dordedor.zigzag.feature.login.data.model.request

data class RecertificationSocialInput(
    val accessToken: String,
    val accessPage: String
)
