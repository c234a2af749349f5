package com.dordedor.zigzag;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.dordedor.zigzag.helper.ActivityPresenter;
import com.dordedor.zigzag.util.KoinJavaUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.ExecutionException;

/**
 * The older push registration, which {@link GcmRegistrationService_} runs (started again on each
 * token refresh by {@link GcmInstanceIDListenerService}): fetches the device's push token and keeps
 * it in the app's preferences. When Google Play services is missing or outdated there is no token;
 * if the user can fix that, {@link #presenter} shows Play services' own resolution screen.
 */
public abstract class BaseRegistrationService extends IntentService {
    private static final String TAG = "GcmRegistration";

    protected ActivityPresenter presenter;

    public BaseRegistrationService() {
        super("GcmRegistrationService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        int status = availability.isGooglePlayServicesAvailable(this);
        if (status != ConnectionResult.SUCCESS) {
            Intent resolution = availability.isUserResolvableError(status)
                    ? availability.getErrorResolutionIntent(this, status, null) : null;
            if (resolution != null) {
                presenter.present(resolution);
            }
            Log.w(TAG, "no push token: Google Play services status " + status);
            return;
        }
        try {
            String token = Tasks.await(FirebaseMessaging.getInstance().getToken());
            KoinJavaUtils.INSTANCE.getPreferenceData().setFcmToken(token);
        } catch (ExecutionException e) {
            Log.w(TAG, "push token request failed", e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
