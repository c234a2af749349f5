/*
 * Resolves a SavedShopDataSource from Koin only when invoke runs, and can stand wherever a
 * function returning SavedShopDataSource is expected.
 */
package com.dordedor.zigzag.presentation.ui.simple_browser

import android.content.ComponentCallbacks
import app.bookmark.SavedShopDataSource
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class ServiceInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
): () -> SavedShopDataSource
{
    // Each call repeats the scope lookup with the stored qualifier and parameters.
    override fun invoke(): SavedShopDataSource = callbacks.getKoinScope().get(SavedShopDataSource::class, qualifier, parameters)
}
