/*
 * Resolves EPickUploadHashtagAutoCompleteViewModel through Koin from the ViewModelStore of
 * whichever owner ownerProducer returns, as a no-argument function. Each invoke asks for the
 * owner, picks creation extras, and passes the fragment's Koin scope with the qualifier and
 * parameters.
 */
package com.dordedor.zigzag.presentation.ui.epick.upload.hashtag.auto_complete

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class FragmentViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : () -> ViewModel {
    override operator fun invoke(): ViewModel {
        val storeOwner: ViewModelStoreOwner = this.ownerProducer()
        return resolveViewModel(
            EPickUploadHashtagAutoCompleteViewModel::class,
            storeOwner.viewModelStore,
            null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parameters
        )
    }
}
