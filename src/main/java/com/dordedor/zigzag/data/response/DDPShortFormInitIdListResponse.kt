/*
 * Carries the list of uxShortFormInitIdList id strings from one response.
 */
package com.dordedor.zigzag.data.response

data class DDPShortFormInitIdListResponse(
    val uxShortFormInitIdList: List<String>
)
