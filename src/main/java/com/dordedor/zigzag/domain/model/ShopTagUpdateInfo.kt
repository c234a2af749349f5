/*
 * Holds current tag names alongside titled groups of suggested tags.
 */
package com.dordedor.zigzag.domain.model

data class ShopTagUpdateInfo(val tagList: List<String>, val suggestionTagList: List<SuggestionShopTags>)
