package com.dordedor.zigzag.presentation.ui.review.list

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Creates the activity-scoped ReviewListViewModel (ReviewListFragment's activityViewModel) in the
 * store given by storeProducer, using extras and the fragment's Koin scope.
 */
@OptIn(KoinInternalApi::class)
class FragmentActivityViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: ParametersDefinition?) : () -> ReviewListViewModel {
    override fun invoke(): ReviewListViewModel {
        // The owner is asked for at each call, not when the factory is built.
        val owner = storeProducer()
        val store = owner.viewModelStore
        // Extras come from the producer, else from the owning activity, else from the fragment
        val extras = (extrasProducer?.invoke() ?: ((owner as? ComponentActivity)?.defaultViewModelCreationExtras ?: fragment.defaultViewModelCreationExtras))
        // The Koin scope comes from the fragment even when the store belongs to the activity.
        val scope = fragment.getKoinScope()
        return resolveViewModel(ReviewListViewModel::class, store, null, extras, qualifier, scope, parametersProducer)
    }
}
