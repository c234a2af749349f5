package com.dordedor.zigzag.feature.cnv.presentation

import com.dordedor.zigzag.feature.cnv.domain.model.CnvAction
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModule
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleUpdate

/**
 * 성공한 refetch의 모듈 업데이트를 UI 반영 단계로 전달합니다.
 */
data class CnvRefetchSuccess(
    val action: CnvAction,
    val sourceModule: CnvModule<*>,
    val moduleUpdate: CnvModuleUpdate,
)
