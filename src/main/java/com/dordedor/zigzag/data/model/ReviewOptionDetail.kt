/*
 * Holds a review option's name and its values, which may be null.
 */
package com.dordedor.zigzag.data.model

data class ReviewOptionDetail(
    val name: String,
    val valueList: List<String>?
)
