/*
 * Holds typed references to a small button layout that has a button, an icon and a label under a
 * ConstraintLayout root. The inflate overloads create the layout unattached, can add it to the
 * parent, and then pass the new root to bind. bind finds the three children in order and also
 * works on a view inflated elsewhere.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.R2;

import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimarySmall;

public final class ButtonPrimarySmallBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZButtonPrimarySmall button;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    private ButtonPrimarySmallBinding(@NonNull ConstraintLayout rootView,
            @NonNull ZButtonPrimarySmall button, @NonNull ImageView icon, @NonNull TextView label) {
        this.rootView = rootView;
        this.button = button;
        this.icon = icon;
        this.label = label;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonPrimarySmallBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so a failure names the first missing child. If the button
        // is found but the icon is not, the message names icon and label is never searched.
        int id;
        id = R2.Id.button;
        ZButtonPrimarySmall button = ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = R2.Id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon != null) {
                id = R2.Id.label;
                TextView label = ViewBindings.findChildViewById(rootView, id);
                if (label != null) {
                    // rootView must be a ConstraintLayout; any other root type throws
                    // ClassCastException here even when all three children exist.
                    return new ButtonPrimarySmallBinding((ConstraintLayout) rootView, button, icon, label);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ButtonPrimarySmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonPrimarySmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root, which is what bind
        // needs, while parent still supplies layout params. attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R2.Layout2.button_primary_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
