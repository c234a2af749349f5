package com.dordedor.zigzag.feature.cnv.presentation

import com.dordedor.zigzag.feature.cnv.domain.model.CnvAction
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModule

/**
 * 실패한 refetch를 표현합니다.
 */
data class CnvRefetchFailure(
    val action: CnvAction,
    val sourceModule: CnvModule<*>,
)
