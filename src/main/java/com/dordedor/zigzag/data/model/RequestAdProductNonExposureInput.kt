/*
 * Holds a list of product id strings, shaped the same as the exposure input.
 */
package com.dordedor.zigzag.data.model

data class RequestAdProductNonExposureInput(
    val productIdList: List<String>
)
