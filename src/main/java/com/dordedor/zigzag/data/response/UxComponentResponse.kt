/*
 * Contract each component response implements, with position null unless overridden.
 */
package com.dordedor.zigzag.data.response

interface UxComponentResponse {
    val type: UxItemType
    val position: Int?
        get() = null
}
