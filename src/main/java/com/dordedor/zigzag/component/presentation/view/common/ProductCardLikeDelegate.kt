/*
 * Collects a nullable ProductCardLike StateFlow for a view and passes each non-null value to
 * onStateChanged while the view's lifecycle owner is at least STARTED. bindView has to supply the
 * owner before observeData can launch. Calling observeData again cancels the earlier collection,
 * and detachView clears both the job and the owner.
 */
package com.dordedor.zigzag.component.presentation.view.common

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelribex.design.z_components.product.model.ProductCardLike
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ProductCardLikeDelegate(
    private val onStateChanged: (ProductCardLike) -> Unit
) {
    private var lifecycleOwner: LifecycleOwner? = null
    private var collectJob: Job? = null

    fun observeData(stateFlow: StateFlow<ProductCardLike?>) {
        // Stopping the previous job keeps an earlier flow from still pushing likes after a rebind.
        collectJob?.cancel()
        lifecycleOwner?.let { owner ->
            collectJob = owner.lifecycleScope.launch {
                owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Null emissions are skipped, so the view keeps the last like it was given.
                    stateFlow.collect { like -> like?.let(onStateChanged) }
                }
            }
        }
    }

    fun bindView(view: View) {
        // With no owner in the view tree this stays null, and observeData then does nothing.
        lifecycleOwner = view.findViewTreeLifecycleOwner()
    }

    fun detachView() {
        cancelCollection()
        lifecycleOwner = null
    }

    fun cancelCollection() {
        collectJob?.cancel()
        collectJob = null
    }
}
