/*
 * Resolves an AccountManager from the Koin scope of an Android component each time it is invoked,
 * so the class can be passed wherever a function that returns an AccountManager is expected.
 */
package com.dordedor.zigzag.presentation.ui.home.ux_list

import android.content.ComponentCallbacks
import com.dordedor.zigzag.service.AccountManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class KoinServiceInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> AccountManager {
    override fun invoke(): AccountManager {
        // Each call does a fresh lookup and passes the qualifier and parameter factory on
        // unchanged; a null qualifier asks for the default definition.
        return callbacks.getKoinScope().get(AccountManager::class, qualifier, parameters)
    }
}
