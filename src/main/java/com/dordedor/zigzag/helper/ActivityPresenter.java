package com.dordedor.zigzag.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Shows a screen from any context: from a service (or the application) the screen starts in a new
 * task, from an activity on top of it.
 */
public final class ActivityPresenter {
    private final Context context;

    public ActivityPresenter(Context context) {
        this.context = context;
    }

    public void present(Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
