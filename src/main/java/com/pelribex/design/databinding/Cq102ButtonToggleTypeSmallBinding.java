/*
 * Binds the small toggle layout, a merge layout whose single view is a TextView, to a parent the
 * caller supplies. inflate adds the view to that parent, and bind looks it up by id and keeps it
 * with the parent as root. A missing view makes bind throw a NullPointerException naming its id.
 */
package com.pelribex.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelribex.design.R;

/**
 * Binding for cq102_button_toggle_type_small, a merge layout: its one view, the toggle's text
 * button, is inflated straight into the parent, which becomes the root.
 */
public final class Cq102ButtonToggleTypeSmallBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView buttonToggleType;

    private Cq102ButtonToggleTypeSmallBinding(@NonNull View rootView, @NonNull TextView buttonToggleType) {
        this.rootView = rootView;
        this.buttonToggleType = buttonToggleType;
    }

    @NonNull
    public static Cq102ButtonToggleTypeSmallBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // This check runs despite @NonNull, which nothing enforces at run time; a merge layout
        // needs this parent to receive its views.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.cq102_button_toggle_type_small, parent);
        return bind(parent);
    }

    @NonNull
    public static Cq102ButtonToggleTypeSmallBinding bind(@NonNull View rootView) {
        int id = R.id.buttonToggleType;
        // The lookup is generic, so a view with this id but of a type other than TextView would
        // fail the cast at this assignment.
        TextView buttonToggleType = ViewBindings.findChildViewById(rootView, id);
        if (buttonToggleType == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new Cq102ButtonToggleTypeSmallBinding(rootView, buttonToggleType);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
