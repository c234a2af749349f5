package com.dordedor.zigzag.presentation.ui.native_product_detail

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import event.EventHelper

class KoinGetter3(
    private val callbacks: ComponentCallbacks,
    private val qualifier: t50.a_2?,
    private val parameters: (() -> Any)?,
) : () -> EventHelper {
    override fun invoke(): EventHelper {
        // A null qualifier and null parameters leave the lookup to the default EventHelper
        // definition.
        return callbacks.getKoinScope().get(EventHelper::class, qualifier, parameters)
    }
}
