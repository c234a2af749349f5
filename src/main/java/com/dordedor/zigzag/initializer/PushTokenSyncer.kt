package com.dordedor.zigzag.initializer

import co.ab180.airbridge.Airbridge
import com.dordedor.zigzag.data.preference.ZigZagPreference
import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import events.EventHub
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * After each login, the current push token is stored and handed to Airbridge again, as
 * FcmMessagingService does for a new token.
 */
class PushTokenSyncer(private val scope: CoroutineScope) : ValueProvider<Disposable>, KoinComponent {

    private fun syncToken() {
        // Without google-services values there is no default FirebaseApp to ask for a token.
        if (FirebaseApp.getApps(get<Context>()).isEmpty()) return
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            get<ZigZagPreference>().setFcmToken(token)
            Airbridge.Interface.registerPushToken(token)
        }
    }

    override fun provide(): Disposable {
        return EventHub.loginEvent
            .subscribe { scope.launch { syncToken() } }
    }
}
