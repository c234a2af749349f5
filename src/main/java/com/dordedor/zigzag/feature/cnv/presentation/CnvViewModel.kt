/*
 * The CNV page view model exposes its load result, a loading flag, the current module view models
 * and batches of one-time page events. It accepts whole module replacements, per-module updates,
 * refetch successes and failures, and action errors.
 */
package com.dordedor.zigzag.feature.cnv.presentation

import com.dordedor.zigzag.feature.cnv.domain.model.CnvAction
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModule
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleBody
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleUpdate
import com.dordedor.zigzag.feature.cnv.presentation.module.CnvModuleViewModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface CnvViewModel {

    val state: StateFlow<LoadResult<CnvUiState>>

    val isLoading: StateFlow<Boolean>

    val modules: List<CnvModuleViewModel<out CnvModuleBody>>

    /**
     * Events come as a list, so one module change can emit several at once.
     */
    val events: SharedFlow<List<CnvPageEvent>>

    fun reload()

    fun showError(error: Throwable)

    fun replaceModules(modules: List<CnvModule<*>>, actions: List<CnvAction>)

    fun applyModuleUpdates(actions: List<CnvAction>, module: CnvModule<*>, updates: List<CnvModuleUpdate>)

    fun showFailures(failures: List<CnvRefetchFailure>, error: Throwable, isRetryable: Boolean)

    fun updateStates(successes: List<CnvRefetchSuccess>)

    fun setLoading(loading: Boolean)

    fun showActionError(actions: List<CnvAction>, module: CnvModule<*>, error: Throwable, isRetryable: Boolean)
}
