package com.dordedor.zigzag.presentation.ui.review.photo_review_list

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Provider behind Koin's `viewModel<PhotoReviewViewModel>()`: resolves the ViewModel from the
 * `ViewModelStore` of [owner].
 *
 * @property owner           The activity the ViewModel is scoped to.
 * @property qualifier       The qualifier captured at the call site (null when absent).
 * @property extrasProducer  The extrasProducer captured at the call site (null when absent).
 * @property parameters      The parameter definition captured at the call site.
 */
@OptIn(KoinInternalApi::class)
class PhotoReviewViewModelProvider(
    private val owner: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : () -> PhotoReviewViewModel {
    override fun invoke(): PhotoReviewViewModel {
        // Resolving through the activity's store ties the instance to the activity. Later calls
        // with the same store and qualifier get the existing ViewModel, not a new one.
        val store = owner.viewModelStore
        // Falls back to the activity's default extras when no producer is given or it yields null
        val extras = extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
        val scope = owner.getKoinScope()
        return resolveViewModel(
            PhotoReviewViewModel::class,
            store,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters,
        )
    }
}
