/*
 * Pairs a tag string with an integer count; no range is enforced.
 */
package com.dordedor.zigzag.domain.model

data class ShopTagCount(val tag: String, val count: Int)
