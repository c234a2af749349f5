/*
 * The two product kinds the domain model tells apart, NORMAL and ZONLY.
 */
package com.dordedor.zigzag.domain.model

enum class ProductType {
    NORMAL,
    ZONLY,
}
