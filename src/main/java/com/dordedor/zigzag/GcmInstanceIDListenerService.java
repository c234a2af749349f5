/*
 * Reacts to each instance ID token refresh by starting GcmRegistrationService_ through an explicit
 * intent with no extras.
 */
package com.dordedor.zigzag;

import android.content.Intent;

import com.google.android.gms.iid.InstanceIDListenerService;

public class GcmInstanceIDListenerService extends InstanceIDListenerService {
    @Override
    public void onTokenRefresh() {
        startService(new Intent(this, GcmRegistrationService_.class));
    }
}
