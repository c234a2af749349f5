/*
 * Holds a list of product id strings as one input value.
 */
package com.dordedor.zigzag.data.model

data class RequestAdProductExposureInput(
    val productIdList: List<String>
)
