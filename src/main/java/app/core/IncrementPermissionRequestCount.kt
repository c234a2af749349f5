/*
 * Increments a per-permission request counter stored as a JSON object of string keys to int counts
 * under PERMISSION_REQUEST_COUNTS. Reading, incrementing and writing all run inside one a.withLock
 * block, so two calls on the same lock cannot interleave between read and write. Read or parse
 * failures fall back to an empty map. A failed encode writes an empty object, and a failed write
 * is only logged, never thrown.
 */
package app.core

import com.braze.enums.DataStoreKey
import com.braze.enums.DataStoreValueType
import com.braze.storage.DataStoreProvider
import com.braze.storage.i_2
import com.braze.support.BrazeLogger
import com.braze.support.BrazeLogger.brazelog
import com.braze.support.DataStoreUtils
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

suspend fun i_2.incrementPermissionRequestCount(permissionKey: String) {
    a.withLock {
        val readKey = DataStoreKey.PERMISSION_REQUEST_COUNTS
        // If the key is not declared as a map, counting starts from empty, and the matching check
        // below also skips the write, so the call only logs.
        val map: MutableMap<String, Int> = if (readKey.type != DataStoreValueType.MAP) {
            BrazeLogger.brazelog(DataStoreProvider.TAG, BrazeLogger.Priority.E) { "Cannot read $readKey as a map" }
            LinkedHashMap()
        } else {
            try {
                val json = readData(readKey, "") as String
                if (json.isBlank()) {
                    LinkedHashMap()
                } else {
                    // A stored literal null is treated like an empty payload.
                    val parsed: Map<String, Int> = if (json.isBlank() || json.trim() == "null") {
                        emptyMap()
                    } else {
                        try {
                            Json.decodeFromString(MapSerializer(String.serializer(), Int.serializer()), json)
                        } catch (e: Exception) {
                            DataStoreUtils.brazelog(BrazeLogger.Priority.E, e) { "Failed to parse map from JSON: $json" }
                            // Malformed JSON yields an empty map, so the write replaces everything
                            // stored with this one key at 1.
                            emptyMap()
                        }
                    }
                    parsed.toMutableMap()
                }
            } catch (e: Exception) {
                BrazeLogger.brazelog(DataStoreProvider.TAG, BrazeLogger.Priority.E, e) { "Failed to read map for $readKey" }
                LinkedHashMap()
            }
        }
        // A missing key counts from zero: with {"camera":2} stored, "camera" becomes 3 while "mic"
        // is added as 1.
        map[permissionKey] = (map[permissionKey] ?: 0) + 1
        val writeKey = DataStoreKey.PERMISSION_REQUEST_COUNTS
        if (writeKey.type != DataStoreValueType.MAP) {
            BrazeLogger.brazelog(DataStoreProvider.TAG, BrazeLogger.Priority.E) { "Cannot write $writeKey as a map" }
        } else {
            try {
                val json = try {
                    Json.encodeToString(MapSerializer(String.serializer(), Int.serializer()), map)
                } catch (e: Exception) {
                    DataStoreUtils.brazelog(BrazeLogger.Priority.E, e) { "Failed to serialize map to JSON" }
                    "{}"
                }
                writeData(writeKey, json)
            } catch (e: Exception) {
                BrazeLogger.brazelog(DataStoreProvider.TAG, BrazeLogger.Priority.E, e) { "Failed to write map for $writeKey" }
            }
        }
    }
}
