/*
 * When invoked, obtains SavedProductViewModel from Koin and stores it in the ViewModelStore of the
 * owner that ownerProvider returns at call time. Unlike the activity variant, the owner is never
 * asked for creation extras: they come from extrasProvider or, when that is null, from the
 * fragment's defaults.
 */
package com.dordedor.zigzag.presentation.ui.saved.product

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves the fragment-scoped ViewModel of SavedProductFragment through Koin.
@OptIn(KoinInternalApi::class)
internal class FragmentViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProvider: Function0<ViewModelStoreOwner>,
    private val extrasProvider: Function0<CreationExtras>?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<ViewModel> {

    override fun invoke(): ViewModel {
        val owner = ownerProvider.invoke()

        // The Koin scope is always the fragment's, even when the store belongs to another owner.
        // The null key lets the class and qualifier pick the stored instance.
        return resolveViewModel(
            SavedProductViewModel::class,
            owner.viewModelStore,
            null,
            extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parameters
        )
    }
}
