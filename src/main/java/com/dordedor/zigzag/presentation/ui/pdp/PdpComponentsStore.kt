/*
 * Declares a store of PDP components, exposed as LiveData of their async load state along with a
 * separate loading flag.
 */
package com.dordedor.zigzag.presentation.ui.pdp

import androidx.lifecycle.LiveData

import com.dordedor.zigzag.domain.model.pdp.PDPComponentInput
import com.dordedor.zigzag.domain.model.pdp.PDPRefetchedComponent

import kotlin.Unit
import kotlin.coroutines.Continuation

import app.state.AsyncState

interface PdpComponentsStore {
    val components: LiveData<AsyncState<List<PDPRefetchedComponent>>>

    val loading: LiveData<Boolean>

    fun refresh()

    /**
     * Both loads suspend and must run in a coroutine, while refresh can be called outside one.
     */
    suspend fun loadComponents()

    suspend fun refetchComponents()

    fun setInputs(componentInputs: Collection<PDPComponentInput>)
}

