/*
 * Wraps CLPTopComponentList as the single clpTopComponentList field, adding one nesting level.
 */
package com.dordedor.zigzag.data.response

data class CLPTopComponentListResponse(
        val clpTopComponentList: CLPTopComponentList
)
