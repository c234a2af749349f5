// Stand-in for a Braze SDK internal store (com.braze.storage.SdkDataStore, in no served version of
// com.braze:android-sdk-base): values kept in memory by key, with the mutex its callers lock.
package com.braze.storage

import com.braze.enums.DataStoreKey
import kotlinx.coroutines.sync.Mutex

class SdkDataStore {
    val mutex = Mutex()
    private val values = HashMap<DataStoreKey, Any>()

    fun readData(key: DataStoreKey, defaultValue: Any): Any = synchronized(values) { values[key] ?: defaultValue }

    fun writeData(key: DataStoreKey, value: Any) {
        synchronized(values) { values[key] = value }
    }
}
