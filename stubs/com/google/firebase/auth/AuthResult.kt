// Stand-in for Firebase Authentication's AuthResult (firebase-auth, not served): the type of a
// sign-in result; the stand-in never produces one.
package com.google.firebase.auth

interface AuthResult
