/*
 * Supplies StoryEditorViewModel through Koin when invoked. The instance is tied to the activity's
 * ViewModelStore and Koin scope. Invoking it again against the same store should return the stored
 * instance rather than build another.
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
 * resolveViewModel is marked as Koin internal API, so calling it needs this opt-in.
 */
@OptIn(KoinInternalApi::class)
class EditorViewModelFactory(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        return resolveViewModel(
            vmClass = StoryEditorViewModel::class,
            viewModelStore = activity.viewModelStore,
            extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = activity.getKoinScope(),
            parameters = parameters,
        )
    }
}
