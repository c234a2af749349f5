/*
 * Binds the filter chip layout, a merge layout holding an action icon, an image and a filter text,
 * to a parent the caller supplies. inflate adds the views to the parent and passes the parent to
 * bind. bind looks up the three views in a fixed order and keeps them with the parent as root, or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.pelribex.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelribex.design.R;

/**
 * Binding for cq102_button_toggle_filter_type, a merge layout: its chip (color image, filter
 * text and action icon) is inflated straight into the parent, which becomes the root.
 */
public final class Cq102ButtonToggleFilterTypeBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivAction;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvFilterText;

    private Cq102ButtonToggleFilterTypeBinding(@NonNull View rootView, @NonNull ImageView ivAction,
            @NonNull ImageView ivImage, @NonNull TextView tvFilterText) {
        this.rootView = rootView;
        this.ivAction = ivAction;
        this.ivImage = ivImage;
        this.tvFilterText = tvFilterText;
    }

    @NonNull
    public static Cq102ButtonToggleFilterTypeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.cq102_button_toggle_filter_type, parent);
        return bind(parent);
    }

    @NonNull
    public static Cq102ButtonToggleFilterTypeBinding bind(@NonNull View rootView) {
        int id = R.id.ivAction;
        // id always holds the id currently being looked up, and each miss jumps out of this
        // labelled block. For example, with ivAction and ivImage found but tvFilterText absent, id
        // is R.id.tvFilterText when the message below is built.
        missing: {
            ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
            if (ivAction == null) {
                break missing;
            }
            id = R.id.ivImage;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missing;
            }
            id = R.id.tvFilterText;
            TextView tvFilterText = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterText == null) {
                break missing;
            }
            return new Cq102ButtonToggleFilterTypeBinding(rootView, ivAction, ivImage, tvFilterText);
        }
        // getResourceName turns the int id into its package:type/name form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
