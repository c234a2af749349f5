package com.dordedor.zigzag.preference.async

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Base for DataStore-backed preferences: subclasses name their entries with an enum and read them
 * as Flows, write them with set. The file is named after the subclass, so each subclass must be
 * created once per process.
 */
abstract class AsyncPreferenceStore(
    context: Context,
    corruptionHandler: ReplaceFileCorruptionHandler<Preferences>? = null,
) {

    private val dataStore: DataStore<Preferences> = PreferenceDataStoreFactory.create(
        corruptionHandler = corruptionHandler,
        produceFile = { context.applicationContext.preferencesDataStoreFile(javaClass.simpleName) }
    )

    /**
     * A stored entry and the value read while nothing has been written for it.
     */
    protected class Key<T>(val key: Preferences.Key<T>, val defaultValue: T)

    protected fun booleanKey(name: Enum<*>): Key<Boolean> = Key(booleanPreferencesKey(name.name), false)

    protected fun longKey(name: Enum<*>): Key<Long> = Key(longPreferencesKey(name.name), 0L)

    protected fun stringSetKey(name: Enum<*>): Key<Set<String>> = Key(stringSetPreferencesKey(name.name), emptySet())

    protected fun <T> value(key: Key<T>): Flow<T> = dataStore.data.map { it[key.key] ?: key.defaultValue }

    protected suspend fun <T> set(key: Key<T>, value: T): Preferences = dataStore.edit { it[key.key] = value }
}
