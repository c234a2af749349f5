/*
 * Holds an optional badge type and text, with a timestamp that defaults to 0.
 */
package com.dordedor.zigzag.domain.model

data class ItemsBadge(
        val type: String? = null,
        val text: String? = null,
        val timestamp: Long = 0L)
