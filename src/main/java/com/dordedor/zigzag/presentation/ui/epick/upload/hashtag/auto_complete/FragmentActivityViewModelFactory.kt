/*
 * Supplies EPickUploadHashtagViewModel through Koin as a no-argument function, kept in the
 * ViewModelStore of whichever owner ownerProducer returns. Each invoke asks for the owner, picks
 * creation extras, and then resolves the view model with the fragment's Koin scope, qualifier and
 * parameters.
 */
package com.dordedor.zigzag.presentation.ui.epick.upload.hashtag.auto_complete

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.dordedor.zigzag.presentation.ui.epick.upload.hashtag.EPickUploadHashtagViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class FragmentActivityViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // The owner is looked up on every invoke, not at construction time.
        val storeOwner = ownerProducer()
        return resolveViewModel(
            EPickUploadHashtagViewModel::class,
            storeOwner.viewModelStore,
            null,
            extrasProducer?.invoke() ?: if (storeOwner is ComponentActivity) {
                storeOwner.defaultViewModelCreationExtras
            } else {
                fragment.defaultViewModelCreationExtras
            },
            qualifier,
            fragment.getKoinScope(),
            parameters
        )
    }
}
