/*
 * Holds a code and an access page, with redirectUri optional and null by default.
 */
package com.dordedor.zigzag.data.model

data class RecertificationTossInput(
    val code: String,
    val accessPage: String,
    val redirectUri: String? = null
)
