/*
 * Top and bottom spacing values that both default to null, so either side may be left out.
 */
package com.dordedor.zigzag.domain.model

data class DDPSpace(
    val top: Int? = null,
    val bottom: Int? = null
)
