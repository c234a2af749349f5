/*
 * Wraps a result of any type with a flag that is true unless set.
 */
package com.dordedor.zigzag.presentation.model

data class ProductCardResult<T>(
    val result: T,
    val withChangedData: Boolean = true,
)
