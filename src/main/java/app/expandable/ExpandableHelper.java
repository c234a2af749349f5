/*
 * Keeps an expanded flag and an id hint for a View that implements Expandable, saves and restores
 * both through a Bundle, and notifies a CoordinatorLayout parent whenever the flag changes.
 */
package app.expandable;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class ExpandableHelper {
    private boolean expanded = false;

    @IdRes
    private int expandedComponentIdHint = 0;

    @NonNull
    private final View view;

    public ExpandableHelper(Expandable expandable) {
        // Assumes the Expandable is also a View; any other type throws ClassCastException.
        this.view = (View) expandable;
    }

    private void dispatchDependentViewsChanged() {
        ViewParent parent = this.view.getParent();
        // Only a CoordinatorLayout parent is told; any other parent, or none, makes this a no-op.
        if (parent instanceof CoordinatorLayout) {
            ((CoordinatorLayout) parent).dispatchDependentViewsChanged(this.view);
        }
    }

    @IdRes
    public int getExpandedComponentIdHint() {
        return this.expandedComponentIdHint;
    }

    public boolean isExpanded() {
        return this.expanded;
    }

    public void onRestoreInstanceState(@NonNull Bundle bundle) {
        this.expanded = bundle.getBoolean("expanded", false);
        this.expandedComponentIdHint = bundle.getInt("expandedComponentIdHint", 0);
        // Only an expanded restore is announced, since collapsed matches the initial state.
        if (this.expanded) {
            dispatchDependentViewsChanged();
        }
    }

    @NonNull
    public Bundle onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("expanded", this.expanded);
        bundle.putInt("expandedComponentIdHint", this.expandedComponentIdHint);
        return bundle;
    }

    public boolean setExpanded(boolean expanded) {
        // An unchanged value returns false without dispatching, so callers learn whether a change
        // happened.
        if (this.expanded == expanded) {
            return false;
        }
        this.expanded = expanded;
        dispatchDependentViewsChanged();
        return true;
    }

    public void setExpandedComponentIdHint(@IdRes int expandedComponentIdHint) {
        this.expandedComponentIdHint = expandedComponentIdHint;
    }
}
