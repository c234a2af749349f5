/*
 * Holds code and accessPage; redirectUri may be omitted and then defaults to null.
 */
package com.dordedor.zigzag.feature.login.data.model.request

data class RecertificationTossInput(
    val code: String,
    val accessPage: String,
    val redirectUri: String? = null,
)
