/*
 * Base for login fragments that listen for SMS Retriever broadcasts while attached. onAttach
 * creates a retriever client and registers a receiver, and onDetach unregisters it. Each code the
 * receiver reports is passed to onSmsTokenReceived, which subclasses override.
 */
package com.dordedor.zigzag.presentation.ui.login

import android.content.Context
import android.content.IntentFilter
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import sms.retrieve.SmsRetrieveBroadcastReceiver

/**
 * SMS Retriever API를 사용하는 Fragment들이 상속받는 기본 클래스
 */
@StabilityInferred(parameters = 0)
abstract class BaseSmsRetrieverFragment : BaseLoginFragment() {
    protected var smsRetrieverClient: SmsRetrieverClient? = null
    protected var smsReceiver: SmsRetrieveBroadcastReceiver? = null

    /**
     * The default does nothing, so a subclass that ignores SMS codes needs no override.
     */
    open fun onSmsTokenReceived(token: String) {
        // TODO 각 Fragment에서 SMS 토큰이 텍스트로 넘어왔을 때 수행하면 되는 로직을 여기에 작성해주세요.
    }

    private fun unregisterSmsReceiver() {
        smsRetrieverClient = null
        smsReceiver?.let {
            context?.unregisterReceiver(it)
        }
        smsReceiver = null
    }

    private fun registerSmsReceiver(context: Context) {
        // Clears any earlier registration first, so a repeated attach never leaves two receivers
        // registered.
        unregisterSmsReceiver()
        smsRetrieverClient = SmsRetriever.getClient(context)
        // Only broadcasts from senders holding SmsRetriever.SEND_PERMISSION reach this receiver;
        // it is exported so the system service can deliver to it.
        smsReceiver = SmsRetrieveBroadcastReceiver(object : SmsRetrieveBroadcastReceiver.OnSmsCodeListener {
            override fun onSmsCodeReceived(code: String) {
                onSmsTokenReceived(code)
            }
        }).also { receiver ->
            ContextCompat.registerReceiver(
                context,
                receiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION,
                null,
                ContextCompat.RECEIVER_EXPORTED,
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        registerSmsReceiver(context)
    }

    override fun onResume() {
        super.onResume()
        onScreenResumed()
    }

    override fun onDetach() {
        // Unregisters before super.onDetach, while the fragment's context is still available for
        // unregisterReceiver.
        unregisterSmsReceiver()
        super.onDetach()
    }
}
