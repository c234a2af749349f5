// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served by the
// registry): a sign-in service that answers as not signed in, so signInAnonymously fails.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseAuth private constructor() {
    fun signInAnonymously(): Task<AuthResult> =
        Tasks.forException(IllegalStateException("Firebase Authentication is not available"))

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
