/*
 * Wraps a single page identifier in a value compared by content.
 */
package com.dordedor.zigzag.domain.model

data class ReSearch(val pageId: String)
