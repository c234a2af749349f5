/*
 * Builds BookmarkViewModel on demand as a Function0. It resolves the owner lazily and falls back
 * to the fragment's own default extras. The Koin scope always comes from the fragment. Koin's
 * resolveViewModel then yields the instance already held in the owner's store, or creates one.
 */
package com.dordedor.zigzag.presentation.ui.shops.bookmark

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * [BookmarkViewModel] 을 owner 의 ViewModelStore 에서 Koin 으로 가져옵니다.
 */
@OptIn(KoinInternalApi::class)
class FragmentViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras>?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<ViewModel> {
    /**
     * Each call re-runs ownerProducer, so the owner is chosen when the value is first needed, not
     * when this object is built.
     */
    override fun invoke(): ViewModel {
        val owner = ownerProducer.invoke()
        val viewModelStore: ViewModelStore = owner.viewModelStore
        // Unlike the SavedShopListViewModel provider, this never checks whether the owner is an
        // activity; without a producer the fragment's extras are used, even for an activity owner.
        val defaultExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The scope stays the fragment's even when the store belongs to another owner.
        val koinScope: Scope = fragment.getKoinScope()
        return resolveViewModel(
            BookmarkViewModel::class,
            viewModelStore = viewModelStore,
            extras = defaultExtras,
            qualifier = qualifier,
            scope = koinScope,
            parameters = parameters
        )
    }
}
