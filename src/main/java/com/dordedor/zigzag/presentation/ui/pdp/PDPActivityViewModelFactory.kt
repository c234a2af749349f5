package com.dordedor.zigzag.presentation.ui.pdp

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope

class PDPActivityViewModelFactory(
    private val activity: ComponentActivity,
    private val qualifier: cl.a_2?,
    private val extrasProducer: ni.a_2?,
    private val parameters: ni.a_2?
) : ni.a_2 {
    override fun invoke(): ViewModel {
        // Scoped to the activity's viewModelStore; extras come from extrasProducer when one is
        // given, otherwise from the activity's default creation extras.
        return resolveViewModel(
            PdpViewModel::class,
            activity.viewModelStore,
            null,
            extrasProducer?.invoke() as n3.a_2? ?: activity.defaultViewModelCreationExtras,
            qualifier,
            activity.getKoinScope(),
            parameters
        )
    }
}
