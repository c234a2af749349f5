package com.dordedor.zigzag.data.preference.features

import com.dordedor.zigzag.data.preference.AppPreferenceStore

/**
 * App-wide feature switches kept in [AppPreferenceStore]. The data-store module registers one
 * instance over the app's single store.
 */
class FeatureSwitches(private val store: AppPreferenceStore)
