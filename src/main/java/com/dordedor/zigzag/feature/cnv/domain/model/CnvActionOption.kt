/*
 * Holds an action option's type and the server's option as CrJson.
 */
package com.dordedor.zigzag.feature.cnv.domain.model

import com.dordedor.zigzag.log.model.CrJson

interface CnvActionOption {

    val type: CnvActionType

    val serverOption: CrJson
}
