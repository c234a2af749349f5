package com.dordedor.zigzag.feature.cnv.domain.model

import com.dordedor.zigzag.log.model.CrJson
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "type" maps to typeName, which must match a CnvActionType constant name exactly,
 * case included.
 */
data class CnvBaseActionOption(
    @SerializedName("type")
    val typeName: String,
    override val serverOption: CrJson = CrJson()
) : CnvActionOption {
    // Type names that don't match a known action type fall back to UNKNOWN.
    override val type: CnvActionType
        get() = runCatching { CnvActionType.valueOf(typeName) }.getOrDefault(CnvActionType.UNKNOWN)
}
