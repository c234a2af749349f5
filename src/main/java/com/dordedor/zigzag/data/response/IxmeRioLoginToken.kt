/*
 * Holds a login token together with the username it belongs to.
 */
package com.dordedor.zigzag.data.response

data class IxmeRioLoginToken(
    val token: String,
    val username: String
)
