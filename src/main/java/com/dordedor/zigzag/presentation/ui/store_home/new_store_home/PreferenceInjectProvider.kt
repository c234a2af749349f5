/*
 * Fetches ZigZagPreference from the Koin scope of the given component callbacks on each invoke.
 * The optional qualifier and parameters are passed along as given.
 */
package com.dordedor.zigzag.presentation.ui.store_home.new_store_home

import android.content.ComponentCallbacks
import com.dordedor.zigzag.data.preference.ZigZagPreference
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class PreferenceInjectProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parametersProducer: (() -> ParametersHolder)?
) :
    Function0<ZigZagPreference> {
    /**
     * Nothing is cached here, so whether repeated calls return the same instance depends on how
     * the definition is registered.
     */
    override fun invoke(): ZigZagPreference = callbacks.getKoinScope().get(qualifier, parametersProducer)
}
