/*
 * Describes a deep-link action with a required landingUrl, defaulting type to DEEP_LINK and
 * serverOption to CrJson().
 */
package com.dordedor.zigzag.feature.cnv.domain.model

import com.dordedor.zigzag.log.model.CrJson

data class CnvDeepLinkActionOption(
    override val type: CnvActionType = CnvActionType.DEEP_LINK,
    override val serverOption: CrJson = CrJson(),
    val landingUrl: String,
) : CnvActionOption
