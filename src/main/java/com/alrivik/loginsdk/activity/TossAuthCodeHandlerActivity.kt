/*
 * Receives the login redirect, parses its data URI and emits any parsed result to
 * LoginController.results, resuming the waiting login.
 */
package com.alrivik.loginsdk.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.alrivik.loginsdk.LoginController
import kotlinx.coroutines.launch
import uh.AuthResultParser

internal class TossAuthCodeHandlerActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            intent.data?.let { uri ->
                AuthResultParser.parse(uri)?.let { result ->
                    LoginController.results.emit(result)
                }
            }
            // Reached even with no data or an unparseable URI; then nothing is emitted.
            finish()
        }
    }
}
