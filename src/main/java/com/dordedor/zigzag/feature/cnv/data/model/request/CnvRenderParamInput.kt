/*
 * One render parameter: a type string with its options held as CrJson.
 */
package com.dordedor.zigzag.feature.cnv.data.model.request

import com.dordedor.zigzag.log.model.CrJson

data class CnvRenderParamInput(
    val type: String,
    val option: CrJson,
)
