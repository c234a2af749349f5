/*
 * Acts as a zero-argument factory that returns a Koin-resolved StoryAddCouponViewModel on each
 * call. Every invoke reads the activity's ViewModelStore and Koin scope, picks creation extras,
 * and hands them to Koin's resolver with the stored qualifier and parameters.
 */
package com.dordedor.zigzag.presentation.ui.story.editor

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * The opt-in covers the Koin internal API used inside invoke.
 */
@OptIn(KoinInternalApi::class)
class CouponViewModelProvider(
    private val owner : ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: ParametersDefinition
) : () -> ViewModel {

    override operator fun invoke() : ViewModel {
        val store = owner.viewModelStore
        // 전달된 extras가 없으면 액티비티의 기본 CreationExtras를 사용한다.
        val extras: CreationExtras = extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
        // Lookup happens in the activity's own Koin scope, so definitions are resolved there.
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
