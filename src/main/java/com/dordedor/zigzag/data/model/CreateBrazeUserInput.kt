/*
 * Immutable data class holding two required identifier strings and one nullable account UUID.
 */
package com.dordedor.zigzag.data.model

data class CreateBrazeUserInput(
    val userUuid: String,
    val brazeDeviceId: String,
    val userAccountUuid: String?
)
