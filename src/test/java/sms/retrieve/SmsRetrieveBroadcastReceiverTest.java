/*
 * Hands SmsRetrieveBroadcastReceiver hand-built SMS Retriever intents by calling onReceive
 * directly, and collects each code it passes to its callback in a list. Only a successful
 * retrieval whose text names the service is expected to yield its code.
 */
package sms.retrieve;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The verification-code autofill: the receiver hands on the code of a retrieved SMS that names the service. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmsRetrieveBroadcastReceiverTest {
    private final List<String> codes = new ArrayList<>();
    /**
     * With codes::add as the callback, the list holds every code the receiver hands on, in order.
     */
    private final SmsRetrieveBroadcastReceiver receiver = new SmsRetrieveBroadcastReceiver(codes::add);

    private void receive(String action, int statusCode, String message) {
        // Carries a Status with the given code and the message text, the extras a retrieval
        // broadcast carries.
        Intent intent = new Intent(action)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(statusCode))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message);
        receiver.onReceive(RuntimeEnvironment.getApplication(), intent);
    }

    @Test
    public void readsTheFirstCodeOfAServiceMessage() {
        receive(SmsRetriever.SMS_RETRIEVED_ACTION, CommonStatusCodes.SUCCESS, "[Web]\n인증번호 [482913]\n샘플샵");
        assertEquals(List.of("482913"), codes);
    }

    @Test
    public void ignoresOtherMessagesStatusesAndActions() {
        // Each call fails one condition: no service name in the text, a timeout status, or an
        // action other than SMS_RETRIEVED_ACTION.
        receive(SmsRetriever.SMS_RETRIEVED_ACTION, CommonStatusCodes.SUCCESS, "인증번호 482913");
        receive(SmsRetriever.SMS_RETRIEVED_ACTION, CommonStatusCodes.TIMEOUT, "482913 샘플샵");
        receive(Intent.ACTION_VIEW, CommonStatusCodes.SUCCESS, "482913 샘플샵");
        assertEquals(List.of(), codes);
    }
}
