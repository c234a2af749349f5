/*
 * Binds the large round filled button layout, a merge layout, to a parent the caller supplies.
 * inflate adds the layout's views to that parent and hands the parent to bind. bind finds the
 * button by id and keeps it with the parent as root, and can also be called alone on a parent that
 * already holds those views.
 */
package com.pelribex.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelribex.design.R;

/**
 * Binding for cq102_button_round_filled_type_large, a merge layout: its one view, the round
 * filled button, is inflated straight into the parent, which becomes the root.
 */
public final class Cq102ButtonRoundFilledTypeLargeBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatButton buttonRoundFilledType;

    private Cq102ButtonRoundFilledTypeLargeBinding(@NonNull View rootView, @NonNull AppCompatButton buttonRoundFilledType) {
        this.rootView = rootView;
        this.buttonRoundFilledType = buttonRoundFilledType;
    }

    @NonNull
    public static Cq102ButtonRoundFilledTypeLargeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The @NonNull annotation is not enforced at run time, and a merge layout has no root of
        // its own to inflate into, so a null parent fails here.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.cq102_button_round_filled_type_large, parent);
        return bind(parent);
    }

    @NonNull
    public static Cq102ButtonRoundFilledTypeLargeBinding bind(@NonNull View rootView) {
        int id = R.id.buttonRoundFilledType;
        // The lookup walks rootView's children in order, so if the parent already holds a view
        // with this id, for example from an earlier inflate, that first view is the one bound.
        AppCompatButton buttonRoundFilledType = ViewBindings.findChildViewById(rootView, id);
        if (buttonRoundFilledType == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new Cq102ButtonRoundFilledTypeLargeBinding(rootView, buttonRoundFilledType);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
