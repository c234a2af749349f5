/*
 * Wraps a CLPTopComponentList, which Gson reads from the JSON key clpTopComponentList.
 */
package com.dordedor.zigzag.data.response.model

data class CLPTopComponentListResponse(
    val clpTopComponentList: CLPTopComponentList,
)
