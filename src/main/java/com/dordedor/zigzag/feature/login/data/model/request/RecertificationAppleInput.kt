/*
 * Groups code, bundleId and accessPage into one immutable value with structural equality.
 */
package com.dordedor.zigzag.feature.login.data.model.request

data class RecertificationAppleInput(
    val code: String,
    val bundleId: String,
    val accessPage: String
)
