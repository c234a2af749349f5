/*
 * Maps each ZigzagTheme value onto the ProductBase.ProductTheme of the same name.
 */
@file:JvmName("ZigzagThemeKt")

package com.dordedor.zigzag.domain.model

import com.pelribex.design.z_components.product.base.ProductBase

/**
 * The when has no else branch, so a new theme value stops compilation here until it is mapped.
 */
fun ZigzagTheme.toProductTheme(): ProductBase.ProductTheme =
    when (this) {
        ZigzagTheme.NORMAL -> ProductBase.ProductTheme.NORMAL
        ZigzagTheme.SELECTED -> ProductBase.ProductTheme.SELECTED
    }
