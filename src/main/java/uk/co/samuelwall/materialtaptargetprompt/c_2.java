/*
 * Adapts the activity-backed finder to a dialog: prompt parent, view lookups and context come from
 * the dialog. Drawables, strings, resources, theme and styled attributes still come from the
 * dialog's owner activity.
 */
package uk.co.samuelwall.materialtaptargetprompt;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class c_2 extends a_2 {

    @NonNull
    private final Dialog dialog;

    public c_2(@NonNull Dialog dialog) {
        // The owner activity passed up backs every method not overridden here.
        super(dialog.getOwnerActivity());
        this.dialog = dialog;
    }

    @Override
    @NonNull
    public ViewGroup getPromptParentView() {
        return (ViewGroup) dialog.getWindow().getDecorView();
    }

    @Override
    @Nullable
    public View findViewById(@IdRes int viewId) {
        return dialog.findViewById(viewId);
    }

    @Override
    @NonNull
    public Context getContext() {
        return dialog.getContext();
    }
}
