/*
 * Request payload pairing a page key with its list of render parameters.
 */
package com.dordedor.zigzag.feature.cnv.data.model.request

data class CnvPageInput(
    val pageKey: String,
    val renderParamList: List<CnvRenderParamInput>,
)
