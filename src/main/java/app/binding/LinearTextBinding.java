/*
 * Binds the linear text layout, whose top view is a LinearLayout, to its single TextView. Unlike
 * the parent-rooted bindings, inflate here inflates without attaching, optionally adds the view to
 * the parent, and binds the inflated view itself as root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.view2.RootViewProvider;
import app.view2.ViewFinder;

import com.pelribex.design.R;

public final class LinearTextBinding implements RootViewProvider {
    @NonNull private final LinearLayout rootView;
    @NonNull public final TextView text;

    private LinearTextBinding(@NonNull LinearLayout rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @NonNull
    public static LinearTextBinding bind(@NonNull View rootView) {
        int id;

        String missingId;
        id = R.id.title_text;
        TextView text = ViewFinder.findDescendantById(rootView, id);
        if (text == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast to LinearLayout, so binding any other view type throws
        // ClassCastException after the text has been found.
        return new LinearTextBinding((LinearLayout) rootView, text);
    }

    @NonNull
    public static LinearTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater use parent for layout parameters
        // without adding the view. When attachToParent is true, parent must be non-null for
        // addView.
        View root = inflater.inflate(R.layout.linear_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
