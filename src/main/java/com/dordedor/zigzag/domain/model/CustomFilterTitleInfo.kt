/*
 * Pairs a custom filter's id with its display title; neither may be null.
 */
package com.dordedor.zigzag.domain.model

data class CustomFilterTitleInfo(
    val filterId: String,
    val title: String,
)
