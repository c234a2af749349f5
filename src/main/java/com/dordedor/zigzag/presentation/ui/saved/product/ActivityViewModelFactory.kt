/*
 * When invoked, obtains a SavedProductSimilarRecommendViewModel through Koin. The instance is kept
 * in the ViewModelStore of whatever owner ownerProvider returns at that moment, and its
 * dependencies come from the fragment's Koin scope. The owner is read on every call, so it must be
 * available by then.
 */
package com.dordedor.zigzag.presentation.ui.saved.product

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.dordedor.zigzag.presentation.ui.saved.product.recommend.SavedProductSimilarRecommendViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves the activity-scoped ViewModel of SavedProductFragment through Koin.
@OptIn(KoinInternalApi::class)
internal class ActivityViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProvider: Function0<ViewModelStoreOwner>,
    private val extrasProvider: Function0<CreationExtras>?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<ViewModel> {

    override fun invoke(): ViewModel {
        val owner = ownerProvider.invoke()
        val viewModelStore = owner.viewModelStore
        // A non-null extrasProvider always wins. Without one, a ComponentActivity owner supplies
        // its own default extras, and any other owner falls back to the fragment's defaults.
        val extras = extrasProvider?.invoke()
            ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras
            ?: fragment.defaultViewModelCreationExtras

        // The null key leaves the store key to Koin's default for this class and qualifier.
        return resolveViewModel(
            SavedProductSimilarRecommendViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            fragment.getKoinScope(),
            parameters
        )
    }
}
