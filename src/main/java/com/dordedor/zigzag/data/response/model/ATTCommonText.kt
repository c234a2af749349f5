/*
 * Holds one string field as a plain response value.
 */
package com.dordedor.zigzag.data.response.model

data class ATTCommonText(
    val text: String,
)
