/*
 * Pairs one tab with its component list, without any conversion.
 */
package com.dordedor.zigzag.data.response

data class PdpTabInfoResponse(
    val tab: PdpTabResponse,
    val componentList: List<PDPComponentResponse>,
)
