package com.dordedor.zigzag.presentation.ui.story.editor

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.scope.Scope

/**
 * Produces a StoryAddCouponViewModel from the owner's viewModelStore and scope. The store, extras
 * and scope are read on every invoke, not when this provider is constructed.
 */
class CouponViewModelProvider(
    private val owner : ComponentActivity,
    private val qualifier: cl.a_2?,
    private val extrasProducer: ni.a_2<n3.a_2?>?,
    private val parameters: ni.a_2<*>
) : ni.a_2<ViewModel> {

    override operator fun invoke() : ViewModel {
        val store = owner.viewModelStore
        // 전달된 extras가 없으면 액티비티의 기본 CreationExtras를 사용한다.
        val extras: n3.a_2 = extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
        val scope: Scope = owner.getKoinScope()

        return resolveViewModel(
            StoryAddCouponViewModel::class,
            viewModelStore = store,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
