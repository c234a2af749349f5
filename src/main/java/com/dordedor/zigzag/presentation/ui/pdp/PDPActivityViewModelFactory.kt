/*
 * Acts as a no-argument factory for a lazy view-model delegate and produces PdpViewModel. It
 * resolves through Koin using the activity's ViewModelStore, Koin scope, optional qualifier and
 * parameters.
 */
package com.dordedor.zigzag.presentation.ui.pdp

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class PDPActivityViewModelFactory(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // If extrasProducer is null, the activity's default creation extras are used. The null
        // argument leaves the store key unset.
        return resolveViewModel(
            PdpViewModel::class,
            activity.viewModelStore,
            null,
            extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier,
            activity.getKoinScope(),
            parameters
        )
    }
}
