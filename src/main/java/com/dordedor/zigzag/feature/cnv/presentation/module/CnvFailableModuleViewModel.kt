package com.dordedor.zigzag.feature.cnv.presentation.module

import com.dordedor.zigzag.feature.cnv.domain.model.CnvModule
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleBody

/**
 * A module view model that survives a failed action or refetch of its module: it decides what
 * happens to itself on an error, and takes a refreshed module of its type in place. Implemented by
 * [CnvModuleViewModel] subclasses, whose `module` property backs [module].
 */
interface CnvFailableModuleViewModel<T : CnvModuleBody> {
    var module: CnvModule<T>

    /**
     * By default a failed module is removed from the page.
     */
    fun handleThrowable(throwable: Throwable, isRetryable: Boolean): CnvModuleHandleResult =
        CnvModuleHandleResult.REMOVE

    fun handleError(throwable: Throwable, isRetryable: Boolean): CnvModuleHandleResult =
        handleThrowable(throwable, isRetryable)

    /**
     * Takes the refreshed module as the current one.
     */
    fun onModuleUpdate(newModule: CnvModule<T>) {
        module = newModule
    }

    fun updateModule(module: CnvModule<T>) {
        onModuleUpdate(module)
    }
}
