/*
 * Wraps a list of ItemAttribute values in a single immutable data object.
 */
package com.dordedor.zigzag.domain.model

data class AvailableProductAttribute(
    val attributeList: List<ItemAttribute>,
)
