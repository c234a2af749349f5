/*
 * Supplies the activity's MainViewModel through Koin. It keeps the view model in the activity's
 * ViewModelStore, so every call made while that store lives gets the same instance.
 */
package com.dordedor.zigzag.presentation.ui.main

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class MainActivityViewModelProviderTwo(private val activity: androidx.activity.ComponentActivity, private val qualifier: org.koin.core.qualifier.Qualifier?, private val extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras)?, private val parameters: org.koin.core.parameter.ParametersDefinition?):
    () -> com.dordedor.zigzag.presentation.ui.main.MainViewModel {
    override fun invoke(): com.dordedor.zigzag.presentation.ui.main.MainViewModel {
      val viewModelStore = activity.viewModelStore
      // Extras come from the producer when one is given. Otherwise the activity's defaults are
      // used.
      val defaultViewModelCreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
      // The activity's Koin scope supplies the view model's dependencies and the parameters passed
      // on creation.
      val scope = activity.getKoinScope()
      return resolveViewModel(
        com.dordedor.zigzag.presentation.ui.main.MainViewModel::class,
        viewModelStore,
        null,
        defaultViewModelCreationExtras,
        qualifier,
        scope,
        parameters
      )
    }
  }
