/*
 * Implements ResourceFinder by forwarding every lookup to one Activity: drawables, strings, styled
 * attributes, views, resources, theme and context all come from it. The prompt parent is the
 * window's decor view, the top-level view enclosing the activity's content. Subclasses can
 * override single methods to redirect lookups, as c_2 does for dialogs.
 */
package uk.co.samuelwall.materialtaptargetprompt;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Default target for an activity view hierarchy.
 *
 */
public class a_2 implements ResourceFinder {

    /**
     * Fixed at construction; every method below reads from this activity.
     */
    @NonNull
    private final Activity activity;

    public a_2(@NonNull Activity activity) {
        this.activity = activity;
    }

    @Override
    @Nullable
    public Drawable getDrawable(@DrawableRes int drawable) {
        return activity.getDrawable(drawable);
    }

    @Override
    @NonNull
    public ViewGroup getPromptParentView() {
        // getDecorView is declared to return View, hence the cast to ViewGroup.
        return (ViewGroup) activity.getWindow().getDecorView();
    }

    @Override
    @NonNull
    public TypedArray obtainStyledAttributes(@StyleRes int resId, @StyleableRes int[] attrs) {
        // Callers should recycle the returned TypedArray once they have read it.
        return activity.obtainStyledAttributes(resId, attrs);
    }

    @Override
    @Nullable
    public View findViewById(@IdRes int viewId) {
        return activity.findViewById(viewId);
    }

    @Override
    @NonNull
    public Resources getResources() {
        return activity.getResources();
    }

    @Override
    @NonNull
    public Context getContext() {
        return activity;
    }

    @Override
    @NonNull
    public String getString(@StringRes int resId) {
        return activity.getString(resId);
    }

    @Override
    @NonNull
    public Resources.Theme getTheme() {
        return activity.getTheme();
    }
}
