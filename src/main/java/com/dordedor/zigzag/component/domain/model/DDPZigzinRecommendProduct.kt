/*
 * Holds a recommended-product component: an optional header, category items and product cards,
 * exposed as a DDPComponent.
 */
package com.dordedor.zigzag.component.domain.model

data class DDPZigzinRecommendProduct(
    override val id: String,
    override val type: DDPComponentType,
    val header: DDPHeader?,
    val category: List<DDPCategoryItem>,
    val itemList: List<DDPProductCard>,
) : DDPComponent
