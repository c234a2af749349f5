package com.dordedor.zigzag.presentation.ui.review.list

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope

/**
 * Creates ReviewListActivityViewModel in the store given by storeProducer, using extras and the
 * fragment's Koin scope.
 */
class FragmentActivityViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: cl.a_2?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> n3.a_2)?,
    private val parametersProducer: (() -> Any?)?) : () -> ReviewListActivityViewModel {
    override fun invoke(): ReviewListActivityViewModel {
        // The owner is asked for at each call, not when the factory is built.
        val owner = storeProducer()
        val store = owner.viewModelStore
        // Extras come from the producer, else from the owning activity, else from the fragment
        val extras = (extrasProducer?.invoke() ?: ((owner as? ComponentActivity)?.defaultViewModelCreationExtras ?: fragment.defaultViewModelCreationExtras))
        // The Koin scope comes from the fragment even when the store belongs to the activity.
        val scope = fragment.getKoinScope()
        return resolveViewModel(ReviewListActivityViewModel::class, store, null, extras, qualifier, scope, parametersProducer)
    }
}
