// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, not served by the
// registry): there is no database server, so writes are dropped.
package com.google.firebase.database

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseDatabase private constructor(val url: String) {
    val reference: DatabaseReference = DatabaseReference()

    companion object {
        @JvmStatic
        fun getInstance(url: String): FirebaseDatabase = FirebaseDatabase(url)
    }
}

class DatabaseReference internal constructor() {
    fun updateChildren(update: Map<String, Any?>): Task<Void?> = Tasks.forResult(null)
}

object ServerValue {
    @JvmField
    val TIMESTAMP: Map<String, String> = mapOf(".sv" to "timestamp")

    @JvmStatic
    fun increment(delta: Long): Any = mapOf(".sv" to mapOf("increment" to delta))
}
