/*
 * Resolves a PromotionHybridViewModel through Koin each time it is invoked. It combines the store
 * from the owner function, creation extras and the fragment's Koin scope. Because the owner and
 * extras producers are only called inside invoke, they are not read until a view model is actually
 * requested.
 */
package com.dordedor.zigzag.presentation.ui.home.promotion

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class FragmentViewModelProvider(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val owner: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> CreationExtras)?,
    val parameters: ParametersDefinition?,
) : () -> PromotionHybridViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): PromotionHybridViewModel {
        val viewModelStore = owner().viewModelStore
        // Extras from the caller take precedence, and a null producer falls back to the fragment's
        // default creation extras.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // No key is passed, and the qualifier and parameters are forwarded unchanged to the
        // resolution.
        return resolveViewModel(
            PromotionHybridViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            scope,
            parameters
        )
    }
}
