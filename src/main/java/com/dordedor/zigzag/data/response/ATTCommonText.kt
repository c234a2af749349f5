/*
 * Holds a single text string as a simple response value.
 */
package com.dordedor.zigzag.data.response

data class ATTCommonText (
    val text: String
)
