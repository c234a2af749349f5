/*
 * Records which components, fragments and product card fields are used on which screen, in a
 * Firebase Realtime Database. A write happens only when the tracker is enabled, a database exists
 * and anonymous sign-in has succeeded. Calls made before that are dropped and not remembered. A
 * process-wide key set limits each group, item and screen combination to one write. The most
 * recently constructed tracker is reachable through getInstance.
 */
package app.config.impact

import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ThreadLocalRandom

class SchemaImpactTracker(
    private val database: FirebaseDatabase?,
    private val auth: FirebaseAuth?,
    private val appVersionCode: Int,
    private val currentScreenProvider: () -> String,
    val enabled: Boolean
) {
    companion object {
        /**
         * Set from init on every construction, so a later tracker replaces an earlier one.
         */
        @Volatile
        private var instance: SchemaImpactTracker? = null
        
        fun getInstance(): SchemaImpactTracker? = instance
    }

    init {
        instance = this
    }
    /**
     * Becomes true only after a successful anonymous sign-in, and is read from other threads by
     * trackUsage.
     */
    @Volatile
    private var signedIn = false

    private val trackedKeys = ConcurrentHashMap.newKeySet<String>()

    private var eventHandler: ((Any) -> Unit)? = null
    /**
     * A null URL gives a null database and auth, so sign-in and tracking both return at once.
     */
    constructor(databaseUrl: String?, versionCode: Int, currentScreenProvider: () -> String, enabled: Boolean) : this(
        database = databaseUrl?.let { FirebaseDatabase.getInstance(it) },
        auth = if (databaseUrl != null) FirebaseAuth.getInstance() else null,
        appVersionCode = versionCode,
        currentScreenProvider = currentScreenProvider,
        enabled = enabled
    )

    fun signInAnonymously() {
        if (database == null || auth == null || !enabled) return
        auth.signInAnonymously().addOnSuccessListener { result ->
            markSignedIn(result)
        }
    }

    private fun markSignedIn(@Suppress("UNUSED_PARAMETER") result: AuthResult) {
        signedIn = true
    }

    // Each group/item/screen combination is written at most once per process.
    private fun trackUsage(group: FieldGroup, engagedItem: String) {
        if (database == null || !enabled || !signedIn) return
        runCatching {
            val screenName = currentScreenProvider()
            // The return leaves trackUsage itself because runCatching is inline; a blank screen is
            // neither written nor remembered.
            if (screenName.isBlank()) return
            val dedupeKey = "${group.value}:$engagedItem:$screenName"
            // The key is stored before the write, so a write that fails is not tried again for the
            // same combination.
            if (!trackedKeys.add(dedupeKey)) return
            writeUsage(group, engagedItem, screenName)
        }
    }

    private fun writeUsage(group: FieldGroup, engagedItem: String, screenName: String) {
        val basePath = "usage_tracking/${group.value}/$engagedItem/$screenName"
        // One multi-path update sets the server time and the version code and adds one to the
        // stored count.
        val updates = mapOf(
            "$basePath/lastUsedAt" to ServerValue.TIMESTAMP,
            "$basePath/lastAppVersionCode" to appVersionCode,
            "$basePath/callCount" to ServerValue.increment(1L)
        )
        database?.reference?.updateChildren(updates)
    }


    fun handleEvent(source: Any) {
        if (!enabled) return
        // Exceptions from the handler are swallowed, and nothing happens when no handler is set.
        runCatching { eventHandler?.invoke(source) }
    }
    fun setEventHandler(handler: (Any) -> Unit) {
        this.eventHandler = handler
    }
    fun shouldSample(): Boolean {
        val rate = 10
        // nextInt(100) returns 0 to 99, so only 0 to 9 pass, about one call in ten.
        return ThreadLocalRandom.current().nextInt(100) < rate
    }
    fun trackComponent(componentName: String) = trackUsage(FieldGroup.COMPONENTS, componentName)
    fun trackFragment(fragmentName: String) = trackUsage(FieldGroup.FRAGMENTS, fragmentName)
    fun trackProductCardField(fieldName: String) = trackUsage(FieldGroup.PRODUCT_CARD_FIELDS, fieldName)
}
