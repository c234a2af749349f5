/*
 * Maps each incoming AsyncState to store info and writes it to the MediatorLiveData only when the
 * result is non-null, so earlier loaded info stays in place.
 */
package com.dordedor.zigzag.presentation.ui.store_home

import androidx.lifecycle.MediatorLiveData
import app.state.AsyncState
import com.dordedor.zigzag.presentation.model.StoreHomeInfoUIModel

class NotNullValueSetter(
    private val data: MediatorLiveData<StoreHomeInfoUIModel>,
    private val viewModel: StoreHomeViewModel,
) : (AsyncState<*>?) -> Unit {

    override fun invoke(state: AsyncState<*>?) {
        // A null state throws NullPointerException before any mapping.
        val from: StoreHomeInfoUIModel? = with(viewModel) { mapStoreHomeInfo(state!!) }
        from?.let { data.value = it }
    }

    // Only a loaded state carries store info; loading and failed states map to null.
    private fun mapStoreHomeInfo(state: AsyncState<*>): StoreHomeInfoUIModel? =
        (state as? AsyncState.Success<*>)?.item as? StoreHomeInfoUIModel
}
