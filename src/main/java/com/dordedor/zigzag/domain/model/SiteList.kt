/*
 * Wraps a list of Site values in one data object with value equality.
 */
package com.dordedor.zigzag.domain.model

data class SiteList(
    val itemList: List<Site>,
)
