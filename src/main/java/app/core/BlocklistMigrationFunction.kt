/*
 * Wraps migrateBlocklistedLists on a given ServerConfigDataStoreProvider companion as a suspending
 * function object. It can then be passed wherever a migration from SharedPreferencesView to
 * Preferences is expected.
 */
package app.core

import androidx.datastore.migrations.SharedPreferencesView
import androidx.datastore.preferences.core.Preferences
import com.braze.storage.`ServerConfigDataStoreProvider$Companion`

/**
 * Adapts ServerConfigDataStoreProvider.Companion.migrateBlocklistedLists
 * to a suspending migration function.
 */
class BlocklistMigrationFunction(
    private val receiver: `ServerConfigDataStoreProvider$Companion`
) : suspend (SharedPreferencesView, Preferences) -> Preferences {

    override suspend operator fun invoke(sharedPrefs: SharedPreferencesView, currentData: Preferences): Preferences {
        // The result is whatever the companion returns; no other work happens here.
        return receiver.migrateBlocklistedLists(sharedPrefs, currentData)
    }
}
