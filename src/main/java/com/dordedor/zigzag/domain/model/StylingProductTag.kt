/*
 * Places a product card at an X/Y coordinate on a styling.
 */
package com.dordedor.zigzag.domain.model

data class StylingProductTag(
    val coordinateX: Float,
    val coordinateY: Float,
    val item: DDPComponent.DDPProductCard
)
