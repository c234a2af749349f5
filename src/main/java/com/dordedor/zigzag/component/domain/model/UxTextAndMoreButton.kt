/*
 * Groups a main title with an optional more button and a total count.
 */
package com.dordedor.zigzag.component.domain.model

data class UxTextAndMoreButton(
    val mainTitle: UxText,
    val moreButton: UxButton?,
    val totalCount: Int
) : UxItem
