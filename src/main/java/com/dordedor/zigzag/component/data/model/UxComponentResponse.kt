/*
 * A typed response component whose position is null unless overridden.
 */
package com.dordedor.zigzag.component.data.model

interface UxComponentResponse {

    val type: UxItemType

    val position: Int?
        get() = null
}
