/*
 * Resolves StoryProductTagEditViewModel through Koin when invoked. It uses the activity's
 * ViewModelStore, so the view model lives as long as that store and is shared by every lookup
 * against it. Qualifier and parameters pass through unchanged.
 */
package com.dordedor.zigzag.presentation.ui.story.editor

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * The opt-in is required because resolveViewModel is Koin internal API.
 */
@OptIn(KoinInternalApi::class)
class ProductTagEditViewModelFactory(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        return resolveViewModel(
            vmClass = StoryProductTagEditViewModel::class,
            viewModelStore = activity.viewModelStore,
            extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = activity.getKoinScope(),
            parameters = parameters,
        )
    }
}
