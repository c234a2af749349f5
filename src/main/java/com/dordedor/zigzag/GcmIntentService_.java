/*
 * Moves the base service's notification display onto a background thread and offers an intent
 * builder aimed at this service class. showNotification returns at once, and the inherited work
 * runs later on a BackgroundExecutor thread.
 */
package com.dordedor.zigzag;

import android.content.Context;
import android.os.Bundle;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.builder.ServiceIntentBuilder;

public final class GcmIntentService_
    extends BaseIntentService
{


    public static IntentBuilder intent(Context context) {
        return new IntentBuilder(context);
    }

    @Override
    public void showNotification(final Bundle data) {
        // The task has zero delay, so it is queued for immediate background execution instead of
        // running on the caller's thread.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    GcmIntentService_.super.showNotification(data);
                } catch (Throwable e) {
                    // Any Throwable, errors included, goes to the process-wide default handler.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    public static class IntentBuilder
        extends ServiceIntentBuilder<IntentBuilder>
    {


        public IntentBuilder(Context context) {
            super(context, GcmIntentService_.class);
        }

    }

}
