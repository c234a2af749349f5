/*
 * Pairs an ad flag with a list of UI components, and that list may be null.
 */
package com.dordedor.zigzag.data.response

data class RelatedItemList(
    val isAd: Boolean,
    val uiItemList: List<UxComponentResponse>?
)
