/*
 * Assigns the presenter field before the base registration service's onCreate runs, and supplies
 * an intent builder for starting this service.
 */
package com.dordedor.zigzag;

import android.content.Context;

import com.dordedor.zigzag.helper.ActivityPresenter;

import org.androidannotations.api.builder.ServiceIntentBuilder;

public final class GcmRegistrationService_
    extends BaseRegistrationService
{


    @Override
    public void onCreate() {
        // Runs first so that presenter is already set when BaseRegistrationService.onCreate
        // executes.
        initHelper();
        super.onCreate();
    }

    private void initHelper() {
        presenter = new ActivityPresenter(this);
    }

    public static IntentBuilder intent(Context context) {
        return new IntentBuilder(context);
    }

    public static class IntentBuilder
        extends ServiceIntentBuilder<IntentBuilder>
    {


        public IntentBuilder(Context context) {
            super(context, GcmRegistrationService_.class);
        }

    }

}
