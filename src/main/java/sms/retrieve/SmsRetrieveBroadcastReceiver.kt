/*
 * Receives SMS Retriever broadcasts and passes a verification code to a listener. It ignores other
 * actions, missing extras or status, and any status other than success. It then matches the whole
 * message against a pattern and hands the captured digits to OnSmsCodeListener. With a null
 * listener, codes are matched but dropped.
 */
package sms.retrieve

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.util.regex.Pattern

class SmsRetrieveBroadcastReceiver(private val listener: OnSmsCodeListener?) : BroadcastReceiver() {

    companion object {
        // Captures a 3 to 8 digit code from a message that also contains the service name
        private const val codePattern = ".*?([0-9]{3,8}).*샘플샵.*"
    }

    /**
     * The pattern is compiled once per receiver, on first use. DOTALL lets .* cross line breaks,
     * so the code and the name may sit on different lines.
     */
    private val pattern: Pattern by lazy {
        Pattern.compile(
            codePattern,
            Pattern.UNIX_LINES or Pattern.CASE_INSENSITIVE or Pattern.MULTILINE or Pattern.DOTALL or Pattern.UNICODE_CASE
        )
    }

    interface OnSmsCodeListener {
        fun onSmsCodeReceived(code: String)
    }

    @SuppressLint("InlinedApi")
    @Suppress("DEPRECATION")
    override fun onReceive(context: Context?, intent: Intent?) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION != intent?.action) return
        val extras = intent?.extras ?: return

        // On API 34 and above, the typed lookup is used and any exception is turned into null;
        // older versions use the untyped call.
        val status = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                kotlin.runCatching {
                    extras.getParcelable(SmsRetriever.EXTRA_STATUS, Status::class.java)
                }.getOrNull()
            }

            else -> extras.getParcelable<Status>(SmsRetriever.EXTRA_STATUS)
        } ?: return
        if (status.statusCode != CommonStatusCodes.SUCCESS) return

        val smsMessage = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE) ?: ""

        val matcher = pattern.matcher(smsMessage)
        // matches() requires the whole message to fit the pattern. In "Ref 12 code 482913 …"
        // followed by the name, the two-digit 12 is skipped and the group is 482913.
        if (matcher.matches()) {
            val code = matcher.group(1)
            // group(1) is checked for null before the listener is called.
            code?.let {
                listener?.onSmsCodeReceived(it)
            }
        }
    }
}
