/*
 * Groups a list of suggested tag strings under one title.
 */
package com.dordedor.zigzag.domain.model

data class SuggestionShopTags(val title: String, val itemList: List<String>)
