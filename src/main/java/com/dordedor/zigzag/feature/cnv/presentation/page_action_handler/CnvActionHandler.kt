package com.dordedor.zigzag.feature.cnv.presentation.page_action_handler

import com.dordedor.zigzag.feature.cnv.domain.model.CnvAction
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModule
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleBody
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleUpdate
import com.dordedor.zigzag.feature.cnv.presentation.module.CnvModuleViewModel

/**
 * Applies the result of one CNV page action (a refetch, a page, a filter change) to the page's
 * module view model list.
 */
interface CnvActionHandler {
    /**
     * [createViewModelList] turns fetched modules into view models.
     */
    fun onModuleUpdate(
        currentViewModelList: List<CnvModuleViewModel<out CnvModuleBody>>,
        moduleUpdate: CnvModuleUpdate,
        action: CnvAction,
        sourceModule: CnvModule<*>,
        createViewModelList: (List<CnvModule<*>>) -> List<CnvModuleViewModel<out CnvModuleBody>>,
    ): CnvActionHandleResult

    /**
     * By default a failed action leaves the list unchanged.
     */
    fun onModuleError(
        moduleList: List<CnvModuleViewModel<out CnvModuleBody>>,
        action: CnvAction,
        sourceModule: CnvModule<*>,
        throwable: Throwable,
        retryable: Boolean,
    ): CnvActionHandleResult = CnvActionHandleResult(moduleList)
}
