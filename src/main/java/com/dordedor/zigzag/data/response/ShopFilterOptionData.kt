/*
 * Filter choices for one category: age and style lists, plus default labels that may be null.
 */
package com.dordedor.zigzag.data.response

data class ShopFilterOptionData(val category: String, val ageList: List<String>,
                                val styleList: List<String>, val defaultAgeText: String?,
                                val defaultStyleText: String?)
