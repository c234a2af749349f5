package com.dordedor.zigzag.di

import com.dordedor.zigzag.data.preference.AppPreferenceStore
import com.dordedor.zigzag.data.preference.features.FeatureSwitches
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

private val dataStoreModule = module {
    // As a single, one FeatureSwitches wraps AppPreferenceStore for the whole app. That store must
    // be defined in a loaded module, or this lookup fails.
    single { params -> createPreferenceFeatures(this, params) }
}

private fun createPreferenceFeatures(scope: Scope, params: ParametersHolder) =
    FeatureSwitches(scope.get<AppPreferenceStore>())

fun getDataStoreModule() = dataStoreModule
