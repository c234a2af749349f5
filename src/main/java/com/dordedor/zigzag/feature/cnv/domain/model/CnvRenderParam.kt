/*
 * Pairs a render type string with a free-form option map, plus a DEEPLINK_ENTRY string constant.
 */
package com.dordedor.zigzag.feature.cnv.domain.model

data class CnvRenderParam(
    val type: String,
    val option: Map<String, Any>,
) {
    companion object {
        const val DEEPLINK_ENTRY = "DEEPLINK_ENTRY"
    }
}
