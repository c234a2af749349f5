package com.dordedor.zigzag.presentation.ui.native_product_detail

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import externalweb.ExternalWebManager

class KoinGetter4(
    private val callbacks: ComponentCallbacks,
    private val qualifier: t50.a_2?,
    private val parameters: (() -> Any)?,
) : () -> ExternalWebManager {
    override fun invoke(): ExternalWebManager {
        // Resolved from the callbacks' scope only when invoke is called.
        return callbacks.getKoinScope().get(ExternalWebManager::class, qualifier, parameters)
    }
}
