/*
 * Builds SavedShopListViewModel on demand as a Function0, so it can back a lazy delegate. On each
 * invoke it asks the owner producer for a ViewModelStoreOwner and picks creation extras. It then
 * passes the store, extras, qualifier, parameters and the fragment's Koin scope to Koin's
 * resolveViewModel. Nothing is cached here; reuse of one instance comes from the owner's store.
 */
package com.dordedor.zigzag.presentation.ui.shops.bookmark

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.dordedor.zigzag.presentation.ui.shops.bookmark.saved_shop_list.SavedShopListViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * [SavedShopListViewModel] 을 owner 의 ViewModelStore 에서 Koin 으로 가져옵니다.
 * extras 가 없으면 owner 가 ComponentActivity 일 때 그 기본 extras 를, 아니면 프래그먼트의 기본 extras 를 사용합니다.
 */
@OptIn(KoinInternalApi::class)
class ActivityViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras>?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<ViewModel> {
    /**
     * The owner is fetched when invoked, not when constructed, so this fails if the producer
     * cannot answer yet; with FragmentActivityProvider, requireActivity throws while the fragment
     * is detached.
     */
    override fun invoke(): ViewModel {
        val owner = ownerProducer.invoke()
        val viewModelStore: ViewModelStore = owner.viewModelStore
        val defaultExtras = extrasProducer?.invoke()
            ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras
            ?: fragment.defaultViewModelCreationExtras
        // The scope always comes from the fragment, even when the store belongs to the activity,
        // so definitions are looked up from the fragment's side while the instance lives in the
        // owner's store.
        val koinScope: Scope = fragment.getKoinScope()
        // parameters stays a producer and is passed through uninvoked rather than evaluated here.
        return resolveViewModel(
            SavedShopListViewModel::class,
            viewModelStore = viewModelStore,
            extras = defaultExtras,
            qualifier = qualifier,
            scope = koinScope,
            parameters = parameters
        )
    }
}
