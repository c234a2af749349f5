/*
 * Pairs two image URL strings, one labelled normal and one dark.
 */
package com.dordedor.zigzag.domain.model

data class ShopUxImageUrl(val normal: String, val dark: String)
