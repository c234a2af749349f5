/*
 * Builds the upload view model for an activity through Koin, so it can be used as a () ->
 * TalkLoungeUploadViewModel factory. Each call reads the activity's view model store, creation
 * extras and Koin scope, then passes them with the qualifier and parameters to resolveViewModel.
 */
package com.dordedor.zigzag.presentation.ui.talk_lounge.upload

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class ViewModelProvider2(
    private val owner: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: ParametersDefinition?,
) : () -> TalkLoungeUploadViewModel {

    override fun invoke(): TalkLoungeUploadViewModel {
        // ComponentActivity throws if its viewModelStore is read before the activity is attached
        // to its application, so call invoke only after that point.
        val viewModelStore = owner.viewModelStore
        // If the producer is absent or returns null, the activity's default creation extras are
        // used.
        val extras = extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
        val scope = owner.getKoinScope()
        // Because the activity's own store is used, later calls get the instance that store
        // already holds.
        return resolveViewModel(
            TalkLoungeUploadViewModel::class,
            viewModelStore = viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters,
        )
    }
}
