/*
 * Resolves RelatedItemListViewModel through Koin against the activity's ViewModelStore, which
 * gives an instance scoped to the activity. Optional creation extras, a qualifier and parameters
 * are passed through.
 */
package com.dordedor.zigzag.presentation.ui.review.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.dordedor.zigzag.presentation.ui.related_item_list.RelatedItemListViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
public class ReviewDetailViewModelProvider(private val activity: ComponentActivity, private val qualifier: Qualifier?, private val extrasProducer: (() -> CreationExtras)?, private val parameters: (() -> ParametersHolder)?) : Function0<RelatedItemListViewModel> {
    override fun invoke(): RelatedItemListViewModel {
        val viewModelStore = activity.viewModelStore
        // When no extras producer is given, the activity's default creation extras are used.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val scope = activity.getKoinScope()
        // The activity's Koin scope supplies the definition, and the activity's store owns the
        // created instance.
        return resolveViewModel(RelatedItemListViewModel::class, viewModelStore, extras = extras, qualifier = qualifier, scope = scope, parameters = parameters)
    }
}
