/*
 * Persists one endpoint's attempt count into a JSON map of endpoint to count kept in the SDK data
 * store. Each write call reads the current map, sets this endpoint's entry and writes the whole
 * map back. Every failure is logged and replaced by an empty map rather than thrown.
 */
package app.core

import com.braze.enums.DataStoreKey
import com.braze.enums.DataStoreValueType
import com.braze.storage.DataStoreProvider
import com.braze.storage.SdkDataStore
import com.braze.support.BrazeLogger
import com.braze.support.BrazeLogger.brazelog
import com.braze.support.DataStoreUtils
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class EndpointAttemptCountWriter(
    private val dataStore: SdkDataStore,
    private val endpoint: String,
    private val attemptCount: Long
) {
    // Reads the stored endpoint -> attempt count map, updates this endpoint and writes it back under the store lock.
    suspend fun write() {
        // Holding the store's mutex across both the read and the write keeps two concurrent
        // writers from reading the same old map and one overwriting the other's entry.
        dataStore.mutex.withLock {
            val key = DataStoreKey.ENDPOINT_ATTEMPT_COUNT_MAP
            // If the key is not declared as a map type, the map starts empty and the write below
            // is skipped as well, so nothing is stored.
            val map: MutableMap<String, Long> = if (key.type != DataStoreValueType.MAP) {
                BrazeLogger.brazelog(DataStoreProvider.TAG, BrazeLogger.Priority.E) {
                    "Key $key does not hold a map value."
                }
                LinkedHashMap()
            } else {
                try {
                    val json = dataStore.readData(key, "") as String
                    if (json.isBlank()) {
                        LinkedHashMap()
                    } else {
                        // Blank text or the literal null means no map has been stored yet, and
                        // both give an empty map.
                        val parsed: Map<String, Long> = if (json.trim() == "null") {
                            emptyMap()
                        } else {
                            try {
                                Json.decodeFromString(MapSerializer(String.serializer(), Long.serializer()), json)
                            } catch (e: Exception) {
                                DataStoreUtils.brazelog(BrazeLogger.Priority.E, e) {
                                    "Failed to parse map from JSON: $json"
                                }
                                // On bad JSON the old entries are dropped, so the rewritten map
                                // holds only this endpoint.
                                emptyMap()
                            }
                        }
                        parsed.toMutableMap()
                    }
                } catch (e: Exception) {
                    BrazeLogger.brazelog(DataStoreProvider.TAG, BrazeLogger.Priority.E, e) {
                        "Failed to read map for key $key"
                    }
                    LinkedHashMap()
                }
            }
            // For example, stored {"a":2} with endpoint b and count 3 becomes {"a":2,"b":3}, and
            // an existing entry for the endpoint is replaced.
            map[endpoint] = attemptCount
            if (key.type != DataStoreValueType.MAP) {
                BrazeLogger.brazelog(DataStoreProvider.TAG, BrazeLogger.Priority.E) {
                    "Key $key does not hold a map value."
                }
            } else {
                try {
                    val json = try {
                        // If encoding fails, {} is written, which clears every stored entry.
                        Json.encodeToString(map)
                    } catch (e: Exception) {
                        DataStoreUtils.brazelog(BrazeLogger.Priority.E, e) {
                            "Failed to convert map to JSON"
                        }
                        "{}"
                    }
                    dataStore.writeData(key, json)
                } catch (e: Exception) {
                    BrazeLogger.brazelog(DataStoreProvider.TAG, BrazeLogger.Priority.E, e) {
                        "Failed to write map for key $key"
                    }
                }
            }
        }
    }
}
