package com.dordedor.zigzag.util

import android.content.Context
import com.dordedor.zigzag.ZigZag
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Refreshes the app-wide data on demand (a "refresh" deep link): the application's data refresh
 * (metadata, cart count, notification and badge state, session and sync).
 */
class AppRefresher private constructor() : KoinComponent {

    fun refresh() {
        (get<Context>().applicationContext as? ZigZag)?.refreshNeededData()
    }

    companion object {
        private val instance = AppRefresher()

        @JvmStatic
        fun getInstance(): AppRefresher = instance
    }
}
