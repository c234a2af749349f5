/*
 * Bundles three required strings (code, bundleId and accessPage) into one immutable value.
 */
package com.dordedor.zigzag.data.model

data class RecertificationAppleInput(
    val code: String,
    val bundleId: String,
    val accessPage: String
)
