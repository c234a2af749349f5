/*
 * Holds the single Boolean result returned by a recertification response.
 */
package com.dordedor.zigzag.feature.login.data.model.response

data class Recertification(val result: Boolean)
