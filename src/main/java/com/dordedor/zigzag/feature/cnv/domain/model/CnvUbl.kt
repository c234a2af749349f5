/*
 * Pairs an optional CnvUblObject with an optional CrJson server log, and either may be null.
 */
package com.dordedor.zigzag.feature.cnv.domain.model

import com.dordedor.zigzag.log.model.CrJson

data class CnvUbl(
    val ublObject: CnvUblObject?,
    val serverLog: CrJson?,
)
