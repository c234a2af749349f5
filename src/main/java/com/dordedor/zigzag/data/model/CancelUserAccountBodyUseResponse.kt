/*
 * Holds a single success flag, compared by value as a data class.
 */
package com.dordedor.zigzag.data.model

data class CancelUserAccountBodyUseResponse(val success: Boolean)
