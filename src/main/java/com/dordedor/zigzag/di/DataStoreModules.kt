/*
 * Registers two singletons with Koin: a FeatureSwitches built over the AppPreferenceStore resolved
 * from the graph, and a PrefDataSource built from the Android Context. getDataStoreModule hands
 * the module to startup. The parameters passed to both builders are ignored.
 */
package com.dordedor.zigzag.di

import android.content.Context
import com.dordedor.zigzag.data.preference.AppPreferenceStore
import com.dordedor.zigzag.data.preference.features.FeatureSwitches
import com.dordedor.zigzag.local.preference.PrefDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

private val dataStoreModule = module {
    single { params -> createPreferenceFeatures(this, params) }
    // The user data migration's state, read by MigrationRepositoryImpl.
    single { params -> createPrefDataSource(this, params) }
}

/**
 * Runs once, on first resolution, because the definition is a single.
 */
private fun createPreferenceFeatures(scope: Scope, params: ParametersHolder) =
    FeatureSwitches(scope.get<AppPreferenceStore>())

private fun createPrefDataSource(scope: Scope, params: ParametersHolder) =
    PrefDataSource(scope.get<Context>())

fun getDataStoreModule() = dataStoreModule
