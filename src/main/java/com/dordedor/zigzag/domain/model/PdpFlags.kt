/*
 * Flag holder for the detail page; isSelectedShop can be true, false or null.
 */
package com.dordedor.zigzag.domain.model

data class PdpFlags(
    val isSelectedShop: Boolean?
)
