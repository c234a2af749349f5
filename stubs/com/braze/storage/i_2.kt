// Stand-in for a minified Braze SDK internal store (com.braze.storage.i_2, a name no served version of
// com.braze:android-sdk-base has): values kept in memory by key, with the mutex `a` its callers lock.
package com.braze.storage

import com.braze.enums.DataStoreKey
import kotlinx.coroutines.sync.Mutex

class i_2 {
    @JvmField
    val a = Mutex()
    private val values = HashMap<DataStoreKey, Any>()

    fun readData(key: DataStoreKey, defaultValue: Any): Any = synchronized(values) { values[key] ?: defaultValue }

    fun writeData(key: DataStoreKey, value: Any) {
        synchronized(values) { values[key] = value }
    }
}
