/*
 * Supplies a RelatedItemListViewModel for an activity through Koin. The view model is held in the
 * activity's ViewModelStore, so repeated calls while that store lives return the stored instance
 * instead of building a new one.
 */
package com.dordedor.zigzag.presentation.ui.main

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.resolveViewModel

@OptIn(KoinInternalApi::class)
class MainActivityViewModelProviderOne(private val activity: androidx.activity.ComponentActivity, private val qualifier: org.koin.core.qualifier.Qualifier?, private val extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras)?, private val parameters: org.koin.core.parameter.ParametersDefinition?):
    () -> com.dordedor.zigzag.presentation.ui.related_item_list.RelatedItemListViewModel {
    override fun invoke(): com.dordedor.zigzag.presentation.ui.related_item_list.RelatedItemListViewModel {
      // Must be invoked only after the activity is attached to its Application, because the store
      // is not available before then.
      val viewModelStore = activity.viewModelStore
      // A caller-supplied extras producer takes priority. When it is null, the activity's default
      // creation extras are used.
      val defaultViewModelCreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
      val scope = activity.getKoinScope()
      // A null key leaves the store key to Koin's default.
      return resolveViewModel(
        com.dordedor.zigzag.presentation.ui.related_item_list.RelatedItemListViewModel::class,
        viewModelStore,
        null,
        defaultViewModelCreationExtras,
        qualifier,
        scope,
        parameters
      )
    }
  }
