/*
 * Resolves the AppPreference store from an Android component's Koin scope, postponed behind a
 * no-argument function until it is called.
 */
package com.dordedor.zigzag.presentation.ui.product_detail

import android.content.ComponentCallbacks
import com.dordedor.zigzag.data.preference.AppPreference
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class InjectPreferenceStore {
    private class _injector(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?
    ) : () -> AppPreference {
        /**
         * The qualifier and parameter definition captured at construction are passed unchanged,
         * and null values select the plain definition.
         */
        override fun invoke(): AppPreference {
            return callbacks.getKoinScope().get(
                AppPreference::class,
                qualifier,
                parameters
            )
        }
    }
}
